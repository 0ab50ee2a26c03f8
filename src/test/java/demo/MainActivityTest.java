/*
 * Robolectric tests drive MainActivity through its lifecycle, JSBridge's static ad and exit calls,
 * and key presses. They check the results through the log lines, views and dialogs that the stub
 * engine, script bridge, ad SDK and union SDK produce. Each test gets a new activity that the
 * controller field has already set up, so engine start-up has logged before the test body runs. Ad
 * callbacks are posted to the main looper, so each ad call is followed by idleMainLooper before
 * anything is asserted. Tests that change static state restore it in finally blocks.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ddy.sbld.vivo.R;

import java.security.Permission;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs create, start, postCreate, resume and visible, so the engine is initialised and
     * its log lines are written before any test starts.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * Keeps only the messages logged under one tag, in logging order, so a test can compare a
     * whole sequence, such as the engine's lifecycle calls.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Builds the exact lines ConchJNI logs for each script; for example, scripts("onDismissed")
     * gives ["RunJS JavaBridgeManager.onDismissed(1)"].
     */
    private static List<String> scripts(String... calls) {
        return Arrays.stream(calls).map(call -> "RunJS JavaBridgeManager." + call + "(1)").collect(Collectors.toList());
    }

    // Start and lifecycle

    @Test
    public void startRunsTheEngineUnderTheAdLayout() {
        // The stub engine logs every option and the init thread mode, so these lines show how
        // MainActivity configured it.
        List<String> engine = log("GameEngine");
        assertTrue(engine.contains("option localize=true"));
        assertTrue(engine.contains("option gameUrl=http://stand.alone.version/index.js"));
        assertTrue(engine.contains("init 3"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame must hold exactly two children, with the engine's view at index 1,
        // that is, added after the other child.
        assertEquals(2, content.getChildCount());
        assertSame(MainActivity.view, content.getChildAt(1));
        assertSame(activity.bannerView, activity.findViewById(R.id.bannerView));
        // JSBridge must hold this activity in its static field once start-up has finished.
        assertSame(activity, JSBridge.mMainActivity);
    }

    @Test
    public void pauseResumeAndDestroyReachTheEngine() {
        // Clears the start-up logging so that only the calls made by the chain below are compared.
        ShadowLog.clear();
        controller.pause().resume().pause().stop().destroy();
        // Five transitions give four entries, because stop() reaches nothing in the engine;
        // "onDestory" follows the engine interface's spelling.
        assertEquals(Arrays.asList("onPause", "onResume", "onPause", "onDestory"), log("GameEngine"));
    }

    // Ads

    @Test
    public void bannerShowsWhenReadyAndReplacesTheOldOne() {
        JSBridge.showBannerAd(1);
        // The stub banner reports ready only from a posted task, so the looper must run before the
        // banner container is checked.
        idleMainLooper();
        assertEquals(View.VISIBLE, activity.bannerView.getVisibility());
        View first = activity.bannerView.getChildAt(0);
        // A second request must leave a single, different child, so the old banner view is removed
        // before the new one is added.
        JSBridge.showBannerAd(1);
        idleMainLooper();
        assertEquals(View.VISIBLE, activity.bannerView.getVisibility());
        assertEquals(1, activity.bannerView.getChildCount());
        assertNotSame(first, activity.bannerView.getChildAt(0));
    }

    @Test
    public void interstitialTellsTheScriptItWasShownAndClosed() {
        JSBridge.showInterstitial(1);
        idleMainLooper();
        // Before dismissal, only the show and render-success notices have reached the script;
        // onAfterShowAd follows the close callback that the dialog's dismiss listener fires.
        assertEquals(scripts("onBeforeShowAd", "onRenderSuccess"), log("ConchJNI"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        idleMainLooper();
        assertEquals(scripts("onBeforeShowAd", "onRenderSuccess", "onAfterShowAd"), log("ConchJNI"));
    }

    @Test
    public void failedInterstitialIsDismissed() {
        // An empty interstitial id makes the stub SDK fail the load, which drives the app's
        // failure path; the field is static, so finally puts the old value back for later tests.
        String id = PlatformManager.INTERSTITIAL_ID;
        PlatformManager.INTERSTITIAL_ID = "";
        try {
            JSBridge.showInterstitial(1);
            idleMainLooper();
            // On failure, the script receives onDismissed and then onAfterShowAd1, and no dialog
            // is ever shown.
            assertEquals(scripts("onDismissed", "onAfterShowAd1"), log("ConchJNI"));
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            PlatformManager.INTERSTITIAL_ID = id;
        }
    }

    @Test
    public void rewardIsServedAsAnInterstitial() {
        // The reward request takes the interstitial path, and the script calls still carry (1),
        // even though 7 is passed in.
        activity.showReward(7);
        idleMainLooper();
        assertEquals(scripts("onBeforeShowAd", "onRenderSuccess"), log("ConchJNI"));
    }

    // Leaving

    private boolean key(int code) {
        // Calls onKeyDown directly with a new down event; the return value tells whether the
        // activity consumed the key.
        return activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    /**
     * Clicks a button on the latest dialog, which is the exit dialog here, then runs any work that
     * the click posted.
     */
    private void choose(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idleMainLooper();
    }

    @Test
    public void backThenQuitFinishes() {
        // Back is consumed and only opens the exit dialog; the activity finishes only after Quit
        // is chosen.
        assertTrue(key(KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        choose(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeOrBackPressedThenCancelKeepsTheGame() {
        // Home is also consumed and opens the dialog; choosing Cancel, from either key, leaves the
        // activity running.
        assertTrue(key(KeyEvent.KEYCODE_HOME));
        choose(DialogInterface.BUTTON_NEGATIVE);
        activity.onBackPressed();
        choose(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void otherKeysGetTheDefaultHandling() {
        // Keys other than back and home return false and open no dialog.
        assertFalse(key(KeyEvent.KEYCODE_A));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void exitGameExitsWithZero() {
        // System.exit cannot be observed directly, so this manager turns any exit into an
        // exception that carries the status. checkPermission allows everything, so installing and
        // later restoring the manager are not refused.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            JSBridge.exitGame(1);
            // Reaching here means exitGame returned without calling System.exit.
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restores the previous manager so that other tests run without the exit check.
            System.setSecurityManager(previous);
        }
    }
}
