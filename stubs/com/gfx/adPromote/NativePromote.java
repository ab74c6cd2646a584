// Stand-in for the custom promote view (com.gfx.adPromote), which is not served here: a rounded button that promotes;
// it reports loaded on the main looper once its listener is set, and its clicks.
package com.gfx.adPromote;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.gfx.adPromote.Interfaces.OnNativeListener;

public class NativePromote extends Button {
    private final GradientDrawable background = new GradientDrawable();

    public NativePromote(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(background);
        setTextColor(Color.WHITE);
    }

    public void setButtonColor(int color) {
        background.setColor(color);
    }

    public void setButtonTitle(String title) {
        setText(title);
    }

    public void setRadiusButton(int radius) {
        background.setCornerRadius(radius);
    }

    public void setOnNativeListener(OnNativeListener listener) {
        setOnClickListener(view -> listener.onNativeAdClicked());
        new Handler(Looper.getMainLooper()).post(listener::onNativeAdLoaded);
    }
}
