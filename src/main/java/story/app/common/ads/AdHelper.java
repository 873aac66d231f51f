/*
 * Holds the activity it is given; open starts the intent on that activity at once, so callers get
 * plain navigation with no ad step.
 */
package story.app.common.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * The interstitial ad glue. The ad network is not rebuilt: the stand-in shows no ad, whatever
 * interstitial unit id AdConfig holds (column1), and open(intent) goes straight on.
 */
public class AdHelper {

    private final Activity activity;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    public void open(Intent intent) {
        activity.startActivity(intent);
    }
}
