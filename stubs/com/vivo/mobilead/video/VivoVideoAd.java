// Stand-in for the vivo ad SDK, which no registry serves: only what this app calls.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;

/** Loads at once; a shown ad is watched to the end and closed. */
public class VivoVideoAd {
    private final VideoAdListener mListener;
    private boolean mLoaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        mLoaded = true;
        mListener.onAdLoad();
    }

    public void showAd(Activity activity) {
        if (mLoaded) {
            mLoaded = false;
            mListener.onVideoStart();
            mListener.onVideoCompletion();
            mListener.onVideoCloseAfterComplete();
        }
    }
}
