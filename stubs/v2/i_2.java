// Stand-in for the Google Mobile Ads SDK's load error (not served here).
package v2;

public class i_2 {
    public final String message;

    public i_2(String message) {
        this.message = message;
    }
}
