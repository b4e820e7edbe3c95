// Stand-in for the vivo ad SDK, which no registry serves: only what this app calls.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager sInstance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return sInstance;
    }

    /** Reports success on the main looper, after the caller has returned, as an SDK start-up does. */
    public void init(Context context, String mediaId, VInitCallback callback) {
        Log.d("VivoAdManager", "init " + mediaId);
        new Handler(Looper.getMainLooper()).post(callback::suceess);
    }
}
