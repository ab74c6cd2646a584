// Stand-in for the Appnext SDK, which is not served here: a banner that shows its placement id once
// loaded; an empty placement id loads nothing.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

public class BannerView extends TextView {
    private String placementId;

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    public void loadAd(BannerAdRequest request) {
        if (!TextUtils.isEmpty(placementId)) {
            new Handler(Looper.getMainLooper()).post(() -> setText("Appnext banner " + placementId));
        }
    }
}
