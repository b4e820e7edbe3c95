package demo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The calls the game makes back into Java. m_Handler runs them on the main thread.
 */
public class JSBridge {
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    public static Activity mMainActivity;

    /**
     * The game calls this once it has loaded; until then the splash dialog covers the engine view.
     */
    public static void hideSplash() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }
}
