// Stand-in for the LayaAir engine, which no registry serves and which is not rebuilt: only what this app calls.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    /** The engine would run the script in the game; this only logs it. */
    public static void RunJS(String script) {
        Log.d("ConchJNI", "RunJS " + script);
    }
}
