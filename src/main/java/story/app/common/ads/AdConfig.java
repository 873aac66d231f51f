/*
 * Process-wide ad settings as fifty public static String fields, column0 to column49, all null
 * until set. AdIdResponseListener fills them by building each field name from its index, and
 * BannerAd reads column0.
 */
package story.app.common.ads;

/**
 * The ad settings of this package, one field for each column of the adview table.
 * column0 holds the banner unit id and column1 the interstitial unit id; the rest are kept as the
 * ad-id server gives them.
 */
public class AdConfig {
    /**
     * The names must stay columnN for N from 0 to 49, because they are looked up with
     * getField("column" + k).
     */
    public static String column0, column1, column2, column3, column4, column5, column6, column7, column8, column9;
    public static String column10, column11, column12, column13, column14, column15, column16, column17, column18, column19;
    public static String column20, column21, column22, column23, column24, column25, column26, column27, column28, column29;
    public static String column30, column31, column32, column33, column34, column35, column36, column37, column38, column39;
    public static String column40, column41, column42, column43, column44, column45, column46, column47, column48, column49;
}
