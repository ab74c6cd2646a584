// Stand-in for Google Play Services Ads, which is not served here: a reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
