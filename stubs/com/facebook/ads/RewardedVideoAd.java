// Stand-in for Meta Audience Network, which is not served here: a rewarded video that once shown reports
// completed and then closed.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends LoadableAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Completion fires at once here, while Meta's reports it only after the video has played.
     */
    public void show() {
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
