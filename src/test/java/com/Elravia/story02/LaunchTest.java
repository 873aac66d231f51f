/*
 * Robolectric tests of the launch path. Splash_Activity copies the stored adview row into AdConfig
 * during create and moves on to Age_Activity after about three seconds. AdIdResponseListener
 * stores a valid answer, while a malformed answer or an error leaves it in place. MainActivity's
 * banner container gains a child only when column0 is set.
 */
package com.Elravia.story02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import story.app.common.AdIdErrorListener;
import story.app.common.AdIdResponseListener;
import story.app.common.ads.AdConfig;
import story.app.common.ads.AdDbHelper;

/** The launch, the ad settings and the banner. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * AdConfig's fields are static and outlive each test, so the two fields the assertions read
     * are reset first.
     */
    @Before
    public void clearAdConfig() {
        AdConfig.column0 = null;
        AdConfig.column49 = null;
    }

    /**
     * Example: settings("new") gives "new0" through "new49", one value per adview column.
     */
    private static String[] settings(String prefix) {
        String[] values = new String[AdDbHelper.COLUMNS];
        for (int k = 0; k < values.length; k++) {
            values[k] = prefix + k;
        }
        return values;
    }

    @Test
    public void launchCopiesStoredSettingsAndOpensAgeActivityAfterThreeSeconds() throws Exception {
        new AdDbHelper(RuntimeEnvironment.getApplication()).store(settings("stored"));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Elravia.story02");
        // Only create has run at this point, so the asserts show the copy happens in onCreate.
        ActivityController<Splash_Activity> controller = Robolectric.buildActivity(Splash_Activity.class, launch).create();
        assertEquals("stored0", AdConfig.column0);
        assertEquals("stored49", AdConfig.column49);
        Splash_Activity splash = controller.start().resume().visible().get();

        // The move waits on real time, so the test sleeps three seconds, then idles the main
        // looper in 100 ms steps for up to 5 s more until the splash finishes.
        Thread.sleep(3000);
        for (int k = 0; k < 50 && !splash.isFinishing(); k++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Age_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The started intent is used to build Age_Activity, as the system would launch it.
        Age_Activity age = Robolectric.buildActivity(Age_Activity.class, next).setup().get();
        // isShown is true only when the button and all its ancestors are visible in an attached
        // window, which setup provides.
        assertTrue(age.nextButton.isShown());

        // The README's start command runs this test beside the ad-id stand-in, whose answer the
        // next launch copies.
        AdConfig.column0 = null;
        // A second launch with column0 cleared; the test only prints what it copied and asserts
        // nothing about it.
        Robolectric.buildActivity(Splash_Activity.class, launch).setup();
        System.out.println("AdConfig.column0 at the next launch: " + AdConfig.column0);
    }

    @Test
    public void answerIsStoredAndAMalformedOneOrAnErrorChangesNothing() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // The 50 strings go in as a JSONArray's text, the same shape as the server's body.
        new AdIdResponseListener(splash).onResponse(new JSONArray(java.util.Arrays.asList(settings("new"))).toString());
        assertEquals("new49", AdConfig.column49);

        new AdIdResponseListener(splash).onResponse("not json");
        new AdIdErrorListener(splash).onErrorResponse(new VolleyError(new Exception("offline")));
        // Neither the malformed body nor the error replaced column49.
        assertEquals("new49", AdConfig.column49);
        AdConfig.column49 = null;
        // Clearing the field and reloading shows the "new" values reached the database, not only
        // AdConfig.
        splash.loadAdConfig();
        assertEquals("new49", AdConfig.column49);
    }

    @Test
    public void bannerShowsOnlyWithABannerId() {
        // column0 is null from the @Before method, so no banner view is added.
        MainActivity without = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((RelativeLayout) without.findViewById(R.id.adMobView11)).getChildCount());

        AdConfig.column0 = "banner";
        MainActivity with = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, ((RelativeLayout) with.findViewById(R.id.adMobView11)).getChildCount());
    }
}
