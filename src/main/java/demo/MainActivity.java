/*
 * Hosts the game and its ads. onCreate shows a splash dialog, loads assets/config.ini and checks
 * the network and APK update, and builds the LayaAir GameEngine view only when that check yields
 * 1; any other result finishes the activity. Banner, rewarded-video and interstitial ads live in
 * static fields, so their static show and load helpers work without an instance once onCreate has
 * set mAppActivity and the ad builders. Payment signs the orderBean fields and passes them to the
 * union SDK pay call. Lifecycle events reach the engine only after isLoad is set.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.InputStream;
import java.util.HashMap;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

public class MainActivity extends Activity {

    /**
     * Assigned in onCreate and read without a null check by the static ad, toast, vibrate and exit
     * helpers as their Activity, so those helpers depend on onCreate having run.
     */
    public static Activity mAppActivity;
    /**
     * Request code given to the network-settings screen; onActivityResult reruns the update check
     * only when it sees this value.
     */
    public static final int AR_CHECK_UPDATE = 1;
    public static SplashDialog mSplashDialog;

    /**
     * Banner state is replaced on every showOldBannerAd. OldbannerContainer is the window's
     * android.R.id.content frame, so the banner is layered over whatever setContentView installed
     * there.
     */
    private static VivoBannerAd OldVivoBannerAd;
    private static BannerAdParams.Builder OldBannerbuilder;
    private static FrameLayout OldbannerContainer;

    /**
     * A fresh VivoVideoAd replaces this field on every load; the builder is kept so each reload
     * can build the same parameters again.
     */
    private static VivoVideoAd OldVivoVideoAd;
    private static VideoAdParams.Builder OldVideobuilder;

    /**
     * The failure callback sets this to null, which makes showOldInterstitialAd start a load
     * instead of showing.
     */
    private static VivoInterstitialAd OldInterstitialAd;
    private static InterstitialAdParams.Builder OldInterstitialbuilder;

    /**
     * payV2 reads this without a null check, both for the signature and for the pay info, so it
     * must be set before a payment.
     */
    public OrderBean orderBean;
    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;
    /**
     * Becomes true only at the end of initEngine. mPlugin stays null until then, for example while
     * the network dialog is showing, so the lifecycle overrides check this first.
     */
    boolean isLoad = false;

    boolean isExit = false;

    /**
     * Order matters here: checkApkUpdate can call initEngine synchronously when no update handling
     * is configured, and the ad initialisers at the end read mAppActivity, so it is assigned
     * before they run.
     */
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature request below has to come before any content is set, and
        // setContentView only happens later in initEngine.
        super.onCreate(savedInstanceState);
        //通知栏属性
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
        checkApkUpdate(this);

        //vivo
        mAppActivity = this;

        // READ_PHONE_STATE is a runtime permission from API 23. The request is asynchronous and no
        // result handler is overridden here, so the ad loads below go ahead whatever the user
        // answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M  && checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE}, 0);
        }
        OldbannerContainer = getWindow().getDecorView().findViewById(android.R.id.content);

        initOldVideoAd();
        initOldInterstitialAd();
    }

    /**
     * Banner callbacks only log; a failed banner is neither retried nor removed from the
     * container.
     */
    private static IAdListener adBannerListener = new IAdListener() {
        @Override
        public void onAdShow() {
            Log.d("LayaAir_Vivo", "onAdShow===========");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d("LayaAir_Vivo", "onAdFailed===========" + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.d("LayaAir_Vivo", "onAdReady===========");
        }

        @Override
        public void onAdClick() {
            Log.d("LayaAir_Vivo", "onAdClick===========");
        }

        @Override
        public void onAdClosed() {
            Log.d("LayaAir_Vivo", "onAdClosed===========");
        }
    };

    /**
     * Needs OldBannerbuilder, which showOldBannerAd sets just before calling this. Unlike video
     * and interstitial, no separate load call is made for banners.
     */
    private static void loadOldBannerAd() {
        OldVivoBannerAd = new VivoBannerAd(mAppActivity, OldBannerbuilder.build(), adBannerListener);
    }

    /**
     * Each call first removes and destroys the banner before it, then builds a new one with a
     * 30-second refresh. Its view is added at the bottom centre only when the SDK returns one.
     */
    public static void showOldBannerAd() {
        Log.d("LayaAir_Vivo", "showOldBannerAd===");
        hideOldBannerAd();
        OldBannerbuilder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        OldBannerbuilder.setRefreshIntervalSeconds(30);
        MainActivity.loadOldBannerAd();

        // getAdView can return null, in which case nothing is added to the container on this call.
        View bannerAdView = OldVivoBannerAd.getAdView();
        if (null != bannerAdView) {
            // WRAP_CONTENT with BOTTOM and CENTER_HORIZONTAL pins the banner to the bottom middle
            // of the content frame, above the game view.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            OldbannerContainer.addView(bannerAdView, lp);
        }

    }

    /**
     * Does nothing until both the container and a banner exist, that is, before onCreate or before
     * the first show.
     */
    public static void hideOldBannerAd() {
        Log.d("LayaAir_Vivo", "hideOldBannerAd===");
        if (OldVivoBannerAd != null && OldbannerContainer != null) {
            View bannerAdView = OldVivoBannerAd.getAdView();
            OldbannerContainer.removeView(bannerAdView);
            if (OldVivoBannerAd != null) {
                OldVivoBannerAd.destroy();
            }
        }
    }

    /**
     * Stores the builder that every later loadOldVideoAd rebuilds from, then starts the first
     * preload so a video can be ready before the game asks for one.
     */
    public void initOldVideoAd() {
        // 视频广告代码位
        String videoCodeId = "YOUR_VIDEO_POSITION_ID";
        // 初始化视频广告参数
        OldVideobuilder = new VideoAdParams.Builder(videoCodeId);
        // 加载视频广告
        loadOldVideoAd();
    }
    //加载视频广告
    public static void loadOldVideoAd() {
        // Needs OldVideobuilder from initOldVideoAd. Each call discards the previous VivoVideoAd
        // and starts loading a new one. It is called by showOldVideoAd, by getVideoFlag and after
        // each close in mVideoAdListener.
        OldVivoVideoAd = new VivoVideoAd(mAppActivity, OldVideobuilder.build(), mVideoAdListener);
        if (null != OldVivoVideoAd) {
            OldVivoVideoAd.loadAd();
        }
    }
    /**
     * Shows the most recently created ad. If none exists yet, it only starts a load, and nothing
     * is shown on this call.
     */
    public static void showOldVideoAd() {
        if (OldVivoVideoAd == null) {
            loadOldVideoAd();
        } else {
            OldVivoVideoAd.showAd(mAppActivity);
        }
    }
    /**
     * Reports only whether an ad object exists, not whether its video has finished loading. After
     * onCreate the field is set and never cleared, so this returns true. With no object it starts
     * a load and returns false.
     */
    public static boolean getVideoFlag() {
        if (OldVivoVideoAd == null) {
            loadOldVideoAd();
            return false;
        } else {
            return true;
        }
    }
    /**
     * Each way of ending playback reloads, so the next show uses a fresh ad: completion, an early
     * close by the user, and a close after completion. Only the last one grants the reward. Load
     * and playback errors just log and leave the current instance in place.
     */
    private static VideoAdListener mVideoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            Log.d("LayaAir_Vivo", "onVideoAdLoad===========广告请求成功");
        }

        @Override
        public void onAdFailed(String error) {
            Log.d("LayaAir_Vivo", "onVideoAdFailed===========广告请求失败" + error);
        }

        @Override
        public void onVideoStart() {
            Log.d("LayaAir_Vivo", "onVideoStart===========");
        }

        @Override
        public void onVideoCompletion() {
            Log.d("LayaAir_Vivo", "onVideoCompletion===========视频播放完成");
            loadOldVideoAd();
        }

        @Override
        public void onVideoClose(int position) {
            Log.d("LayaAir_Vivo", "onVideoClose===========视频播放被用户中断");
            loadOldVideoAd();

        }

        @Override
        public void onVideoCloseAfterComplete() {
            Log.d("LayaAir_Vivo", "onVideoCloseAfterComplete===========视频播放完成回到游戏界面, 开始发放奖励");
            // The reward reaches the game only here. The JS call is posted through
            // JSBridge.m_Handler rather than run inside the SDK callback, and the concatenation
            // builds the string "videoShowComplete(true);".
            JSBridge.m_Handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.d("LayaAir_Vivo", "videoShowComplete====22222");
                    ConchJNI.RunJS("videoShowComplete(" + true + ");");
                }
            });
            loadOldVideoAd();
        }

        @Override
        public void onVideoError(String errorMessage) {
            Log.d("LayaAir_Vivo", "onVideoError===========视频播放错误" + errorMessage);
        }

        @Override
        public void onFrequency() {
            Log.d("LayaAir_Vivo", "onFrequency===========广告请求过于频繁");
        }

        @Override
        public void onNetError(String failedUrl) {
            Log.d("LayaAir_Vivo", "onNetError===========");
        }

        @Override
        public void onRequestLimit() {
            Log.d("LayaAir_Vivo", "onRequestLimit===========");
        }

        @Override
        public void onVideoCached() {
            Log.d("LayaAir_Vivo", "onVideoCached===========");
        }

        @Override
        public void onRewardVerify() {
            Log.d("LayaAir_Vivo", "onRewardVerify===========");
        }
    };

    /**
     * Clicking and closing both start a fresh load, so a later show does not reuse a finished ad.
     * On failure the field is cleared, so the next showOldInterstitialAd loads again instead of
     * showing.
     */
    private static IAdListener adInterstitialListener = new IAdListener() {
        @Override
        public void onAdShow() {
            Log.d("LayaAir_Vivo", "onAdShow===========广告展示成功");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d("LayaAir_Vivo", "onAdFailed===========广告加载失败" + vivoAdError.toString());
            OldInterstitialAd = null;
        }

        @Override
        public void onAdReady() {
            Log.d("LayaAir_Vivo", "onAdReady===========");
        }

        @Override
        public void onAdClick() {
            Log.d("LayaAir_Vivo", "onAdClick===========广告被点击");
            loadOldInterstitialAd();
        }

        @Override
        public void onAdClosed() {
            Log.d("LayaAir_Vivo", "onAdClosed===========广告关闭");
            loadOldInterstitialAd();
        }
    };
    /**
     * The builder is created once here, and every later loadOldInterstitialAd reuses it.
     */
    private void initOldInterstitialAd() {
        OldInterstitialbuilder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        loadOldInterstitialAd();
    }

    /**
     * Needs OldInterstitialbuilder from initOldInterstitialAd. It replaces the current ad and
     * starts loading it at once.
     */
    private static void loadOldInterstitialAd() {
        OldInterstitialAd = new VivoInterstitialAd(mAppActivity, OldInterstitialbuilder.build(), adInterstitialListener);
        OldInterstitialAd.load();
    }

    /**
     * After a failed load the field is null, so this call only starts a new load and nothing is
     * shown.
     */
    public static void showOldInterstitialAd() {
        if (OldInterstitialAd != null) {
            OldInterstitialAd.showAd();
        } else {
            loadOldInterstitialAd();
        }
    }

    /**
     * The union SDK shows the exit prompt. Only a confirmation ends the process, through
     * System.exit(0); cancelling leaves the game running.
     */
    public static void exitGame() {
        Log.d("LayaAir_Vivo", "exit game~~~~~~~~~");
        VivoUnionSDK.exit(mAppActivity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                Log.d("LayaAir_Vivo", "取消退出~~~~~~~~~");
            }

            @Override
            public void onExitConfirm() {
                Log.d("LayaAir_Vivo", "确认退出~~~~~~~~~");
                System.exit(0);
            }
        });
    }

    public static void jumpLeisureSubject() {
        //log
        Log.d("LayaAir_Vivo", "跳转论坛接口");
        VivoUnionSDK.jumpTo(VivoConstants.JumpType.FORUM);
    }

    public static void showToast(String msg) {
        //log
        Log.d("LayaAir_Vivo", "ssddasd");
        TToast.show(mAppActivity, msg);
    }

    /**
     * Durations are in milliseconds: true vibrates for 400 ms, false for 50 ms.
     */
    public static void vibrate(boolean longPlay) {
        //longPlay 发起短震动还是长震动，true：长震动，false：短震动
        //log
        Log.d("LayaAir_Vivo", "vibrate");
        //调起震动的代码
        Vibrator vibrator = (Vibrator)mAppActivity.getSystemService(VIBRATOR_SERVICE);
        if(longPlay ==true)
        {
            vibrator.vibrate(400);//长震动
        }
        else
        {
            vibrator.vibrate(50);//短震动
        }
    }

    /**
     * Puts fourteen entries into a map, the app id plus the order and role fields of orderBean,
     * and signs the map with the app key through VivoSignUtils. payV2 sends the same values in its
     * builder. A null orderBean or role info throws here.
     */
    public static String getSignature(OrderBean orderBean) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("APP_ID_PARAM", "YOUR_VIVO_APP_ID");
        paramsMap.put("CP_ORDER_NUMBER", orderBean.getCpOrderNumber());
        paramsMap.put("EXT_INFO", orderBean.getExtInfo());
        paramsMap.put("NOTIFY_URL", orderBean.getNotifyUrl());
        paramsMap.put("ORDER_AMOUNT", orderBean.getOrderAmount());
        paramsMap.put("PRODUCT_DESC", orderBean.getProductDesc());
        paramsMap.put("PRODUCT_NAME", orderBean.getProductName());
        paramsMap.put("BALANCE", orderBean.getRoleInfoBean().getBalance());
        paramsMap.put("VIP", orderBean.getRoleInfoBean().getVip());
        paramsMap.put("LEVEL", orderBean.getRoleInfoBean().getLevel());
        paramsMap.put("PARTY", orderBean.getRoleInfoBean().getParty());
        paramsMap.put("ROLE_ID", orderBean.getRoleInfoBean().getRoleId());
        paramsMap.put("ROLE_NAME", orderBean.getRoleInfoBean().getRoleName());
        paramsMap.put("SERVER_NAME", orderBean.getRoleInfoBean().getServerName());
        return VivoSignUtils.getVivoSign(paramsMap, "YOUR_VIVO_APP_KEY");
    }

    /**
     * Builds the pay request from this.orderBean and attaches the signature from getSignature over
     * the same fields. setExtUid("") is sent but is not one of the signed map entries. The outcome
     * arrives later through callback.
     */
    public void payV2(Activity context, VivoPayInfo info, VivoPayCallback callback) {
        String vivoSign = getSignature(orderBean);
        VivoPayInfo.Builder builder = new VivoPayInfo.Builder().setAppId("YOUR_VIVO_APP_ID")
                .setCpOrderNo(orderBean.getCpOrderNumber())
                .setExtInfo(orderBean.getExtInfo())
                .setNotifyUrl(orderBean.getNotifyUrl())
                .setOrderAmount(orderBean.getOrderAmount())
                .setProductDesc(orderBean.getProductDesc())
                .setProductName(orderBean.getProductName())
                .setBalance(orderBean.getRoleInfoBean().getBalance())
                .setVipLevel(orderBean.getRoleInfoBean().getVip())
                .setRoleLevel(orderBean.getRoleInfoBean().getLevel())
                .setParty(orderBean.getRoleInfoBean().getParty())
                .setRoleId(orderBean.getRoleInfoBean().getRoleId())
                .setRoleName(orderBean.getRoleInfoBean().getRoleName())
                .setServerName(orderBean.getRoleInfoBean().getServerName())
                .setVivoSignature(vivoSign)
                .setExtUid("");

        VivoUnionSDK.payV2(context, builder.build(), callback);
    }

    /**
     * Attaches the runtime proxy to the engine and sets the localize and gameUrl options before
     * game_plugin_init, then makes the engine view the activity content. isLoad is set last, so
     * the lifecycle hooks only forward to a plugin that has finished this setup.
     */
    public void initEngine() {
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
        mPlugin.game_plugin_init(3);
        View view = mPlugin.game_plugin_get_view();
        setContentView(view);
        isLoad = true;
    }

    /**
     * Needs config to be initialised, which checkApkUpdate(Context) does first. When the config
     * turns the network check off, this returns true without looking; otherwise it needs an active
     * network that is both available and connected.
     */
    public boolean isOpenNetwork(Context context) {
        if (!config.GetInstance().m_bCheckNetwork)
            return true;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager.getActiveNetworkInfo() == null || !connManager.getActiveNetworkInfo().isAvailable() || !connManager.getActiveNetworkInfo().isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * context must be an Activity, because both buttons cast it. "Yes" opens the wireless settings
     * for a result with requestCode, so coming back reruns the check through onActivityResult.
     * "No" finishes the activity.
     */
    public void settingNetwork(final Context context, final int requestCode) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("连接失败，请检查网络或与开发商联系")
                .setMessage("是否对网络进行设置?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = null;
                try {
                    // Build.VERSION.SDK is the API level as a string. Above 10 (GINGERBREAD_MR1)
                    // the public settings action is used; older releases open the settings
                    // component explicitly.
                    if (Integer.valueOf(android.os.Build.VERSION.SDK) > Build.VERSION_CODES.GINGERBREAD_MR1) {
                        intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                        intent.setComponent(component);
                        intent.setAction("android.intent.action.VIEW");
                    }
                    ((Activity) context).startActivityForResult(intent, requestCode);

                } catch (Exception e) {

                    // A failed launch is only logged. The dialog has already closed, and nothing
                    // restarts the check.
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                ((Activity) context).finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Reports a value through callback. With a network and IsHandleUpdateAPK set to anything other
     * than "0" (the default is "0"), AutoUpdateAPK supplies the value. With a network and "0", 1
     * is passed at once. Without a network nothing is reported now, and the settings dialog
     * restarts the flow on return.
     */
    public void checkApkUpdate(final Context context, final ValueCallback<Integer> callback) {
        if (this.isOpenNetwork(context)) {
            if (!"0".equals(config.GetInstance().getProperty("IsHandleUpdateAPK", "0"))) {
                Log.e("0", "==============Java流程 checkApkUpdate");
                new AutoUpdateAPK(context, new ValueCallback<Integer>() {
                    @Override
                    public void onReceiveValue(Integer value) {
                        Log.e("", ">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(value);
                    }
                });
            } else {
                Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
                callback.onReceiveValue(1);
            }
        } else {
            this.settingNetwork(context, AR_CHECK_UPDATE);
        }
    }

    /**
     * Reloads config.ini from the class path on every run, including reruns from onActivityResult.
     * Only the value 1 continues to the engine, and any other value closes the activity.
     */
    public void checkApkUpdate(Context context) {
        InputStream is = getClass().getResourceAsStream("/assets/config.ini");//获得输入流
        config.GetInstance().init(is);
        this.checkApkUpdate(context, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer value) {
                if (value == 1) {
                    initEngine();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * The result code is ignored. Any return from the settings screen repeats the whole check,
     * which shows the dialog again if there is still no network.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AR_CHECK_UPDATE) {
            this.checkApkUpdate(this);
        }
    }

    /**
     * Pause, resume and destroy are passed to the engine only once initEngine has run, which
     * isLoad guards.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isLoad) {
            mPlugin.game_plugin_onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoad) {
            mPlugin.game_plugin_onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isLoad) {
            mPlugin.game_plugin_onDestory();
        }
    }

    /**
     * Passes every key through unchanged, so the back key gets the default Activity handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
