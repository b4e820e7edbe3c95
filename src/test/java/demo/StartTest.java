/*
 * Robolectric tests of what runs as the phone starts the app: SDK set-up in the application,
 * missed-order reporting, SplashActivity's hand-over to MainActivity, and MainActivity's engine
 * start, network dialog, update check and lifecycle forwarding. The log counter and looper helper
 * defined here are shared with GameTest. Most checks count log lines, and several must idle the
 * main looper first because the code under test posts its work rather than running it at once.
 */
package demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import com.vivo.ad.model.AdError;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import layaair.game.IMarket.IPlugin;
import layaair.game.config.config;

/** Jobs 1 to 7: what the phone starts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Counts entries under exactly this tag whose message contains text as a substring, so
     * game_plugin_on also matches game_plugin_onPause and game_plugin_onResume.
     */
    static long logs(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    /**
     * Runs the tasks queued on the main looper that are due now; tasks posted with a delay need
     * idleFor to advance the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the active network and gives back the one before. */
    private static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = manager.getActiveNetworkInfo();
        // A null info makes getActiveNetworkInfo return null, which is how these tests take the
        // phone offline; the returned value lets a test restore it later.
        shadowOf(manager).setActiveNetworkInfo(info);
        return before;
    }

    @Test
    public void applicationSetsUpTheSdks() {
        // The application has started before the test, but VivoAdManager.init reports success
        // through a posted task, so the success log appears only after idle().
        idle();
        assertEquals(1, logs("VivoUnionSDK", "initSdk YOUR_VIVO_APP_ID"));
        assertEquals(1, logs("SDKInit========", "suceess"));
    }

    @Test
    public void missedOrdersAreLoggedAndReportedCompleteInOneCall() {
        // Each missed order is logged by its order number, and all their trans numbers go to the
        // SDK together in a single reportOrderComplete call.
        VivoUnionSDK.sMissOrderEventHandler.process(Arrays.asList(
                new OrderResultInfo("cp-1", "t-1"), new OrderResultInfo("cp-2", "t-2")));
        assertEquals(1, logs("LayaAir_Vivo", "process:cp-1"));
        assertEquals(1, logs("LayaAir_Vivo", "process:cp-2"));
        assertEquals(1, logs("VivoUnionSDK", "reportOrderComplete [t-1, t-2]"));

        // An empty list must not report anything: the count stays at the one from the call above.
        VivoUnionSDK.sMissOrderEventHandler.process(new ArrayList<>());
        assertEquals(1, logs("VivoUnionSDK", "reportOrderComplete"));
    }

    @Test
    public void splashAdHandsOverToTheGame() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash ad posts present-then-dismiss, so the hand-over to MainActivity and the
        // splash finishing happen only once the looper is idled.
        idle();
        // The expected text is SplashAdParams' summary: position ID, title, description, fetch
        // timeout and orientation.
        assertEquals(1, logs("VivoSplashAd", "loadAd YOUR_SPLASH_POSITION_ID 消灭箱子 bui~bui~bui 3000 ms, orientation 1"));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutAdOrAfterAClickStillHandsOverOnce() {
        SplashActivity noAd = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Having no ad also hands over, and the second getNextStartedActivity returning null shows
        // that exactly one start happened.
        noAd.mSplashAdListener.onNoAD(new AdError("no fill"));
        idle();
        ShadowActivity shadow = shadowOf(noAd);
        assertNotNull(shadow.getNextStartedActivity());
        assertNull(shadow.getNextStartedActivity());
        assertTrue(noAd.isFinishing());

        SplashActivity clicked = Robolectric.buildActivity(SplashActivity.class).create().get();
        // After a click the hand-over is delayed: nothing starts on a plain idle, only once 200 ms
        // of looper time have passed.
        clicked.mSplashAdListener.onADClicked();
        idle();
        assertNull(shadowOf(clicked).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(shadowOf(clicked).getNextStartedActivity());

        ActivityController<SplashActivity> landing = Robolectric.buildActivity(SplashActivity.class).create();
        landing.get().mSplashAdListener.onADClicked();
        // If the activity pauses after the click, the delay passes with no start; the hand-over
        // waits until the activity resumes.
        landing.start().resume().pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(shadowOf(landing.get()).getNextStartedActivity());
        landing.resume();
        assertNotNull(shadowOf(landing.get()).getNextStartedActivity());
    }

    @Test
    public void gameScreenStartsTheEngineUnderTheSplashDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(config.GetInstance().m_bCheckNetwork);
        assertEquals(1, logs("GameEngine", "game_plugin_init 3 {gameUrl=http://stand.alone.version/index.js, localize=true} demo.RuntimeProxy"));
        IPlugin engine = ReflectionHelpers.getField(main, "mPlugin");
        // The engine's view must be the first child of the content frame, beneath anything added
        // later.
        assertSame(engine.game_plugin_get_view(), ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertEquals(1, logs("LayaAir_Vivo", "onVideoAdLoad"));
        assertEquals(1, logs("LayaAir_Vivo", "onAdReady"));

        // onCreate leaves the splash dialog showing until the game calls hideSplash, which posts
        // the dismiss, hence the idle().
        assertTrue(MainActivity.mSplashDialog.isShowing());
        JSBridge.hideSplash();
        idle();
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void noNetworkAsksForSettingsAndChecksAgainOnReturn() {
        // The phone is offline before the activity is built, so start-up finds no network and
        // shows the dialog.
        NetworkInfo online = network(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("连接失败，请检查网络或与开发商联系", shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // The positive button opens wireless settings for a result with AR_CHECK_UPDATE; the game
        // has not loaded, so isLoad stays false.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        assertEquals(MainActivity.AR_CHECK_UPDATE, settings.requestCode);
        assertFalse(main.isLoad);

        // Back from settings with the network restored, the game loads even though the result code
        // is RESULT_CANCELED.
        network(online);
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(main.isLoad);

        network(null);
        MainActivity declined = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Declining the dialog finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(declined.isFinishing());
    }

    /** Answers the update check with 0, as AutoUpdateAPK does when the game must not go on. */
    public static class NoUpdateActivity extends MainActivity {
        @Override
        public void checkApkUpdate(Context context, ValueCallback<Integer> callback) {
            // Answers at once, so start-up receives the refusal during setup().
            callback.onReceiveValue(0);
        }
    }

    @Test
    public void apkUpdateCheckStartsTheEngineOnlyOnOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The config is loaded only after setup, so IsHandleUpdateAPK=1 affects only the direct
        // checkApkUpdate call below, which answers 1 at once.
        config.GetInstance().init(new ByteArrayInputStream("IsHandleUpdateAPK=1".getBytes()));
        List<Integer> answers = new ArrayList<>();
        main.checkApkUpdate(main, answers::add);
        assertEquals(Arrays.asList(1), answers);
        assertEquals(1, logs("", ">>>>>>>>"));

        MainActivity declined = Robolectric.buildActivity(NoUpdateActivity.class).setup().get();
        // An answer of 0 finishes the activity without loading the game.
        assertTrue(declined.isFinishing());
        assertFalse(declined.isLoad);
    }

    @Test
    public void lifecycleReachesTheEngineOnlyOnceLoaded() {
        NetworkInfo online = network(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Offline, the engine never starts, so pause and resume forward nothing to it.
        controller.pause().resume();
        assertEquals(0, logs("GameEngine", "game_plugin_on"));

        network(online);
        // Calling onActivityResult directly with the network back loads the engine, just as a
        // return from settings would.
        controller.get().onActivityResult(MainActivity.AR_CHECK_UPDATE, Activity.RESULT_CANCELED, null);
        controller.pause().resume().pause().stop().destroy();
        // Only the lifecycle calls made after loading count: two pauses and one resume reach the
        // engine, and destroy reaches it once.
        assertEquals(2, logs("GameEngine", "game_plugin_onPause"));
        assertEquals(1, logs("GameEngine", "game_plugin_onResume"));
        assertEquals(1, logs("GameEngine", "game_plugin_onDestory"));
    }
}
