// Stand-in for the Yandex Mobile Ads SDK's banner size, which no registry here serves.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    private BannerAdSize() {
    }

    /**
     * The width is ignored here, while the SDK's size keeps it.
     */
    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize();
    }
}
