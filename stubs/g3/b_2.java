// Stand-in for the Google Mobile Ads SDK's full-screen ad load callback (not served here).
package g3;

public interface b_2 {
    void i(Object ad);

    void g(v2.i_2 loadAdError);
}
