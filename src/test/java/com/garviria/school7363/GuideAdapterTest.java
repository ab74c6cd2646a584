/*
 * Tests how guide rows show and store likes and locks. Each test starts MainActivity with every ad
 * network set to none, so only guide rows appear. SharedPreferences outlive a start within a test,
 * so a second start stands for an app restart.
 */
package com.garviria.school7363;

import static com.garviria.school7363.MainActivityTest.row;
import static com.garviria.school7363.MainActivityTest.start;
import static com.garviria.school7363.Host.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garviria.school7363.adapters.GuideAdapter;
import com.garviria.school7363.utils.Shared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A tall screen lays out all six rows, so row() finds a holder for each position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GuideAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void likeAndUnlikeCountFromTheShownCountAndSurviveARestart() throws Exception {
        View plainRow = row(start("none", "none", "none").get(), 0).itemView;
        // dislike_button is the button that adds a like: the count goes from 10 to 11 and 1_liked
        // is stored as true.
        plainRow.findViewById(R.id.dislike_button).performClick();
        assertEquals(List.of("Plain", "11 Likes"), texts(plainRow));
        assertTrue(Shared.getBoolean(context, "1_liked", false));

        // The second start reads 11 back from storage instead of the config's 10 and shows
        // like_button, which takes the like away, so 11 becomes 10.
        plainRow = row(start("none", "none", "none").get(), 0).itemView;
        assertEquals(List.of("Plain", "11 Likes"), texts(plainRow));
        assertEquals(View.VISIBLE, plainRow.findViewById(R.id.like_button).getVisibility());
        plainRow.findViewById(R.id.like_button).performClick();
        assertEquals(List.of("Plain", "10 Likes"), texts(plainRow));
        assertEquals(10, Shared.getInt(context, "1_likes", 0));
        assertFalse(Shared.getBoolean(context, "1_liked", true));
    }

    @Test
    public void aRowThatIsNotLikedShowsTheUnlikedStateInAHolderThatShowedALike() throws Exception {
        Activity activity = start("none", "none", "none").get();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        GuideAdapter adapter = (GuideAdapter) recyclerView.getAdapter();
        // A holder made for row 5's view type is first bound to row 0 with 1_liked set, so it
        // shows a liked state before it is reused.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(5));
        Shared.setBoolean(context, "1_liked", true);
        adapter.onBindViewHolder(holder, 0);

        // Rebinding the holder to the unliked row 5 must hide like_button again, and a like then
        // raises that row's count from 50 to 51.
        adapter.onBindViewHolder(holder, 5);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.like_button).getVisibility());
        holder.itemView.findViewById(R.id.dislike_button).performClick();
        assertEquals(List.of("Last", "51 Likes"), texts(holder.itemView));
    }

    @Test
    public void aGuideBothLockedAndWebBindsAsLocked() throws Exception {
        Activity activity = start("none", "none", "none").get();

        // Guide 4 is both locked and web, and the lock decides the view type.
        assertTrue(row(activity, 4) instanceof GuideAdapter.LockedItemViewHolder);
        assertEquals(List.of("Locked web", "40 Likes"), texts(row(activity, 4).itemView));
    }
}
