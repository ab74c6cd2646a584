// Stand-in for Meta Audience Network, which is not served here: a banner that shows its placement id once
// loaded; an empty placement id loads nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        if (!TextUtils.isEmpty(placementId)) {
            new Handler(Looper.getMainLooper()).post(() -> setText("Meta banner " + placementId));
        }
    }

    public void destroy() {
        setText(null);
    }
}
