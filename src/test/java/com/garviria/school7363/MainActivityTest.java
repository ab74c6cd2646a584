/*
 * Tests MainActivity end to end under Robolectric. Each start fills the BANNER, NATIVE and INTER
 * placeholders of the config.json test resource, writes the result to a temp file and passes its
 * file URI through json_link, so one resource serves every mix of networks. The ad texts asserted
 * below are built from the ad unit ids in that resource. The tall screen keeps all six rows laid
 * out, so row() finds each of them.
 */
package com.garviria.school7363;

import static com.garviria.school7363.Host.texts;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garviria.school7363.adapters.GuideAdapter;
import com.garviria.school7363.ads.AdsAdmob;
import com.garviria.school7363.ads.AdsAppnext;
import com.garviria.school7363.ads.AdsFan;
import com.garviria.school7363.utils.Config;
import com.garviria.school7363.utils.Shared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class MainActivityTest {

    /** Starts the app with the test config, its three ad networks set as given. */
    static ActivityController<MainActivity> start(String banner, String nativeAds, String interstitial) throws Exception {
        // replace changes every occurrence, so each placeholder word must appear only where a
        // network name goes.
        String json = new String(MainActivityTest.class.getResourceAsStream("/config.json").readAllBytes(), UTF_8)
                .replace("BANNER", banner).replace("NATIVE", nativeAds).replace("INTER", interstitial);
        // A new temp file for each start, deleted when the JVM exits.
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), json);
        // The property stays set for later tests in the same JVM until another start overwrites
        // it.
        System.setProperty("json_link", file.toURI().toString());
        return Host.start();
    }

    /**
     * Returns null for a position that is not laid out.
     */
    static RecyclerView.ViewHolder row(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void startShowsEachGuideWithItsImageStoredOrOwnLikesAndMargins() throws Exception {
        // Stored before start, so row 1 shows 99 instead of its config value, while row 0 keeps
        // the config's 10.
        Shared.setInt(RuntimeEnvironment.getApplication(), "2_likes", 99);
        Activity activity = start("none", "none", "none").get();

        assertTrue(row(activity, 0) instanceof GuideAdapter.ItemViewHolder);
        assertEquals(List.of("Plain", "10 Likes"), texts(row(activity, 0).itemView));
        assertTrue(row(activity, 1) instanceof GuideAdapter.WebItemViewHolder);
        assertEquals(List.of("Web", "99 Likes"), texts(row(activity, 1).itemView));
        assertTrue(row(activity, 3) instanceof GuideAdapter.LockedItemViewHolder);
        assertEquals(List.of("Locked", "30 Likes"), texts(row(activity, 3).itemView));
        View loading = row(activity, 0).itemView.findViewById(R.id.animationView);
        // Waits up to 50 settles for the image load to hide the loading animation.
        for (int i = 0; i < 50 && loading.getVisibility() == View.VISIBLE; i++) {
            Host.settle();
        }
        assertEquals(View.GONE, loading.getVisibility());

        int first = activity.getResources().getDimensionPixelSize(R.dimen.first_item_in_list_top_margin);
        int last = activity.getResources().getDimensionPixelSize(R.dimen.last_item_in_list_bottom_margin);
        // The first row carries the top margin, and row 5, the last of six guides, carries the
        // bottom margin.
        RecyclerView.LayoutParams firstRow = (RecyclerView.LayoutParams) row(activity, 0).itemView.getLayoutParams();
        RecyclerView.LayoutParams lastRow = (RecyclerView.LayoutParams) row(activity, 5).itemView.getLayoutParams();
        assertEquals(first, firstRow.topMargin);
        assertEquals(last, lastRow.bottomMargin);
    }

    @Test
    public void configThatCannotBeReadShowsAToastAndNoRows() throws Exception {
        // The file does not exist, so openStream throws, the toast shows and no adapter is set.
        System.setProperty("json_link", new File("no-such-config.json").toURI().toString());
        Activity activity = Host.start().get();

        assertEquals(activity.getString(R.string.config_error), ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());
    }

    /** The banner is shown; a plain row shows the interstitial, which loads again after it closes; a locked row's reward unlocks it. */
    private static void assertBannerAndFullScreenAds(Activity activity, String banner, BooleanSupplier interstitialLoaded) throws Exception {
        // bannerAd must hold exactly one text, the banner's label that the caller gives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bannerContainer).getVisibility());
        assertEquals(List.of(banner), texts(activity.findViewById(R.id.bannerAd)));

        assertTrue(interstitialLoaded.getAsBoolean());
        // The click shows the interstitial and clears its flag; the flag is true again after
        // settling, because the close calls onAdClosed and so loadAds.
        row(activity, 0).itemView.performClick();
        assertFalse(interstitialLoaded.getAsBoolean());
        Host.settle();
        assertTrue(interstitialLoaded.getAsBoolean());

        // Row 3 is locked, so the click shows the rewarded ad; its reward unlocks guide 3, and the
        // rebound row takes the plain ItemViewHolder type.
        row(activity, 3).itemView.performClick();
        Host.settle();
        assertFalse(Config.DATA.guides.get(3).isLocked());
        assertTrue(row(activity, 3) instanceof GuideAdapter.ItemViewHolder);
    }

    @Test
    public void admobServesBannerNativeAndFullScreenAds() throws Exception {
        MainActivity activity = start("admob", "admob", "admob").get();
        List<String> nativeAd = List.of("AdMob native admob-native", "Body of admob-native", "Install");

        // The AdMob native ad fills both the activity's own layout and row 2, and the placeholder
        // is hidden.
        assertEquals(nativeAd, texts(activity.findViewById(R.id.admobNativeLayout)));
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_temp).getVisibility());
        assertEquals(nativeAd, texts(row(activity, 2).itemView));
        // A BooleanSupplier, so the flag is read fresh at each check instead of being copied once.
        assertBannerAndFullScreenAds(activity, "AdMob banner admob-banner", () -> activity.admob.isInterLoaded);
    }

    @Test
    public void facebookServesBannerNativeAndFullScreenAdsAndTheBannerIsReleased() throws Exception {
        ActivityController<MainActivity> controller = start("facebook", "facebook", "facebook");
        MainActivity activity = controller.get();
        List<String> nativeAd = List.of("Meta native meta-native", "Sponsored", "Social context of meta-native",
                "Body of meta-native", "Install");

        assertEquals(nativeAd, texts(activity.findViewById(R.id.facebookNativeLayout)));
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_temp).getVisibility());
        assertTrue(row(activity, 2) instanceof GuideAdapter.FacebookNativeAdViewHolder);
        assertEquals(nativeAd, texts(row(activity, 2).itemView));
        assertBannerAndFullScreenAds(activity, "Meta banner meta-banner", () -> activity.fan.isInterLoaded);

        // Destroying the activity runs onDestroy, whose destroyFacebook call leaves the banner
        // view with no text.
        controller.destroy();
        assertEquals(List.of(), texts(activity.findViewById(R.id.bannerAd)));
    }

    @Test
    public void appnextServesBannerAndFullScreenAdsAndAnUnknownNativeHidesThePlaceholder() throws Exception {
        // unknown matches no native case in MainActivity, so the activity's placeholder stays
        // visible while row 2 hides its own.
        MainActivity activity = start("appnext", "unknown", "appnext").get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_temp).getVisibility());
        assertEquals(View.GONE, row(activity, 2).itemView.findViewById(R.id.native_ad_temp).getVisibility());
        assertBannerAndFullScreenAds(activity, "Appnext banner appnext-banner", () -> activity.appnext.isInterLoaded);
    }

    @Test
    public void applovinAndCustomFillTheNativeRow() throws Exception {
        Activity activity = start("none", "applovin", "none").get();
        assertEquals(List.of("AppLovin native max-native", "Advertiser of max-native", "Body of max-native", "Install"),
                texts(row(activity, 2).itemView));

        // A second start in the same test replaces Config.DATA and builds a new activity; custom
        // shows only its call-to-action text.
        activity = start("none", "custom", "none").get();
        assertEquals(List.of("Get It Now"), texts(row(activity, 2).itemView));
    }

    @Test
    public void emptyAdIdsTakeTheErrorPathsTheHelpersDocument() throws Exception {
        Activity activity = start("none", "none", "none").get();
        // Replacing DATA with an empty Config after start leaves every ad unit id null for the
        // fresh helpers below.
        Config.DATA = new Config();
        List<String> calls = new ArrayList<>();
        Listener listener = new Listener(calls);

        AdsAdmob admob = new AdsAdmob();
        admob.setOnAdListener(listener);
        admob.loadInterstitial(activity);
        admob.loadRewarded(activity);
        AdsFan fan = new AdsFan();
        fan.setOnAdListener(listener);
        fan.loadInterstitial(activity);
        fan.loadRewarded(activity);
        AdsAppnext appnext = new AdsAppnext();
        appnext.setOnAdListener(listener);
        appnext.loadInterstitial(activity);
        appnext.loadRewarded(activity);
        Host.settle();

        // Across all six loads, exactly two onInterDone calls arrive and no onAdFailed or
        // onAdComplete, and no ad ends up marked loaded.
        assertEquals(List.of("onInterDone", "onInterDone"), calls);
        assertFalse(admob.isInterLoaded || admob.isRewardedLoaded || fan.isInterLoaded || fan.isRewardedLoaded
                || appnext.isInterLoaded || appnext.isRewardedLoaded);
    }

    /**
     * Records callback names in the order they arrive; one instance serves all three helpers
     * because it implements every listener.
     */
    private static class Listener implements AdsAdmob.OnAdListener, AdsFan.OnAdListener, AdsAppnext.OnAdListener {
        private final List<String> calls;

        Listener(List<String> calls) {
            this.calls = calls;
        }

        public void onInterDone() {
            calls.add("onInterDone");
        }

        public void onAdClosed() {
            calls.add("onAdClosed");
        }

        public void onAdFailed() {
            calls.add("onAdFailed");
        }

        public void onAdComplete() {
            calls.add("onAdComplete");
        }
    }
}
