// Stand-in for Meta Audience Network, which is not served here: what its interstitial, rewarded and
// native ads share: a load that fills for a non-empty placement id and fails through onError for
// an empty one, reported on the main looper to the listener of the load config.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class LoadableAd<L extends AdListener> implements Ad {
    protected final String placementId;
    protected L listener;

    protected LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * Any non-empty id fills here. Meta's load can fail on no fill, and Meta reports impressions
     * through onLoggingImpression, which nothing here calls.
     */
    public void loadAd(LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(this, new AdError());
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        // Nothing is held here to release.
    }

    public class LoadConfig {
        public LoadConfig withAdListener(L adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
