package com.rallaria.dabsorysh;

/**
 * Passed to c_2.a from MyApplication. Its a() does no work.
 */
public final class AdsInitCallback implements b3.b_2 {
    @Override
    public final void a() {

    }
}
