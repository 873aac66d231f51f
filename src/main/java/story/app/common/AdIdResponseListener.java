/*
 * Volley success callback for the ad-id request. It parses the body as a JSON array, saves the
 * first 50 strings as the one adview row through AdDbHelper, then copies them by reflection into
 * AdConfig's static fields. The row is written before AdConfig is touched, so a reflection failure
 * still leaves the new row stored.
 */
package story.app.common;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;

import story.app.common.ads.AdConfig;
import story.app.common.ads.AdDbHelper;

/**
 * Takes the ad-id server's answer, a JSON array of the 50 ad settings in column order, and makes it
 * the stored adview row and the values of AdConfig.
 */
public class AdIdResponseListener implements Response.Listener<String> {

    private final Context context;

    public AdIdResponseListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        // Sized by AdDbHelper.COLUMNS so the array matches the insert's 50 placeholders and
        // AdConfig's column0 to column49.
        String[] values = new String[AdDbHelper.COLUMNS];
        // A malformed answer, or one with fewer values, changes neither the stored row nor AdConfig.
        try {
            JSONArray array = new JSONArray(response);
            for (int k = 0; k < values.length; k++) {
                // Items after index 49 are ignored, so a longer answer still stores its first 50
                // values.
                values[k] = array.getString(k);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        new AdDbHelper(context).store(values);
        try {
            for (int k = 0; k < values.length; k++) {
                // Each field is found by its name, for example k = 7 sets AdConfig.column7; the
                // null target works because the fields are static.
                AdConfig.class.getField("column" + k).set(null, values[k]);
            }
        } catch (ReflectiveOperationException e) {
            // A missing field means COLUMNS and AdConfig disagree; this error comes after the row
            // is already stored.
            throw new IllegalStateException(e);
        }
    }
}
