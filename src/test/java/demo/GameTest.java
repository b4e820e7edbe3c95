/*
 * Robolectric tests that start a full MainActivity before each test, then call its static
 * game-facing methods and check the effects through Robolectric shadows, the log counts from
 * StartTest.logs and MainActivity's private static fields, read or replaced by reflection.
 * StartTest.idle drains the main looper, so a check placed before it sees only what ran
 * synchronously.
 */
package demo;

import static demo.StartTest.idle;
import static demo.StartTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getStaticField;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 8 to 15: the calls the game makes on a started MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private MainActivity main;

    @Before
    public void startGame() {
        // setup() runs create, start and resume, so each test begins after MainActivity's whole
        // start-up, including the ads it loads there.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void bannerShowsAtTheBottomCentreUntilHidden() {
        MainActivity.showOldBannerAd();
        FrameLayout content = main.findViewById(android.R.id.content);
        int children = content.getChildCount();
        // A second show must not add another view: the child count taken after the first call must
        // stay the same.
        MainActivity.showOldBannerAd();
        assertEquals(children, content.getChildCount());
        // The last child of the content frame is read as the banner.
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        MainActivity.hideOldBannerAd();
        assertEquals(-1, content.indexOfChild(banner));
        // VivoBannerAd's destroy() nulls its view, so a null view here shows that hiding destroyed
        // the ad held in OldVivoBannerAd.
        assertNull(((VivoBannerAd) getStaticField(MainActivity.class, "OldVivoBannerAd")).getAdView());
    }

    @Test
    public void watchedVideoRewardsOnTheMainThreadAndLoadsAnother() {
        MainActivity.showOldVideoAd();
        // Nothing reaches the game before idle(): the reward is posted to the main looper rather
        // than sent during showOldVideoAd.
        assertEquals(0, logs("ConchJNI", "videoShowComplete"));
        idle();
        assertEquals(1, logs("ConchJNI", "RunJS videoShowComplete(true);"));
        // Counts build up from start-up: setup alone logs onVideoAdLoad once, as StartTest checks,
        // so three includes the loads made after this ad was watched.
        assertEquals(3, logs("LayaAir_Vivo", "onVideoAdLoad"));
        assertTrue(MainActivity.getVideoFlag());

        // Clearing the stored ad by reflection makes getVideoFlag report false, and the fourth log
        // shows that this call also starts a new load.
        setStaticField(MainActivity.class, "OldVivoVideoAd", null);
        assertFalse(MainActivity.getVideoFlag());
        assertEquals(4, logs("LayaAir_Vivo", "onVideoAdLoad"));
    }

    @Test
    public void interstitialShowsAndReloadsAfterFailureOrClose() {
        MainActivity.showOldInterstitialAd();
        assertEquals(1, logs("LayaAir_Vivo", "广告展示成功"));

        // The listener is one static field, so calling it directly plays the SDK's part; a failure
        // must clear the stored ad.
        IAdListener listener = getStaticField(MainActivity.class, "adInterstitialListener");
        listener.onAdFailed(new VivoAdError("no fill"));
        assertNull(getStaticField(MainActivity.class, "OldInterstitialAd"));
        // Showing after the failure must build a new ad, yet the shown count stays at one.
        MainActivity.showOldInterstitialAd();
        Object reloaded = getStaticField(MainActivity.class, "OldInterstitialAd");
        assertNotNull(reloaded);
        assertEquals(1, logs("LayaAir_Vivo", "广告展示成功"));

        // Closing must replace the stored ad with a fresh instance for the next show.
        listener.onAdClosed();
        assertNotSame(reloaded, getStaticField(MainActivity.class, "OldInterstitialAd"));
    }

    @Test
    public void exitCancelledLeavesTheGameRunning() {
        MainActivity.exitGame();
        // Pressing the negative button cancels the exit: the cancel log appears once the looper
        // runs, and the activity does not finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, logs("LayaAir_Vivo", "取消退出"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void forumJumpGoesToTheSdk() {
        MainActivity.jumpLeisureSubject();
        assertEquals(1, logs("VivoUnionSDK", "jumpTo FORUM"));
    }

    @Test
    public void toastShowsTheMessage() {
        MainActivity.showToast("关卡完成");
        assertEquals("关卡完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vibrateIsLongOrShort() {
        // ShadowVibrator keeps only the last duration, so the two calls are checked one after the
        // other: 400 ms for long, 50 ms for short.
        ShadowVibrator vibrator = shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE));
        MainActivity.vibrate(true);
        assertEquals(400, vibrator.getMilliseconds());
        MainActivity.vibrate(false);
        assertEquals(50, vibrator.getMilliseconds());
    }

    @Test
    public void payV2SignsTheOrderAndTheSdkAnswersUnpaid() {
        OrderBean order = new OrderBean("cp-1", "", "https://example.invalid/notify", "600", "100 gems", "Gems",
                new OrderBean.RoleInfoBean("10", "1", "5", "guild", "r-9", "Hero", "s1"));
        // Signed by hand from the rule: EXT_INFO is empty, so it is left out.
        assertEquals("a68352974f4abd13d87fd05a27cd0e6d", MainActivity.getSignature(order));

        // The order is put on the orderBean field before payV2 runs; payV2 itself is given only a
        // context, a null and the callback.
        main.orderBean = order;
        List<String> answers = new ArrayList<>();
        main.payV2(main, null, (cpOrderNumber, paid) -> answers.add(cpOrderNumber + " " + paid));
        // The SDK answers unpaid, so the callback receives the order number paired with false.
        assertEquals(Arrays.asList("cp-1 false"), answers);
        // The signature handed to the SDK must equal the one computed above.
        assertEquals(1, logs("VivoUnionSDK", "vivoSignature=a68352974f4abd13d87fd05a27cd0e6d"));
    }
}
