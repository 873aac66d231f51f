package story.app.common;

import android.content.Context;
import android.util.Log;

import d.d.b.p;
import d.d.b.t;

/** Handles a failed ad-id request: it logs the error, and the stored settings stay. */
public class AdIdErrorListener implements p.a {

    public AdIdErrorListener(Context context) {
    }

    @Override
    public void a(t volleyError) {
        Log.d("Error=", String.valueOf(volleyError));
    }
}
