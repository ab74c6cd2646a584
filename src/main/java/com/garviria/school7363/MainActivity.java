/*
 * Reads the config on a worker thread, then on the UI thread installs it as the static Config.DATA
 * and builds the list and ads from it. Banner and native ads are chosen once in start. loadAds
 * fetches the full-screen ads of the Interstitial network and runs again after an ad closes or
 * completes. A locked row is unlocked by its reward, either through AdMob's show callback or
 * through onAdComplete with the remembered lockedPosition.
 */
package com.garviria.school7363;

import static com.garviria.school7363.utils.Config.DATA;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garviria.school7363.adapters.GuideAdapter;
import com.garviria.school7363.ads.AdsAdmob;
import com.garviria.school7363.ads.AdsAppnext;
import com.garviria.school7363.ads.AdsFan;
import com.garviria.school7363.utils.Config;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The launcher: reads the config JSON, shows its guides and sets the ads going. The system
 * property json_link, when set, replaces BuildConfig.JSON_LINK.
 */
public class MainActivity extends AppCompatActivity implements GuideAdapter.ItemClickListener,
        AdsAdmob.OnAdListener, AdsFan.OnAdListener, AdsAppnext.OnAdListener {

    /**
     * Package-private so that MainActivityTest can read their load flags.
     */
    final AdsAdmob admob = new AdsAdmob();
    final AdsFan fan = new AdsFan();
    final AdsAppnext appnext = new AdsAppnext();
    /**
     * Null until start runs.
     */
    private GuideAdapter adapter;
    /** The locked row whose rewarded ad is showing, for the networks that reward through onAdComplete. */
    private int lockedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String link = System.getProperty("json_link", BuildConfig.JSON_LINK);
        // URL.openStream blocks, and Android forbids network access on the main thread, so the
        // read runs on a thread of its own.
        new Thread(() -> {
            try (Reader reader = new InputStreamReader(new URL(link).openStream(), StandardCharsets.UTF_8)) {
                Config config = new Gson().fromJson(reader, Config.class);
                runOnUiThread(() -> start(config));
            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(this, R.string.config_error, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    private void start(Config config) {
        // Set before the adapter and the ad helpers are used, so that all of them see this config.
        DATA = config;
        adapter = new GuideAdapter(this, this);
        adapter.setClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Banner must be present, since a switch on a null string throws NullPointerException; a
        // value with no case, such as none, loads no banner.
        switch (DATA.Banner) {
            case "admob": admob.loadAdmobBanner(this, this); break;
            case "facebook": fan.loadFacebookBanner(this, this); break;
            case "appnext": appnext.loadAppnextBanner(this, this); break;
        }
        // Only admob and facebook load anything here; applovin, custom and appnext load nothing in
        // this activity.
        switch (DATA.Native) {
            case "admob": admob.loadAdmobNative(this, this); break;
            case "facebook": fan.loadFacebookNative(this, this); break;
        }
        admob.setOnAdListener(this);
        fan.setOnAdListener(this);
        appnext.setOnAdListener(this);
        loadAds();
    }

    /** Loads the interstitial and the rewarded ad of DATA.Interstitial, each unless it is loaded. */
    private void loadAds() {
        // The flags keep a call from reloading an ad that is still loaded, so after an
        // interstitial closes only the interstitial is fetched again.
        switch (DATA.Interstitial) {
            case "admob":
                if (!admob.isInterLoaded) admob.loadInterstitial(this);
                if (!admob.isRewardedLoaded) admob.loadRewarded(this);
                break;
            case "facebook":
                if (!fan.isInterLoaded) fan.loadInterstitial(this);
                if (!fan.isRewardedLoaded) fan.loadRewarded(this);
                break;
            case "appnext":
                if (!appnext.isInterLoaded) appnext.loadInterstitial(this);
                if (!appnext.isRewardedLoaded) appnext.loadRewarded(this);
                break;
        }
    }

    /** A locked guide shows the rewarded ad, whose reward unlocks it; any other the interstitial. */
    @Override
    public void onItemClick(View view, int position) {
        // The row position indexes DATA.guides, so the rows and the guides must stay in one order.
        boolean locked = DATA.guides.get(position).isLocked();
        // Overwritten on every click; onAdComplete reads it for the networks whose show call takes
        // no reward callback.
        lockedPosition = position;
        switch (DATA.Interstitial) {
            case "admob":
                // If the needed ad is not loaded, the click shows nothing and unlocks nothing.
                if (locked && admob.isRewardedLoaded) admob.rewardedAd.show(this, reward -> unlock(position));
                else if (!locked && admob.isInterLoaded) admob.interstitialAd.show(this);
                break;
            case "facebook":
                if (locked && fan.isRewardedLoaded) fan.rewardedVideoAd.show();
                else if (!locked && fan.isInterLoaded) fan.interstitialAd.show();
                break;
            case "appnext":
                if (locked && appnext.isRewardedLoaded) appnext.rewardedAd.showAd();
                else if (!locked && appnext.isInterLoaded) appnext.interstitialAd.showAd();
                break;
        }
    }

    private void unlock(int position) {
        DATA.guides.get(position).setLocked(false);
        // Rebinds the row, so that it is drawn again with the unlocked view type.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onInterDone() {
    }

    @Override
    public void onAdClosed() {
        loadAds();
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdComplete() {
        unlock(lockedPosition);
        loadAds();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; MainActivityTest then finds the Meta banner view empty.
        fan.destroyFacebook();
        super.onDestroy();
    }
}
