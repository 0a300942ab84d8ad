// Stand-in for the Google Mobile Ads SDK's ad size (not served here). h is the banner size.
package v2;

public class f_2 {
    public static final f_2 h = new f_2();
}
