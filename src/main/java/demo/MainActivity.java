/*
 * Runs the game engine's view as the activity's content and lays a layout on top of it that holds
 * a banner container. JSBridge reaches this activity through the static reference set in onCreate.
 * Banner and interstitial ads are built from ids read from PlatformManager. Interstitial callbacks
 * report back to the game script through ConchJNI.RunJS. Pause, resume and destroy are passed to
 * the engine once isLoad is set. Back and home go through the VivoUnionSDK exit dialog.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ddy.sbld.vivo.R;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;

public class MainActivity extends Activity {

    public FrameLayout bannerView;
    private VivoBannerAd vivoBannerAd;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private VivoInterstitialAd vivoInterstitialAd;
	/**
	 * Static, so it is cleared in onDestroy.
	 */
	public static RelativeLayout view;
	public static Handler handler = new Handler(Looper.getMainLooper());
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		// initEngine calls setContentView with the engine view, so it must come first. The layout
		// added below then sits above it; calling setContentView later would remove that overlay.
		initEngine();

		view = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_main, null);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// addContentView stacks the full-screen layout over the engine view instead of replacing
		// it.
		addContentView(view, layoutParams);
        bannerView = view.findViewById(R.id.bannerView);
        // Lets JSBridge runnables call back into this instance; it must be set before the script
        // asks for an ad.
        JSBridge.mMainActivity = this;
    }

	//隐私声明
	public void jumpPrivacyStatement() {
	}
	//休闲娱乐专区
	public void jumpLeisureSubject(){
	}

	private IPluginRuntimeProxy mProxy = null;
	private IPlugin mPlugin = null;
	/**
	 * Set only at the end of initEngine. The lifecycle methods forward to mPlugin only when it is
	 * true.
	 */
	boolean isLoad = false;
	public void initEngine()
	{
		this.mProxy = new RuntimeProxy(this);
		this.mPlugin = new GameEngine(this);
		// The runtime proxy and both options are handed over before game_plugin_init, so the
		// engine starts with them.
		this.mPlugin.game_plugin_set_runtime_proxy(this.mProxy);

		this.mPlugin.game_plugin_set_option("localize", "true");
		this.mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");

		this.mPlugin.game_plugin_init(3);

		// The engine's own view becomes the whole content view.
		View startView = this.mPlugin.game_plugin_get_view();
		setContentView(startView);
		isLoad = true;
	}

	//显示banner
	public void showBanner(int adId) {

		// The banner id is read from PlatformManager on every call, so a changed id takes effect
		// on the next banner.
		Log.e("LayaBox", "showBannerAd ");


		String bannerAdCode = PlatformManager.getInstance().getCurrentBannerId();
		Log.e("LayaBox", "Banner id : " + bannerAdCode);
        BannerAdParams.Builder builder = new BannerAdParams.Builder(bannerAdCode);
		// The SDK refreshes the banner creative every 30 seconds.
		builder.setRefreshIntervalSeconds(30);
        BackUrlInfo backUrlInfo = new BackUrlInfo("", "我是 Banner 的 btn_Name");
		Log.i("Laya", "Banner");
        builder.setBackUrlInfo(backUrlInfo);
		// 设置 广告回调
		if (vivoBannerAd != null) {
			// The previous banner is destroyed before the new one replaces the field, so only one
			// banner instance stays live.
			vivoBannerAd.destroy();
		}
		vivoBannerAd = new VivoBannerAd(this, builder.build(), new IAdListener() {
			@Override
			public void onAdShow() {
				Log.e("LayaBox", "onAdShow");
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.e("Banner Failed", vivoAdError.toString());
			}

			@Override
			public void onAdReady() {
				Log.e("LayaBox", "onAdReady");
				// The container becomes visible only once an ad is ready; it was hidden below.
				bannerView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdClick() {
				Log.e("Laya", "onAdClick");
			}

			@Override
			public void onAdClosed() {
				Log.i("Laya", "onAdClosed");
			}
		});

		// The old banner view is removed and the container hidden until onAdReady. The new ad view
		// is attached only if the SDK returned one.
		bannerView.removeAllViews();
		bannerView.setVisibility(View.GONE);
		View adView = vivoBannerAd.getAdView();
		if (adView != null) {
			bannerView.addView(adView);
		}
	}

    //显示插屏
	public void showInterstitial(int adId) {
        // Each call builds and loads a new interstitial. It is shown from onAdReady, not here.
        String pid = PlatformManager.getInstance().interstitialId();
		Log.e("LayaBox", "插屏广告iddddddd : " + pid);
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(pid);
        String backUrl = "vivobrowser://browser.vivo.com";
        String btnName = "testabcdteststststststtsst";
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, btnName);
		builder.setBackUrlInfo(backUrlInfo);
		vivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), new IAdListener() {
            //The onAdShow method is called when an ad is successfully displayed.
            @Override
            public void onAdShow() {
                Log.e("LayaBox", "onAdShow");
				// Tells the game script the interstitial rendered.
				ConchJNI.RunJS("JavaBridgeManager.onRenderSuccess(1)");
            }

            //The onAdFailed method is called when an ad fails to be displayed. You can locate the cause by using the getErrorCode method of the VivoAdError object returned by this method.
            @Override
            public void onAdFailed(VivoAdError error) {
                Log.e("LayaBox", "onAdFailed:" + error.getErrorMsg() + "code:" + error.getErrorCode());
				// On failure the game still gets the dismiss and after-show callbacks, so it can
				// carry on without an ad.
				ConchJNI.RunJS("JavaBridgeManager.onDismissed(1)");
				ConchJNI.RunJS("JavaBridgeManager.onAfterShowAd1(1)");
            }

            @Override
            public void onAdReady() {
                Log.e("LayaBox", "onAdReady");
                if (vivoInterstitialAd != null) {
                    // showAd runs only after the load finished. The game is told onBeforeShowAd
                    // after the show call.
                    vivoInterstitialAd.showAd();
					ConchJNI.RunJS("JavaBridgeManager.onBeforeShowAd(1)");
                }
            }

            //The onAdClick method is called when a user taps an ad.
            @Override
            public void onAdClick() {
                Log.e("Laya", "onAdClick");
            }

            //The onAdClosed method is called when a user taps the close button of an ad and the ad is closed.
            @Override
            public void onAdClosed() {
                Log.i("Laya", "onAdClosed");
				// Closing the ad is the normal success path back to the game.
				ConchJNI.RunJS("JavaBridgeManager.onAfterShowAd(1)");
            }
        });

        // Loading is asynchronous; the listener above receives the result.
        vivoInterstitialAd.load();

	}
    public void showReward(int adId) {
	    Log.e("Laya", "showReward : " + adId);
	    // Reward requests go through the interstitial flow, so the game receives the same
	    // interstitial callbacks.
	    showInterstitial(adId);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back and home are consumed (true). Every other key gets the default handling.
		boolean rtn = true;
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			// The app finishes only when the user confirms in the SDK exit dialog; cancel leaves
			// it running.
			VivoUnionSDK.exit(this, new VivoExitCallback() {
				@Override
				public void onExitCancel() {

				}

				@Override
				public void onExitConfirm() {
					finish();
				}
			});
		} else {

			rtn = super.onKeyDown(keyCode, event);
		}

		return rtn;
	}

	public void onBackPressed() {
		Log.e("Laya", "onBackPressed");

		// Same exit dialog as the back key in onKeyDown.
		VivoUnionSDK.exit(this, new VivoExitCallback() {
			@Override
			public void onExitCancel() {

			}

			@Override
			public void onExitConfirm() {
				finish();
			}

		});
	}

	protected void onPause() {
		super.onPause();
		if(this.isLoad) {
			// Keeps the engine's pause and resume in step with the activity once it has loaded.
			this.mPlugin.game_plugin_onPause();
		}
	}

	protected void onResume() {
		super.onResume();
		if(this.isLoad) {
			this.mPlugin.game_plugin_onResume();
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		if(this.isLoad) {
			// After the engine, the banner is destroyed. The static view is then cleared so it no
			// longer holds this activity's views.
			this.mPlugin.game_plugin_onDestory();
		}
		if (vivoBannerAd != null) {
			vivoBannerAd.destroy();
		}
		view = null;
	}
}
