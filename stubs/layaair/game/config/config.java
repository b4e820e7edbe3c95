// Stand-in for the LayaAir engine, which no registry serves and which is not rebuilt: only what this app calls.
package layaair.game.config;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** config.ini's key=value lines; CheckNetwork=1 turns the network check on. */
public class config {
    private static final config sInstance = new config();
    private final Properties mProperties = new Properties();
    public boolean m_bCheckNetwork = false;

    public static config GetInstance() {
        return sInstance;
    }

    public void init(InputStream is) {
        mProperties.clear();
        try (InputStreamReader reader = new InputStreamReader(is, StandardCharsets.UTF_8)) {
            mProperties.load(reader);
        } catch (IOException e) {
            Log.e("config", "config.ini not read", e);
        }
        Log.d("config", "read " + mProperties);
        m_bCheckNetwork = "1".equals(getProperty("CheckNetwork", "0"));
    }

    public String getProperty(String key, String def) {
        return mProperties.getProperty(key, def);
    }
}
