/*
 * Loads and tracks Google Mobile Ads interstitial, rewarded, banner and native ads, using unit IDs
 * read from Config.DATA. Each interstitial or rewarded load first clears its ad field and loaded
 * flag. The SDK's load callback fills them in and attaches a full-screen callback, which clears
 * them again when the ad is shown or fails to show. Results reach the owner through the
 * OnAdListener given to setOnAdListener. That listener must be set before any load result or
 * full-screen event arrives, because the callbacks call it directly. The banner and native loaders
 * put views into fixed layout IDs of the given activity.
 */
package com.garviria.school7363.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.garviria.school7363.R;
import com.garviria.school7363.ads.nativeTemplate.NativeTemplateStyle;
import com.garviria.school7363.ads.nativeTemplate.TemplateView;
import com.garviria.school7363.utils.Config;

public class AdsAdmob {
    /**
     * Holds the last loaded rewarded ad. It is null until a load succeeds, and null again once the
     * ad is shown or fails to show.
     */
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    /**
     * Loaded flags let callers check whether an ad can be shown. Each is set true only in the
     * matching onAdLoaded callback.
     */
    public boolean isInterLoaded;
    public boolean isRewardedLoaded;
    /**
     * Set true when a native ad arrives; nothing in this class sets it back to false.
     */
    public boolean isNativeLoaded = false;
    private OnAdListener mOnAdListener;

    public void loadInterstitial(Context context) {
        Log.d("TAG_ADS", "loadInterstitial");
        // Clearing the state first means a caller that checks isInterLoaded while the request is
        // pending sees false rather than an earlier ad.
        isInterLoaded = false;
        interstitialAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, Config.DATA.admob_interstitial, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd mInterstitialAd) {
                        interstitialAd = mInterstitialAd;
                        isInterLoaded = true;
                        // The full-screen callback can be attached only once the ad object exists,
                        // so it is set here rather than in loadInterstitial.
                        interstitialListener();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isInterLoaded = false;
                        interstitialAd = null;
                        // A failed load is reported as onInterDone, so the owner can carry on
                        // without waiting for a close event that will not come.
                        mOnAdListener.onInterDone();
                    }
                });
    }

    private void interstitialListener() {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isInterLoaded = false;
                interstitialAd = null;
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Once shown, the ad field is cleared so the same ad is not offered again.
                isInterLoaded = false;
                interstitialAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Dismissal only lowers the flag and reports onAdClosed; the field was already
                // cleared when the ad was shown.
                isInterLoaded = false;
                mOnAdListener.onAdClosed();
            }
        });
    }

    public void loadRewarded(Context context) {
        isRewardedLoaded = false;
        rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, Config.DATA.admob_rewarded, adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        isRewardedLoaded = true;
                        rewardedListener();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed rewarded load notifies no listener; callers see only
                        // isRewardedLoaded staying false.
                        isRewardedLoaded = false;
                        rewardedAd = null;
                    }
                });
    }

    private void rewardedListener() {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isRewardedLoaded = false;
                rewardedAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isRewardedLoaded = false;
                rewardedAd = null;
                // A rewarded ad that fails to show is reported as onAdFailed, whereas an
                // interstitial that fails to show is reported as onAdClosed.
                mOnAdListener.onAdFailed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isRewardedLoaded = false;
                mOnAdListener.onAdClosed();
            }
        });
    }

    public void setOnAdListener(OnAdListener mOnAdListener) {
        this.mOnAdListener = mOnAdListener;
    }

    /**
     * onInterDone follows a failed interstitial load. onAdClosed follows a dismissed full-screen
     * ad or an interstitial that failed to show. onAdFailed follows a rewarded ad that failed to
     * show.
     */
    public interface OnAdListener {
        void onInterDone();

        void onAdClosed();

        void onAdFailed();
    }

    /**
     * The activity layout must contain bannerAd and bannerContainer. The container is made visible
     * before the ad loads, and each call adds another standard-size AdView to bannerAd.
     */
    public void loadAdmobBanner(Activity activity, Context context) {
        final RelativeLayout bannerAdLayout = activity.findViewById(R.id.bannerAd);
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Config.DATA.admob_banner);

        View bannerContainer = activity.findViewById(R.id.bannerContainer);
        bannerContainer.setVisibility(View.VISIBLE);
        bannerAdLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void loadAdmobNative(Activity activity, Context context) {
        TemplateView adView = activity.findViewById(R.id.admobNativeLayout);

        // When an ad arrives, the template view gets default styles and the ad, becomes visible,
        // and the native_ad_temp placeholder is hidden.
        AdLoader adLoader = new AdLoader.Builder(context, Config.DATA.admob_native)
                .forNativeAd(nativeAd -> {
                    isNativeLoaded = true;
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    adView.setStyles(styles);
                    adView.setNativeAd(nativeAd);
                    adView.setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.native_ad_temp).setVisibility(View.GONE);
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
