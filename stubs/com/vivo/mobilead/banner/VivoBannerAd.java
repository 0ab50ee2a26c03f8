// Stand-in for the vivo ad SDK's banner, with no network: a solid "AD" placeholder, reported to the
// listener later on the main looper; an empty position id fails.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private TextView adView;
    private boolean destroyed;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        if (!params.positionId.isEmpty()) {
            adView = new TextView(activity);
            adView.setText("AD");
            adView.setGravity(Gravity.CENTER);
            adView.setTextColor(Color.WHITE);
            adView.setBackgroundColor(Color.rgb(200, 90, 0));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (adView == null) {
                listener.onAdFailed(new VivoAdError(40001, "empty position id"));
            } else {
                listener.onAdReady();
                listener.onAdShow();
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        destroyed = true;
        adView = null;
    }
}
