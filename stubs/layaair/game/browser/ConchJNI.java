// Stand-in for the LayaAir engine's bridge to the game script: it logs each script it is given.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        // Only logs here, unlike LayaAir's ConchJNI, which hands the script to the engine to run.
        Log.i("ConchJNI", "RunJS " + script);
    }
}
