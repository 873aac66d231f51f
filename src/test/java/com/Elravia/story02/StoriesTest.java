/*
 * Robolectric tests that open each screen directly and follow the intents it starts. They cover
 * the story fetch served from Volley's disk cache, the no-connection dialog, the Next and Start
 * buttons with their one-second progress dialogs, row taps in the list, copy and share on the
 * reading screen, and back on every screen. Age_Activity's static names and details lists carry
 * stories between screens and between tests, so they are emptied after each test.
 */
package com.Elravia.story02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Cache;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The story jobs, through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

    @After
    public void emptyStories() {
        Age_Activity.names.clear();
        Age_Activity.details.clear();
    }

    /**
     * setup runs create, start and resume, so each screen is fully shown before the test acts on
     * it.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Runs the main looper until the fetch's answer has been delivered, for up to 5 s. */
    private static void await(BooleanSupplier delivered) throws InterruptedException {
        // 100 rounds of 50 ms cap the wait near 5 s. It returns early once the condition holds,
        // and it does not fail on its own, so the assertions that follow report a timeout.
        for (int k = 0; k < 100 && !delivered.getAsBoolean(); k++) {
            Thread.sleep(50);
            // Volley delivers its answers through the main looper, so idling is what lets the
            // answer reach the lists.
            shadowMainLooper().idle();
        }
    }

    private static Intent started(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // If nothing was started, intent is null and this line throws a NullPointerException
        // rather than failing with an assertion message.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void fetchFillsNamesAndDetailsInStepUntilAnEntryLacksDetail() throws Exception {
        // Volley's disk cache answers Age_Activity's request, whose key is "1-" + its URL.
        String url = c.r.a.a("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00bb\u00c8\u00bb\u00c6\u00d3\u00ce\u00c3\u00cb\u00ce\u00bf\u00bd\u00c2\u00d8\u00c3\u00c8\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00ca\u00ca\u00c6\u00c3\u00c8\u00c5\u00d7\u00c6\u00c3\u00cd\u00ce\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9\u00bd\u00c9\u00c7\u00d8\u00c4\u00cf\u00c7\u00bc\u00c9\u00d8\u00be(") + "&&" + c.r.a.a("\u00c3\u00be\u00d9*");
        // An entry whose ttl and softTtl are Long.MAX_VALUE counts as fresh, so the request is
        // answered from the cache with no network.
        Cache.Entry entry = new Cache.Entry();
        // C has no detail, so only A and B are kept; D comes after C and is dropped as well.
        entry.data = ("{\"message\":[{\"name\":\"A\",\"detail\":\"a\"},{\"name\":\"B\",\"detail\":\"b\"},"
                + "{\"name\":\"C\"},{\"name\":\"D\",\"detail\":\"d\"}]}").getBytes();
        entry.ttl = entry.softTtl = Long.MAX_VALUE;
        DiskBasedCache cache = new DiskBasedCache(new File(RuntimeEnvironment.getApplication().getCacheDir(), "volley"));
        // initialize reads the cache directory, so the put lands in the files Age_Activity's
        // request queue reads under getCacheDir()/volley.
        cache.initialize();
        cache.put("1-" + url, entry);

        open(Age_Activity.class);
        await(() -> !Age_Activity.names.isEmpty());
        assertEquals(Arrays.asList("A", "B"), Age_Activity.names);
        assertEquals(Arrays.asList("a", "b"), Age_Activity.details);

        // A second Age_Activity in the same process replaces the stories, not appends to them.
        entry.data = "{\"message\":[{\"name\":\"E\",\"detail\":\"e\"}]}".getBytes();
        // The same key overwrites the earlier answer for the second fetch.
        cache.put("1-" + url, entry);
        open(Age_Activity.class);
        await(() -> Age_Activity.names.contains("E"));
        assertEquals(Arrays.asList("E"), Age_Activity.names);
        assertEquals(Arrays.asList("e"), Age_Activity.details);
    }

    @Test
    public void withoutConnectionTheDialogExitsOnlyOnceTheNetworkIsBack() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network Age_Activity shows the dialog; the earlier info is kept so it can
        // be restored later.
        shadowOf(manager).setActiveNetworkInfo(null);
        Age_Activity age = open(Age_Activity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // While offline, the exit button only shows a toast and starts nothing.
        dialog.findViewById(R.id.exit).performClick();
        assertEquals("Conncet internet first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(age).getNextStartedActivity());

        shadowOf(manager).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.exit).performClick();
        // Once connected, exit starts Splash_Activity, finishes Age_Activity and dismisses the
        // dialog.
        started(age, Splash_Activity.class);
        assertTrue(age.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nextGoesBackToSplashWithoutStoriesAndOnToMainActivityWithThem() {
        Age_Activity age = open(Age_Activity.class);
        // The lists are empty here, so Next shows a server-error toast and goes back to
        // Splash_Activity.
        age.nextButton.performClick();
        started(age, Splash_Activity.class);
        assertEquals("Server Error Please wait..", ShadowToast.getTextOfLatestToast());

        Age_Activity.names.add("A");
        Age_Activity.details.add("a");
        // With one story, Next first shows a progress dialog and starts nothing until a second of
        // looper time has passed.
        age.nextButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(age).getNextStartedActivity());
        // idleFor advances the paused looper's clock, which runs the delayed dismiss and the start
        // of MainActivity.
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        started(age, MainActivity.class);
    }

    @Test
    public void startOpensTheListWhoseTapOpensThatStory() {
        Age_Activity.names.addAll(Arrays.asList("A", "B"));
        Age_Activity.details.addAll(Arrays.asList("a", "b"));
        MainActivity main = open(MainActivity.class);
        // Start follows the same one-second dialog-then-start pattern as Next, this time leading
        // to List_Activity.
        main.startButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        Intent list = started(main, List_Activity.class);

        List_Activity screen = Robolectric.buildActivity(List_Activity.class, list).setup().get();
        RecyclerView rows = screen.recyclerView;
        // Robolectric does not lay views out by itself, so a measure and a 480 by 800 layout make
        // the RecyclerView create its two rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals(2, rows.getChildCount());
        assertEquals("B", ((TextView) rows.getChildAt(1)).getText().toString());
        // Row 1 sends details index 1, "b", because StoryAdapter reads the index from the row's
        // adapter position.
        rows.getChildAt(1).performClick();
        assertEquals("b", started(screen, Read_Acvitiy.class).getStringExtra("Story"));
    }

    @Test
    public void readingShowsCopiesAndSharesTheStory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Read_Acvitiy.class).putExtra("Story", "Once");
        Read_Acvitiy read = Robolectric.buildActivity(Read_Acvitiy.class, intent).setup().get();
        assertEquals("Once", read.storyView.getText().toString());

        read.copyButton.performClick();
        ClipboardManager clipboard = read.getSystemService(ClipboardManager.class);
        assertEquals("Once", clipboard.getPrimaryClip().getItemAt(0).getText());

        read.shareButton.performClick();
        Intent share = shadowOf(read).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The extra is the story text, a space and a newline, then the store line.
        assertEquals("Once \nGet This App Now https://play.google.com/store/apps/details?id=com.Elravia.story02",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backLeavesFromAgeActivityAndClosesJustTheOtherScreens() {
        // Every screen finishes on back: the first two through onBackPressed, the other two
        // through their backArrow views.
        Age_Activity age = open(Age_Activity.class);
        age.onBackPressed();
        assertTrue(age.isFinishing());

        MainActivity main = open(MainActivity.class);
        main.onBackPressed();
        assertTrue(main.isFinishing());

        List_Activity list = open(List_Activity.class);
        list.backArrow.performClick();
        assertTrue(list.isFinishing());

        Read_Acvitiy read = open(Read_Acvitiy.class);
        read.backArrow.performClick();
        assertTrue(read.isFinishing());
    }
}
