/*
 * Loads interstitial, rewarded video, banner and native ads through the Facebook ads SDK, using
 * placement IDs from Config.DATA. The interstitial and rewarded loaders destroy any previous ad,
 * create a new one and pass a listener through buildLoadAdConfig. That listener flips the loaded
 * flag and forwards dismissals, completion and interstitial errors to the OnAdListener given to
 * setOnAdListener. The banner view is kept in a field so destroyFacebook can release it. A loaded
 * native ad is handed to inflateAd, which builds its views inside the activity's
 * facebookNativeLayout.
 */
package com.garviria.school7363.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.garviria.school7363.R;
import com.garviria.school7363.utils.Config;

import java.util.ArrayList;
import java.util.List;

public class AdsFan {
    /**
     * Kept between calls so the next loadInterstitial can destroy the previous ad before replacing
     * it.
     */
    public InterstitialAd interstitialAd;
    public RewardedVideoAd rewardedVideoAd;
    public boolean isInterLoaded;
    public boolean isRewardedLoaded;
    /**
     * Kept only so destroyFacebook can release the most recent banner; a second loadFacebookBanner
     * call overwrites it.
     */
    private AdView bannerAD_facebook;
    private OnAdListener mOnAdListener;

    public void loadInterstitial(Context context) {
        isInterLoaded = false;
        // The ad shown or loaded before is released before it is replaced.
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = null;
        interstitialAd = new InterstitialAd(context, Config.DATA.facebook_interstitial);
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                isInterLoaded = false;
                // Dismissal is reported as onAdClosed. The ad object stays in the field until the
                // next load destroys it.
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                isInterLoaded = false;
                // An error is reported as onInterDone, so the owner can continue instead of
                // waiting for a dismissal.
                mOnAdListener.onInterDone();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                isInterLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    public void loadRewarded(Context context) {
        isRewardedLoaded = false;
        if (rewardedVideoAd != null) rewardedVideoAd.destroy();
        rewardedVideoAd = null;
        rewardedVideoAd = new RewardedVideoAd(context, Config.DATA.facebook_rewarded);
        RewardedVideoAdListener adListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded errors only lower the flag; no listener method is called.
                isRewardedLoaded = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                isRewardedLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoCompleted() {
                // onAdComplete is sent apart from onAdClosed, so a listener can tell a finished
                // video from one that was only closed.
                mOnAdListener.onAdComplete();
            }

            @Override
            public void onRewardedVideoClosed() {
                isRewardedLoaded = false;
                mOnAdListener.onAdClosed();
            }
        };

        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    public void setOnAdListener(OnAdListener mOnAdListener) {
        this.mOnAdListener = mOnAdListener;
    }

    public interface OnAdListener {
        void onInterDone();

        void onAdClosed();

        void onAdComplete();
    }

    public void loadFacebookBanner(Activity activity, Context context) {
        final RelativeLayout bannerAdLayout = activity.findViewById(R.id.bannerAd);
        // The banner is created with the SDK's fixed 50dp height, attached to bannerAd and made
        // visible before loadAd is called.
        bannerAD_facebook = new AdView(context, Config.DATA.facebook_banner, AdSize.BANNER_HEIGHT_50);
        View bannerContainer = activity.findViewById(R.id.bannerContainer);
        bannerContainer.setVisibility(View.VISIBLE);
        bannerAdLayout.addView(bannerAD_facebook);
        bannerAD_facebook.loadAd();
    }

    /**
     * Only the banner is released here. The interstitial and rewarded ads are destroyed only when
     * their load method is called again.
     */
    public void destroyFacebook() {
        if (bannerAD_facebook != null) {
            bannerAD_facebook.destroy();
        }
    }

    public void loadFacebookNative(Activity activity, Context context) {
        NativeAd nativeAd = new NativeAd(context, Config.DATA.facebook_native);

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The listener captures this request's NativeAd and inflates only that object,
                // ignoring callbacks for any other ad.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateAd(nativeAd, activity, context);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    public void inflateAd(NativeAd nativeAd, Activity activity, Context context) {
        // Unregistering first drops any views registered earlier for this ad, before new ones are
        // registered at the end.
        nativeAd.unregisterView();
        activity.findViewById(R.id.native_ad_temp).setVisibility(View.GONE);
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.facebookNativeLayout);
        nativeAdLayout.setVisibility(View.VISIBLE);
        // The layout is inflated with attachToRoot false and then added explicitly, so the
        // returned view is native_meta's LinearLayout root and the cast holds. Each call adds
        // another copy to nativeAdLayout.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.native_meta, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // The container is looked up from the activity after adView has been attached. Its old
        // contents are cleared before the AdOptionsView is inserted at index 0.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call to action the button becomes INVISIBLE, so it keeps its space in the
        // layout, and its text is still set.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable. The body, social context and
        // sponsored label are not in this list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Binds the inflated view, the media view and the icon view to the ad, so the SDK fills
        // the media and icon and tracks clicks on the listed views.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
