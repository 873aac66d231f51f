/*
 * Volley error callback for the ad-id request that writes the error's string form to the debug log
 * under the tag "Error=" and keeps no state.
 */
package story.app.common;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Handles a failed ad-id request: it logs the error, and the stored settings stay. */
public class AdIdErrorListener implements Response.ErrorListener {

    public AdIdErrorListener(Context context) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // String.valueOf gives the text "null" for a null error instead of throwing.
        Log.d("Error=", String.valueOf(volleyError));
    }
}
