// Stand-in for the Google Mobile Ads SDK's initialisation status (not served here). It carries
// nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
