/*
 * Adds a full-width yellow TextView reading "Ad", 50 dp tall, to the given RelativeLayout when
 * AdConfig.column0 is set. column0 is read only when load runs, so the settings must be in
 * AdConfig before then.
 */
package story.app.common.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The banner ad glue. The ad network is not rebuilt: load() puts a plain stand-in banner into the
 * container when AdConfig holds a banner unit id (column0), and leaves it empty when not.
 */
public class BannerAd {

    private final Activity activity;
    private final RelativeLayout container;

    public BannerAd(Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void load() {
        String unitId = AdConfig.column0;
        // Null and empty both mean no banner; the container then keeps zero children, as
        // bannerShowsOnlyWithABannerId checks.
        if (unitId == null || unitId.isEmpty()) {
            return;
        }
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.YELLOW);
        // Height in pixels is 50 dp times the screen density, for example 50 × 2.0 = 100 px; each
        // load call adds one more view.
        container.addView(banner, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * activity.getResources().getDisplayMetrics().density)));
    }
}
