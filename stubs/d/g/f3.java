// Stand-in for the short name d.g.f3: a push service, not rebuilt. It keeps what it is given.
package d.g;

import android.content.Context;

public class f3 {

    public enum r { VERBOSE, NONE }

    /** Log level and visual log level. */
    public static r g, f_3;
    public static Context context;
    public static String appId;

    public static void A(Context c) {
        context = c;
    }

    public static void P(String id) {
        appId = id;
    }
}
