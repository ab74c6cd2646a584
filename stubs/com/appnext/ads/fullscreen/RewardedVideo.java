// Stand-in for the Appnext SDK, which is not served here: a rewarded video; its close is its
// completion.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.FullScreenAd;

public class RewardedVideo extends FullScreenAd {
    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }
}
