// Stand-in for the vivo ad SDK, which no registry serves: only what this app calls.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;

/** Loads at once; showing a loaded ad only reports it shown. */
public class VivoInterstitialAd {
    private final IAdListener mListener;
    private boolean mLoaded;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mListener = listener;
    }

    public void load() {
        mLoaded = true;
        mListener.onAdReady();
    }

    public void showAd() {
        if (mLoaded) {
            mListener.onAdShow();
        }
    }
}
