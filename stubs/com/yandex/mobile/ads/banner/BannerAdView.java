// Stand-in for the Yandex Mobile Ads SDK's banner view, which no registry here serves: it takes the
// ad unit, size and request that the app gives it, serves no ad and shows nothing.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerAdSize adSize) {
    }

    /**
     * This loads nothing, while the SDK requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
