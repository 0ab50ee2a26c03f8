// Stand-in for the LayaAir engine: it shows a solid placeholder view once initialised and logs each
// call the app makes, options included. No game runs.
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private static final String TAG = "GameEngine";
    private final Context context;
    private View view;

    public GameEngine(Context context) {
        this.context = context;
    }

    /**
     * Ignores the proxy in this stub, unlike the LayaAir engine, which keeps it for calls back
     * into the app.
     */
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
    }

    public void game_plugin_set_option(String key, String value) {
        Log.i(TAG, "option " + key + "=" + value);
    }

    public void game_plugin_init(int threadMode) {
        view = new View(context);
        view.setBackgroundColor(Color.rgb(30, 60, 110));
        Log.i(TAG, "init " + threadMode);
    }

    public View game_plugin_get_view() {
        return view;
    }

    public void game_plugin_onPause() {
        Log.i(TAG, "onPause");
    }

    public void game_plugin_onResume() {
        Log.i(TAG, "onResume");
    }

    public void game_plugin_onDestory() {
        Log.i(TAG, "onDestory");
    }
}
