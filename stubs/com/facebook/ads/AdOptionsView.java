// Stand-in for Meta Audience Network, which is not served here: a native ad's AdChoices icon, left empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
    }
}
