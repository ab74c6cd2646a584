/*
 * start builds the activity with setup, which runs onCreate and so starts the config thread. It
 * then sleeps and idles the main looper in turn, so that the posted start or toast can run. settle
 * gives ads and images that arrive later more time, and texts flattens a view tree into strings
 * for assertions.
 */
package com.garviria.school7363;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part: starts MainActivity under Robolectric with the config that the system property
 * json_link names, and runs the main looper until the config is read and the rows are shown.
 */
public class Host {

    public static ActivityController<MainActivity> start() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView recyclerView = controller.get().findViewById(R.id.recyclerView);
        // Runs at most 500 rounds of 10 ms, about five seconds, and ends early once the adapter or
        // a toast appears; on timeout it returns without failing.
        for (int i = 0; i < 500 && recyclerView.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        settle();
        return controller;
    }

    /** Runs the main looper a while, so that ads and Glide's images can arrive. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An INVISIBLE or GONE view adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons are TextViews, so a call-to-action label such as Install is counted; empty views
        // are skipped.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
