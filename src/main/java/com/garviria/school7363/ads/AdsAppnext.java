/*
 * Loads interstitial, rewarded video and banner ads through the Appnext SDK, using placement IDs
 * from Config.DATA. Each load method initialises the SDK, builds a fresh ad object and starts
 * loading. It then registers callbacks that keep the isInterLoaded or isRewardedLoaded flag
 * current. Closing an interstitial reports onAdClosed and closing a rewarded video reports
 * onAdComplete, both to the listener given to setOnAdListener. Load errors report nothing to it.
 */
package com.garviria.school7363.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.garviria.school7363.R;
import com.garviria.school7363.utils.Config;

public class AdsAppnext {
    /**
     * Replaced by a new instance on every loadInterstitial call. It is public so callers can reach
     * the current ad object.
     */
    public Interstitial interstitialAd;
    public RewardedVideo rewardedAd;
    public boolean isInterLoaded;
    public boolean isRewardedLoaded;
    private OnAdListener mOnAdListener;

    public void loadInterstitial(Context context) {
        // Appnext.init runs here, in loadRewarded and in loadAppnextBanner, so any of them can be
        // called first.
        Appnext.init(context);
        isInterLoaded = false;
        interstitialAd = new Interstitial(context, Config.DATA.appnext_interstitial_id);
        interstitialAd.loadAd();

        // This is the only place the interstitial flag becomes true; an error or a close sets it
        // false again.
        interstitialAd.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                isInterLoaded = true;
            }
        });

        interstitialAd.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {
            }
        });

        interstitialAd.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {

            }
        });

        interstitialAd.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                isInterLoaded = false;
                // The listener must already be set when the ad closes, as it is called without a
                // check.
                mOnAdListener.onAdClosed();
            }

        });

        interstitialAd.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String s) {
                // Errors only lower the flag; the listener is not told, so an owner waiting for an
                // event gets none.
                isInterLoaded = false;
            }
        });

    }

    public void loadRewarded(Context context) {
        Appnext.init(context);
        isRewardedLoaded = false;
        rewardedAd = new RewardedVideo(context, Config.DATA.appnext_rewarded_id);
        rewardedAd.loadAd();

        rewardedAd.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                isRewardedLoaded = true;
            }
        });

        rewardedAd.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {
            }
        });

        rewardedAd.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {

            }
        });

        rewardedAd.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                isRewardedLoaded = false;
                // Every close of the rewarded video is reported as onAdComplete; no separate
                // completion callback is registered here.
                mOnAdListener.onAdComplete();
            }

        });


        rewardedAd.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String s) {
                isRewardedLoaded = false;
            }
        });

    }

    public void setOnAdListener(OnAdListener listener) {
        this.mOnAdListener = listener;
    }

    /**
     * onInterDone belongs to this interface, but no code in this class invokes it.
     */
    public interface OnAdListener {
        void onAdClosed();

        void onAdComplete();

        void onInterDone();
    }

    /**
     * Loading starts before the banner is attached, and the container is shown at once. Each call
     * appends another banner to bannerAd.
     */
    public void loadAppnextBanner(Activity activity, Context context) {
        Appnext.init(context);
        final RelativeLayout bannerAdLayout = activity.findViewById(R.id.bannerAd);
        BannerView banner = new BannerView(context);
        banner.setPlacementId(Config.DATA.appnext_banner_id);
        banner.setBannerSize(BannerSize.BANNER);
        banner.loadAd(new BannerAdRequest());
        View bannerContainer = activity.findViewById(R.id.bannerContainer);
        bannerContainer.setVisibility(View.VISIBLE);
        bannerAdLayout.addView(banner);
    }


}
