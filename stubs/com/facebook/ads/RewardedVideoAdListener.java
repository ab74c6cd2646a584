// Stand-in for Meta Audience Network, which is not served here: what a rewarded video reports.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
