/*
 * Keeps a context only to load the like_and_dislike_anime animation in clickAnimationBig.
 */
package com.garviria.school7363.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.garviria.school7363.R;

public class ViewsAndDialogs {
    private final Context context;

    public ViewsAndDialogs(Context context, Activity activity) {
        this.context = context;
    }

    /**
     * A click on the view plays a short scale animation on it and calls the listener.
     */
    public void clickAnimationBig(View view, View.OnClickListener listener) {
        // Replaces any click listener set earlier; the animation starts first, so the listener's
        // work happens while it plays.
        view.setOnClickListener(v -> {
            v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.like_and_dislike_anime));
            listener.onClick(v);
        });
    }
}
