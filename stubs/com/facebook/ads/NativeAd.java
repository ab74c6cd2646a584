// Stand-in for Meta Audience Network, which is not served here: a native ad whose texts are made from its
// placement id; its registered views report clicks.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends LoadableAd<NativeAdListener> {
    private List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public String getAdvertiserName() {
        return "Meta native " + placementId;
    }

    public String getAdBodyText() {
        return "Body of " + placementId;
    }

    public String getAdSocialContext() {
        return "Social context of " + placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Only click listeners are set here, and media and icon views stay empty; Meta's also fills
     * those views and logs the impression.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        this.clickableViews = clickableViews;
        for (View view : clickableViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        if (clickableViews != null) {
            for (View view : clickableViews) {
                view.setOnClickListener(null);
            }
        }
        clickableViews = null;
    }
}
