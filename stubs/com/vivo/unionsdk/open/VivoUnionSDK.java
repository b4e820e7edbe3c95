// Stand-in for the vivo union (game centre) SDK, which no registry serves: only what this app calls.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static String sAppId;
    /** The SDK would hand this its missed orders; here it has none, so only a test does. */
    public static MissOrderEventHandler sMissOrderEventHandler;

    public static void initSdk(Context context, String appId, boolean debug) {
        sAppId = appId;
        Log.d(TAG, "initSdk " + appId);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        sMissOrderEventHandler = handler;
    }

    public static void reportOrderComplete(List<String> transNoList, boolean autoReport) {
        Log.d(TAG, "reportOrderComplete " + transNoList);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }

    public static void jumpTo(VivoConstants.JumpType type) {
        Log.d(TAG, "jumpTo " + type);
    }

    /** A billing stand-in: no order is ever paid. */
    public static void payV2(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
        Log.d(TAG, "payV2 " + sAppId + " " + info);
        callback.onVivoPayResult(info.mValues.get("cpOrderNo"), false);
    }
}
