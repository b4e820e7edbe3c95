/*
 * Requests a splash ad and moves on to MainActivity when the ad is dismissed, fails to load, or is
 * clicked. The clicked and paused flags settle the click case. A click schedules the move after
 * 200 ms unless an opened landing page has paused this activity; in that case onResume makes the
 * move when the user comes back.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashActivity extends Activity {
    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    public boolean clicked = false;
    public boolean paused = false;

    /**
     * Runs the delayed click check on the thread that created the activity.
     */
    private Handler handler = new Handler();

    protected SplashAdListener mSplashAdListener = new SplashAdListener() {
        // After a click, dismissal does not navigate; the delayed click handler, or onResume on
        // the way back from the landing page, does that.
        @Override
        public void onADDismissed() {
            Log.d("LayaAir_Vivo", "onADDismissed===========广告消失");
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d("LayaAir_Vivo", "onNoAD===========" + error.toString());
            // Closes the ad object before leaving, then goes straight on to the game.
            if (null != vivoSplashAd) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            Log.d("LayaAir_Vivo", "onADPresent===========广告展示成功");
        }

        @Override
        public void onADClicked() {
            Log.d("LayaAir_Vivo", "onADPresent===========广告被点击");
            clicked = true;
            // The 200 ms gives a landing page time to open. If one opens, onPause sets paused
            // first, and the move is left to onResume.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //判断是否在onResume后，避免落地页返回开屏页时，落地页未打开成功。
                    if (!paused) {
                        toNextActivity();
                    }
                }
            }, 200);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载开屏布局
        setContentView(getResources().getIdentifier("activity_splash", "layout", getPackageName()));
        fetchSplashAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Recorded so the delayed click handler can tell that a landing page has covered this
        // screen.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从落地页返回开屏页时进入游戏
        if (paused && clicked) {
            toNextActivity();
        }
        // Cleared after the check, so a later pause is detected again.
        paused = false;
    }

    protected void fetchSplashAd() {
        Log.d("LayaAir_Vivo", "fetchSplashAd==========");
        //广告位ID
        String adUnitId = "YOUR_SPLASH_POSITION_ID";
        //开屏广告拉取超时时长
        int fetchTime = 3000;
        //app的标题
        String title = "消灭箱子";
        //app的描述信息
        String desc = "bui~bui~bui";
        //广告的方向
        int splashOrientation = 1;

        builder = new SplashAdParams.Builder(adUnitId);
        // The fetch timeout is given in milliseconds, 3000 ms here.
        builder.setFetchTimeout(fetchTime);
        builder.setAppTitle(title);
        builder.setAppDesc(desc);
        builder.setSplashOrientation(splashOrientation);

        loadAd(SplashActivity.this, mSplashAdListener);
    }

    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        Log.d("LayaAir_Vivo", "loadAd===========");

        // Needs builder from fetchSplashAd, and each call creates a new ad object.
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
    }

    private void next() {
        if (!clicked) {
            toNextActivity();
        }
    }

    private void toNextActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Calling finish() after starting MainActivity takes the splash off the back stack, so
        // pressing back in the game does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
