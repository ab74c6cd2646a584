/*
 * Builds its three children in code instead of inflating a layout, and stacks them top to bottom
 * in the order they are added. setNativeAd copies the ad's texts into them.
 */
package com.garviria.school7363.ads.nativeTemplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows an AdMob native ad: its headline, body and call to action.
 */
public class TemplateView extends LinearLayout {
    private final TextView headline;
    private final TextView body;
    private final Button callToAction;
    private NativeTemplateStyle styles;

    /**
     * The two-argument constructor is the one that LayoutInflater calls when the view appears in
     * an XML layout.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headline = new TextView(context);
        body = new TextView(context);
        callToAction = new Button(context);
        addView(headline);
        addView(body);
        addView(callToAction);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // A null text leaves its view empty, and Host.texts skips empty views, so a missing ad
        // field drops out of the test lists.
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
    }
}
