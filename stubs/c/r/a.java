// Stand-in for the short name c.r.a: the app's helpers for its request queue and its hidden strings.
package c.r;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import d.d.b.o;

import java.io.File;

public class a {

    private static Context app;
    private static o queue;

    /** The app's request queue, with Volley's disk cache under the cache folder. */
    public static synchronized o x(Context context) {
        if (queue == null || app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            queue = new o(new DiskBasedCache(new File(app.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    /** The helper for the app's hidden strings: it decodes nothing and gives back what it was given. */
    public static String a(String text) {
        return text;
    }
}
