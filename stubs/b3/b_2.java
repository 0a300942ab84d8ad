// Stand-in for the Google Mobile Ads SDK's initialisation listener (not served here).
package b3;

public interface b_2 {
    void a();
}
