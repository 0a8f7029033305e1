/*
 * Sets up and requests the main screen's banner. showYandexBanner reads the ad unit id from string
 * resources, sizes the banner to the full screen width in dp, and only then sends an empty ad
 * request.
 */
package com.MiraTia.SecurityandBreachMODGameTricks.AdsManager;

import android.content.Context;
import android.util.DisplayMetrics;

import com.MiraTia.SecurityandBreachMODGameTricks.R;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

/**
 * Loads the main screen's banner through the Yandex Mobile Ads SDK.
 */
public class Yandex {
    private final Context context;

    public Yandex(Context context) {
        this.context = context;
    }

    public void showYandexBanner(BannerAdView banner) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        banner.setAdUnitId(context.getString(R.string.yandex_banner_id));
        // Width in dp is pixels divided by density; for example, 1080 px at density 3.0 gives a
        // width of 360.
        banner.setAdSize(BannerAdSize.stickySize(context, Math.round(metrics.widthPixels / metrics.density)));
        banner.loadAd(new AdRequest.Builder().build());
    }
}
