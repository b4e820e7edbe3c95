// Stand-in for the LayaAir engine, which no registry serves and which is not rebuilt: only what this app calls.
package layaair.autoupdateversion;

import android.content.Context;
import android.webkit.ValueCallback;

/** The engine's APK update check. There is no update server here, so it answers 1: go on. */
public class AutoUpdateAPK {
    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        callback.onReceiveValue(1);
    }
}
