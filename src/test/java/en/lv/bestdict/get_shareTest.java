/*
 * Robolectric tests that send a plain-text share intent to get_share and check what it stores and
 * launches. The share helper builds and creates the activity, then advances the main looper. The
 * saved helper reads the word kept under Lookup_word in the MainActivity preferences.
 */
package en.lv.bestdict;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import bestdict.common.code.SplashScreen;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class get_shareTest {

    private get_share share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        get_share activity = Robolectric.buildActivity(get_share.class, intent).create().get();
        // Runs main-looper tasks due within 100 ms, so delayed work from creation completes before
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private String saved(get_share activity) {
        // Mode 0 is private mode, and a missing key yields null.
        return activity.getSharedPreferences("MainActivity", 0).getString("Lookup_word", null);
    }

    @Test
    public void sharedTextIsSavedAndSplashScreenStarts() {
        // Storing apple first proves that a later share overwrites the saved word.
        share("apple");
        get_share activity = share("pear");
        assertEquals("pear", saved(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), started.getComponent().getClassName());
        // Masks the single bit, so other flags set alongside it do not matter.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextKeepsSavedWord() {
        share("apple");
        // An empty share must leave the earlier word in place.
        assertEquals("apple", saved(share("")));
    }
}
