// Stand-in for the vivo ad SDK, which no registry serves: only what this app calls.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.ad.splash.SplashAdListener;

/** Shows no ad: on the main looper it reports the ad shown, then dismissed. */
public class VivoSplashAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final SplashAdListener mListener;
    private final SplashAdParams mParams;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        mListener = listener;
        mParams = params;
    }

    public void loadAd() {
        Log.d("VivoSplashAd", "loadAd " + mParams);
        mHandler.post(() -> {
            mListener.onADPresent();
            mListener.onADDismissed();
        });
    }

    public void close() {
        Log.d("VivoSplashAd", "close");
        mHandler.removeCallbacksAndMessages(null);
    }
}
