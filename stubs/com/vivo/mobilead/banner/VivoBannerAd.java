// Stand-in for the vivo ad SDK, which no registry serves: only what this app calls.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;

/** Its banner is a placeholder: the word AD on one solid colour. */
public class VivoBannerAd {
    private View mAdView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
        view.setPadding(160, 24, 160, 24);
        mAdView = view;
        listener.onAdReady();
        listener.onAdShow();
    }

    public View getAdView() {
        return mAdView;
    }

    public void destroy() {
        mAdView = null;
    }
}
