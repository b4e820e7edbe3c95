// Stand-in for the LayaAir engine, which no registry serves and which is not rebuilt: only what this app calls.
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.Map;
import java.util.TreeMap;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

/** Runs no game: its view is a placeholder of one solid colour. */
public class GameEngine implements IPlugin {
    private static final String TAG = "GameEngine";
    private final Context mContext;
    private final Map<String, String> mOptions = new TreeMap<>();
    private IPluginRuntimeProxy mProxy;
    private View mView;

    public GameEngine(Context context) {
        mContext = context;
    }

    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        mProxy = proxy;
    }

    public void game_plugin_set_option(String key, String value) {
        mOptions.put(key, value);
    }

    public void game_plugin_init(int threadMode) {
        Log.d(TAG, "game_plugin_init " + threadMode + " " + mOptions + " " + mProxy.getClass().getName());
        mView = new View(mContext);
        mView.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
    }

    public View game_plugin_get_view() {
        return mView;
    }

    public void game_plugin_onPause() {
        Log.d(TAG, "game_plugin_onPause");
    }

    public void game_plugin_onResume() {
        Log.d(TAG, "game_plugin_onResume");
    }

    public void game_plugin_onDestory() {
        Log.d(TAG, "game_plugin_onDestory");
    }
}
