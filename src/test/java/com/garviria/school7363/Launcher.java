/*
 * A single test that asserts nothing. It starts the app with whatever json_link the command line
 * gives. It then prints the link, any error toast, each laid-out row with its position, holder
 * class and texts, and whether each of the four ad views is visible.
 */
package com.garviria.school7363;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric and prints what the main screen shows. Its name keeps it out
 * of the default test run: the README's start command runs it with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class Launcher {

    @Test
    public void start() throws InterruptedException {
        Activity activity = Host.start().get();
        // Prints null when json_link is unset, in which case MainActivity used
        // BuildConfig.JSON_LINK.
        System.out.println("Config: " + System.getProperty("json_link"));
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // Only rows attached to the RecyclerView are printed; the tall screen keeps more of them
        // attached.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            System.out.println("Row " + holder.getAdapterPosition() + " " + holder.getClass().getSimpleName()
                    + ": " + Host.texts(holder.itemView));
        }
        print(activity, "Native ad placeholder", R.id.native_ad_temp);
        print(activity, "AdMob native", R.id.admobNativeLayout);
        print(activity, "Meta native", R.id.facebookNativeLayout);
        print(activity, "Banner", R.id.bannerContainer);
    }

    private static void print(Activity activity, String name, int id) {
        View view = activity.findViewById(id);
        // hidden covers both INVISIBLE and GONE, and a shown view lists its non-empty texts.
        System.out.println(name + (view.getVisibility() == View.VISIBLE ? ": shown " + Host.texts(view) : ": hidden"));
    }
}
