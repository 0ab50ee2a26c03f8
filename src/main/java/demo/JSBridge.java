/*
 * Static entry points that the game script calls. Ad requests are posted to the main thread, where
 * the registered MainActivity shows them. exitGame ends the process at once. mMainActivity must be
 * set before any posted runnable runs.
 */
package demo;

import android.os.Handler;
import android.os.Looper;

public class JSBridge {
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    public static MainActivity mMainActivity = null;
    public static int showInterstitialCount = 0;

    /**
     * value1 is not read; the activity is always passed ad id 1.
     */
    public static void showInterstitial(double value1) {
        m_Handler.post(new Runnable() {
            public void run() {
                mMainActivity.showInterstitial(1);
            }
        });
    }

    public static void showBannerAd(double value1) {

        m_Handler.post(new Runnable() {
            public void run() {
                mMainActivity.showBanner(1);
            }
        });
    }

    // 直接退出游戏
    public static void exitGame(double value1) {
        System.exit(0);
    }
}
