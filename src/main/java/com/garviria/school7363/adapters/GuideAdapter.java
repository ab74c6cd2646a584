/*
 * Feeds a RecyclerView from the shared list DATA.guides. Each entry shows as a plain, web or
 * locked guide card, or as a native ad row filled by whichever network DATA.Native names.
 * getItemViewType and onCreateViewHolder map each entry to one of five layouts and holder classes,
 * and onBindViewHolder casts the holder back by testing the same item flags in a matching order.
 * Card rows load their image with Glide, read and write like counts and liked flags through Shared
 * under keys built from the item id, and attach a like toggle that updates the item, the stored
 * values and the buttons together. Ad rows start a fresh load on every bind and swap a placeholder
 * for the ad once that network's callback fires, while card taps reach the host only through the
 * listener given to setClickListener.
 */
package com.garviria.school7363.adapters;

import static com.garviria.school7363.utils.Config.DATA;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.gfx.adPromote.Interfaces.OnNativeListener;
import com.gfx.adPromote.NativePromote;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.garviria.school7363.R;
import com.garviria.school7363.ads.nativeTemplate.NativeTemplateStyle;
import com.garviria.school7363.ads.nativeTemplate.TemplateView;
import com.garviria.school7363.items.ItemGuide;
import com.garviria.school7363.utils.Shared;
import com.garviria.school7363.utils.ViewsAndDialogs;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide image loads, Shared reads and writes, animations, and building the AdMob
     * loader, the Facebook NativeAd and its AdOptionsView.
     */
    private final Context context;
    /**
     * Used for string, color and dimension resources and for creating the AppLovin ad view and
     * loader.
     */
    private final Activity activity;

    /**
     * Stays null until setClickListener is called; each holder tests it at tap time, so it may be
     * set after rows already exist.
     */
    private ItemClickListener clickListener;
    private final LayoutInflater inflater;
    /**
     * Shared by all three card holders to wire the tap animation on each card's parent view.
     */
    private ViewsAndDialogs viewsAndDialogs;
    /**
     * Last AppLovin ad loaded by any native row, kept for the whole adapter rather than per
     * holder; each new load destroys it before storing the new ad, so at most one is held at a
     * time.
     */
    private MaxAd nativeAdApplovin;


    // it's for click the image to do something and get the position
    public interface ItemClickListener {
        /**
         * Receives the tapped card view and the adapter position read at the moment of the tap.
         */
        void onItemClick(View view, int position);
    }

    // data is passed into the constructor
    public GuideAdapter(Context context, Activity activity) {
        // Holders are inner classes that use viewsAndDialogs in their constructors, so it must be
        // set here before the first row is created.
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.activity = activity;
        viewsAndDialogs = new ViewsAndDialogs(context, activity);
    }

    /**
     * Maps each entry to a layout code: 4 or 3 for a native ad (4 only when DATA.Native is
     * "facebook"), 2 for locked, 1 for web and 0 for a plain card. Native wins over every other
     * flag and locked wins over web, so an item flagged both web and locked gets code 2. Binding
     * reads DATA.Native again, so the code and the cast made there agree only while that value
     * stays the same.
     */
    @Override
    public int getItemViewType(int position) {
        if (DATA.guides.get(position).isNative()) {
            if (DATA.Native.equals("facebook")) {
                return 4;
            } else {
                return 3;
            }
        } else if (DATA.guides.get(position).isLocked()) {
            return 2;
        } else if (DATA.guides.get(position).isWebUI()) {
            return 1;
        } else return 0;
    }

    /**
     * Inflates the layout for the code from getItemViewType and wraps it in the matching holder;
     * any code other than 1 to 4 falls to the plain card. The root of row_native_meta is cast to
     * NativeAdLayout because the Facebook holder keeps it as its ad container.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        if (viewType == 4) {
            NativeAdLayout view = (NativeAdLayout) inflater.inflate(R.layout.row_native_meta, parent, false);
            vh = new FacebookNativeAdViewHolder(view);
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.row_native_item, parent, false);
            vh = new NativeAdViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.row_guide_locked, parent, false);
            vh = new LockedItemViewHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.row_guide_web, parent, false);
            vh = new WebItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.row_guide, parent, false);
            vh = new ItemViewHolder(view);
        }
        return vh;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The item is read straight from DATA.guides at this position, so the list must still hold
        // the same entry that getItemViewType classified.
        ItemGuide itemGuide = DATA.guides.get(position);

        // The branch order mirrors getItemViewType, so every cast below lands on the holder class
        // created for the same flags.
        if (itemGuide.isNative()) {
            // The Facebook row has its own holder class, so it is split off before the cast to
            // NativeAdViewHolder.
            if (DATA.Native.equals("facebook")) {
                loadFacebookNative((FacebookNativeAdViewHolder) holder);
            } else {
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                // Each bind starts a new request from the chosen network, so a row scrolled back
                // into view loads a new ad.
                switch (DATA.Native) {
                    case "custom": loadGFXNative(nativeAdViewHolder); break;
                    case "admob": loadAdmobNative(nativeAdViewHolder); break;
                    case "applovin": loadApplovinNative(nativeAdViewHolder); break;
                    // For any other network name no load starts and the placeholder is simply
                    // hidden.
                    default: nativeAdViewHolder.nativeTempView.setVisibility(View.GONE); break;
                }
            }

        } else if (itemGuide.isWebUI() && !itemGuide.isLocked()) {
            WebItemViewHolder webItemViewHolder = (WebItemViewHolder) holder;
            webItemViewHolder.itemTitle.setText(itemGuide.getTitle());

            // The thumbnail request loads at a quarter of the target size while the full image
            // loads. Both callbacks return false, so Glide still sets the drawable into the
            // ImageView itself; the listener only hides the loading animation once a resource is
            // ready, and a failed load leaves the animation showing.
            Glide.with(context).load(itemGuide.getImage()).thumbnail(0.25f).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    webItemViewHolder.animationView.setVisibility(View.GONE);
                    return false;
                }
            }).into(webItemViewHolder.itemImage);

            // The stored count wins over the item's own count. For id 12 the keys are "12_likes"
            // and "12_liked", and getLikes() is used only while nothing is stored under
            // "12_likes". The item then takes the shown count, so the like handlers count from it.
            int likes = Shared.getInt(context, itemGuide.getId() + "_likes", itemGuide.getLikes());
            // Text is the count, a space and the localized likes string, so a count of 12 shows as
            // 12 followed by that string.
            webItemViewHolder.likes.setText(likes + " " + activity.getString(R.string.likes));
            itemGuide.setLikes(likes);

            // A recycled holder may show the liked state of another row, so it is set either way.
            if (Shared.getBoolean(context, itemGuide.getId() + "_liked", false)) {
                // A liked item gets the like button shown and selected, and its animation plays on
                // each bind of that row.
                setLikeWebItem(webItemViewHolder);
            } else {
                // In the not-liked state only the dislike button is visible and selected; a tap on
                // it is what records a like.
                webItemViewHolder.likeButton.setSelected(false);
                webItemViewHolder.dislikeButton.setSelected(true);
                webItemViewHolder.likeButton.setVisibility(View.GONE);
                webItemViewHolder.dislikeButton.setVisibility(View.VISIBLE);
            }


            // The last row is tested before the first, so in a one-item list the single row gets
            // only the bottom margin. Rows are recycled, so each branch sets both margins.
            if (position == DATA.guides.size() - 1) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) webItemViewHolder.parent.getLayoutParams();
                int newMargin = (int) activity.getResources().getDimension(R.dimen.last_item_in_list_bottom_margin);
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, (int) activity.getResources().getDimension(R.dimen.item_in_list_top_margin), marginLayoutParams.rightMargin, newMargin);
                webItemViewHolder.parent.setLayoutParams(marginLayoutParams);
            } else if (position == 0) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) webItemViewHolder.parent.getLayoutParams();
                int newMargin = (int) activity.getResources().getDimension(R.dimen.first_item_in_list_top_margin);
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, newMargin, marginLayoutParams.rightMargin, 0);
                webItemViewHolder.parent.setLayoutParams(marginLayoutParams);
            } else {
                // The top margin left by an earlier first-row bind and the bottom margin left by
                // an earlier last-row bind are reset here.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) webItemViewHolder.parent.getLayoutParams();
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, (int) activity.getResources().getDimension(R.dimen.item_in_list_top_margin), marginLayoutParams.rightMargin, 0);
                webItemViewHolder.parent.setLayoutParams(marginLayoutParams);
            }

            // Listeners are set again on every bind, replacing those left from the holder's
            // previous row, so the buttons always act on the item bound here.
            reactionWebItem(webItemViewHolder, itemGuide);

        } else if (itemGuide.isLocked()) {
            // Same steps as the web branch: title, image, stored likes, liked state, margins, then
            // the like listeners.
            LockedItemViewHolder lockedItemViewHolder = (LockedItemViewHolder) holder;
            lockedItemViewHolder.itemTitle.setText(itemGuide.getTitle());

            Glide.with(context).load(itemGuide.getImage()).thumbnail(0.25f).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    lockedItemViewHolder.animationView.setVisibility(View.GONE);
                    return false;
                }
            }).into(lockedItemViewHolder.itemImage);

            // Same stored-count rule as the web branch, keyed by this item's id, and the item is
            // updated so the toggle counts from the shown value.
            int likes = Shared.getInt(context, itemGuide.getId() + "_likes", itemGuide.getLikes());
            lockedItemViewHolder.likes.setText(likes + " " + activity.getString(R.string.likes));
            itemGuide.setLikes(likes);

            // The liked state is set in both branches because a recycled holder may still show
            // another row's state.
            if (Shared.getBoolean(context, itemGuide.getId() + "_liked", false)) {
                setLikeLockedItem(lockedItemViewHolder);
            } else {
                lockedItemViewHolder.likeButton.setSelected(false);
                lockedItemViewHolder.dislikeButton.setSelected(true);
                lockedItemViewHolder.likeButton.setVisibility(View.GONE);
                lockedItemViewHolder.dislikeButton.setVisibility(View.VISIBLE);
            }


            // Same margin rule as the web branch; each case sets both top and bottom, since this
            // holder may have served a first or last row before.
            if (position == DATA.guides.size() - 1) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lockedItemViewHolder.parent.getLayoutParams();
                int newMargin = (int) activity.getResources().getDimension(R.dimen.last_item_in_list_bottom_margin);
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, (int) activity.getResources().getDimension(R.dimen.item_in_list_top_margin), marginLayoutParams.rightMargin, newMargin);
                lockedItemViewHolder.parent.setLayoutParams(marginLayoutParams);
            } else if (position == 0) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lockedItemViewHolder.parent.getLayoutParams();
                int newMargin = (int) activity.getResources().getDimension(R.dimen.first_item_in_list_top_margin);
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, newMargin, marginLayoutParams.rightMargin, 0);
                lockedItemViewHolder.parent.setLayoutParams(marginLayoutParams);
            } else {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lockedItemViewHolder.parent.getLayoutParams();
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, (int) activity.getResources().getDimension(R.dimen.item_in_list_top_margin), marginLayoutParams.rightMargin, 0);
                lockedItemViewHolder.parent.setLayoutParams(marginLayoutParams);
            }

            // Rebinds the toggle to this item, replacing the listeners from the holder's previous
            // row.
            reactionLockedItem(lockedItemViewHolder, itemGuide);

        } else {
            // Plain card, reached for any non-native item that is neither web nor locked, matching
            // code 0.
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.itemTitle.setText(itemGuide.getTitle());

            Glide.with(context).load(itemGuide.getImage()).thumbnail(0.25f).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    itemViewHolder.animationView.setVisibility(View.GONE);
                    return false;
                }
            }).into(itemViewHolder.itemImage);

            // Stored count wins over the item's own count, and the item takes the shown value for
            // the toggle.
            int likes = Shared.getInt(context, itemGuide.getId() + "_likes", itemGuide.getLikes());
            itemViewHolder.likes.setText(likes + " " + activity.getString(R.string.likes));
            itemGuide.setLikes(likes);

            // Both states are set so a recycled holder drops the previous row's state.
            if (Shared.getBoolean(context, itemGuide.getId() + "_liked", false)) {
                setLikeItem(itemViewHolder);
            } else {
                itemViewHolder.likeButton.setSelected(false);
                itemViewHolder.dislikeButton.setSelected(true);
                itemViewHolder.likeButton.setVisibility(View.GONE);
                itemViewHolder.dislikeButton.setVisibility(View.VISIBLE);
            }


            // Same first, last and middle margin rule as the other card branches.
            if (position == DATA.guides.size() - 1) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemViewHolder.parent.getLayoutParams();
                int newMargin = (int) activity.getResources().getDimension(R.dimen.last_item_in_list_bottom_margin);
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, (int) activity.getResources().getDimension(R.dimen.item_in_list_top_margin), marginLayoutParams.rightMargin, newMargin);
                itemViewHolder.parent.setLayoutParams(marginLayoutParams);
            } else if (position == 0) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemViewHolder.parent.getLayoutParams();
                int newMargin = (int) activity.getResources().getDimension(R.dimen.first_item_in_list_top_margin);
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, newMargin, marginLayoutParams.rightMargin, 0);
                itemViewHolder.parent.setLayoutParams(marginLayoutParams);
            } else {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemViewHolder.parent.getLayoutParams();
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, (int) activity.getResources().getDimension(R.dimen.item_in_list_top_margin), marginLayoutParams.rightMargin, 0);
                itemViewHolder.parent.setLayoutParams(marginLayoutParams);
            }

            // Rebinds the toggle so the buttons act on this item and not the holder's earlier one.
            reactionItem(itemViewHolder, itemGuide);
        }
    }


    /**** item ****/

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for plain cards from row_guide; the tap handler is wired once here rather than on
         * every bind.
         */
        CardView parent;
        ImageView itemImage;
        TextView itemTitle;
        LottieAnimationView animationView;
        TextView likes;
        ImageView likeButton, dislikeButton;

        ItemViewHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            itemImage = itemView.findViewById(R.id.mainImage);
            itemTitle = itemView.findViewById(R.id.mainText);
            animationView = itemView.findViewById(R.id.animationView);
            likes = itemView.findViewById(R.id.likes);
            likeButton = itemView.findViewById(R.id.like_button);
            dislikeButton = itemView.findViewById(R.id.dislike_button);

            // The position is read at tap time with getAdapterPosition, so it follows later
            // inserts and moves; RecyclerView gives NO_POSITION (-1) when the holder is not bound
            // to a row, and that value is passed on unchanged.
            viewsAndDialogs.clickAnimationBig(parent, view -> {
                if (clickListener != null) {
                    clickListener.onItemClick(view, getAdapterPosition());
                }
            });


        }
    }

    /**
     * Wires the two buttons as one toggle: the visible like button removes a like and the visible
     * dislike button adds one. Example: count 10 and liked; a tap on the like button sets the item
     * to 9, shows 9, stores 9 under "<id>_likes" and false under "<id>_liked", then shows the
     * dislike button, and a tap on that brings it back to 10 and true. The count comes from the
     * item, so the bind must have set it to the shown value first.
     */
    private void reactionItem(ItemViewHolder itemViewHolder, ItemGuide itemGuide) {
        itemViewHolder.likeButton.setOnClickListener(view -> {

            // Count and flag are stored together so the next bind, on this holder or another,
            // rebuilds the same state.
            itemGuide.setLikes(itemGuide.getLikes() - 1);
            itemViewHolder.likes.setText(itemGuide.getLikes() + " " + activity.getString(R.string.likes));
            Shared.setInt(context, itemGuide.getId() + "_likes", itemGuide.getLikes());
            Shared.setBoolean(context, itemGuide.getId() + "_liked", false);

            itemViewHolder.likeButton.setSelected(false);
            itemViewHolder.dislikeButton.setSelected(true);
            itemViewHolder.dislikeButton.setVisibility(View.VISIBLE);
            itemViewHolder.likeButton.setVisibility(View.GONE);
            // The animation plays on the button that has just become visible.
            Animation anim = AnimationUtils.loadAnimation (context, R.anim.like_and_dislike_anime);
            itemViewHolder.dislikeButton.startAnimation(anim);

        });


        itemViewHolder.dislikeButton.setOnClickListener(view -> {

            // Adds one to the current count and stores it with the liked flag set to true.
            itemGuide.setLikes(itemGuide.getLikes() + 1);
            itemViewHolder.likes.setText(itemGuide.getLikes() + " " + activity.getString(R.string.likes));
            Shared.setInt(context, itemGuide.getId() + "_likes", itemGuide.getLikes());
            Shared.setBoolean(context, itemGuide.getId() + "_liked", true);

            itemViewHolder.likeButton.setSelected(true);
            itemViewHolder.dislikeButton.setSelected(false);
            itemViewHolder.dislikeButton.setVisibility(View.GONE);
            itemViewHolder.likeButton.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation (context, R.anim.like_and_dislike_anime);
            itemViewHolder.likeButton.startAnimation(anim);
        });
    }

    /**
     * Puts the holder in the liked state: only the like button visible and selected, with its
     * animation played. Called from binding, so the animation runs each time a liked row is bound.
     */
    private void setLikeItem(ItemViewHolder itemViewHolder) {

        itemViewHolder.likeButton.setSelected(true);
        itemViewHolder.dislikeButton.setSelected(false);
        itemViewHolder.dislikeButton.setVisibility(View.GONE);
        itemViewHolder.likeButton.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation (context, R.anim.like_and_dislike_anime);
        itemViewHolder.likeButton.startAnimation(anim);
    }




    /**** locked item ****/

    public class LockedItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for locked cards from row_guide_locked, with the same views and tap wiring as the
         * plain card.
         */
        CardView parent;
        ImageView itemImage;
        TextView itemTitle;
        LottieAnimationView animationView;
        TextView likes;
        ImageView likeButton, dislikeButton;

        LockedItemViewHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            itemImage = itemView.findViewById(R.id.mainImage);
            itemTitle = itemView.findViewById(R.id.mainText);
            animationView = itemView.findViewById(R.id.animationView);
            likes = itemView.findViewById(R.id.likes);
            likeButton = itemView.findViewById(R.id.like_button);
            dislikeButton = itemView.findViewById(R.id.dislike_button);

            viewsAndDialogs.clickAnimationBig(parent, view -> {
                if (clickListener != null) {
                    clickListener.onItemClick(view, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Same toggle as reactionItem on the locked holder. It uses the same "<id>_likes" and
     * "<id>_liked" keys, so an item's state is kept whichever card type shows it.
     */
    private void reactionLockedItem(LockedItemViewHolder lockedItemViewHolder, ItemGuide itemGuide) {
        lockedItemViewHolder.likeButton.setOnClickListener(view -> {

            // Removes one like and stores the lower count with the liked flag cleared.
            itemGuide.setLikes(itemGuide.getLikes() - 1);
            lockedItemViewHolder.likes.setText(itemGuide.getLikes() + " " + activity.getString(R.string.likes));
            Shared.setInt(context, itemGuide.getId() + "_likes", itemGuide.getLikes());
            Shared.setBoolean(context, itemGuide.getId() + "_liked", false);

            lockedItemViewHolder.likeButton.setSelected(false);
            lockedItemViewHolder.dislikeButton.setSelected(true);
            lockedItemViewHolder.dislikeButton.setVisibility(View.VISIBLE);
            lockedItemViewHolder.likeButton.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation (context, R.anim.like_and_dislike_anime);
            lockedItemViewHolder.dislikeButton.startAnimation(anim);

        });


        lockedItemViewHolder.dislikeButton.setOnClickListener(view -> {

            // Adds one like and stores the higher count with the liked flag set.
            itemGuide.setLikes(itemGuide.getLikes() + 1);
            lockedItemViewHolder.likes.setText(itemGuide.getLikes() + " " + activity.getString(R.string.likes));
            Shared.setInt(context, itemGuide.getId() + "_likes", itemGuide.getLikes());
            Shared.setBoolean(context, itemGuide.getId() + "_liked", true);

            lockedItemViewHolder.likeButton.setSelected(true);
            lockedItemViewHolder.dislikeButton.setSelected(false);
            lockedItemViewHolder.dislikeButton.setVisibility(View.GONE);
            lockedItemViewHolder.likeButton.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation (context, R.anim.like_and_dislike_anime);
            lockedItemViewHolder.likeButton.startAnimation(anim);
        });
    }

    /**
     * Liked state for the locked card, as in setLikeItem, with its animation on each bind.
     */
    private void setLikeLockedItem(LockedItemViewHolder lockedItemViewHolder) {

        lockedItemViewHolder.likeButton.setSelected(true);
        lockedItemViewHolder.dislikeButton.setSelected(false);
        lockedItemViewHolder.dislikeButton.setVisibility(View.GONE);
        lockedItemViewHolder.likeButton.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation (context, R.anim.like_and_dislike_anime);
        lockedItemViewHolder.likeButton.startAnimation(anim);
    }




    /**** web item ****/

    public class WebItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for web cards from row_guide_web, with the same views and tap wiring as the plain
         * card.
         */
        CardView parent;
        ImageView itemImage;
        TextView itemTitle;
        LottieAnimationView animationView;
        TextView likes;
        ImageView likeButton, dislikeButton;

        WebItemViewHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            itemImage = itemView.findViewById(R.id.mainImage);
            itemTitle = itemView.findViewById(R.id.mainText);
            animationView = itemView.findViewById(R.id.animationView);
            likes = itemView.findViewById(R.id.likes);
            likeButton = itemView.findViewById(R.id.like_button);
            dislikeButton = itemView.findViewById(R.id.dislike_button);

            viewsAndDialogs.clickAnimationBig(parent, view -> {
                if (clickListener != null) {
                    clickListener.onItemClick(view, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Same toggle as reactionItem on the web holder, using the same per-id keys.
     */
    private void reactionWebItem(WebItemViewHolder webItemViewHolder, ItemGuide itemGuide) {
        webItemViewHolder.likeButton.setOnClickListener(view -> {

            // Removes one like and stores the lower count with the liked flag cleared.
            itemGuide.setLikes(itemGuide.getLikes() - 1);
            webItemViewHolder.likes.setText(itemGuide.getLikes() + " " + activity.getString(R.string.likes));
            Shared.setInt(context, itemGuide.getId() + "_likes", itemGuide.getLikes());
            Shared.setBoolean(context, itemGuide.getId() + "_liked", false);

            webItemViewHolder.likeButton.setSelected(false);
            webItemViewHolder.dislikeButton.setSelected(true);
            webItemViewHolder.dislikeButton.setVisibility(View.VISIBLE);
            webItemViewHolder.likeButton.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation (context, R.anim.like_and_dislike_anime);
            webItemViewHolder.dislikeButton.startAnimation(anim);

        });


        webItemViewHolder.dislikeButton.setOnClickListener(view -> {

            // Adds one like and stores the higher count with the liked flag set.
            itemGuide.setLikes(itemGuide.getLikes() + 1);
            webItemViewHolder.likes.setText(itemGuide.getLikes() + " " + activity.getString(R.string.likes));
            Shared.setInt(context, itemGuide.getId() + "_likes", itemGuide.getLikes());
            Shared.setBoolean(context, itemGuide.getId() + "_liked", true);

            webItemViewHolder.likeButton.setSelected(true);
            webItemViewHolder.dislikeButton.setSelected(false);
            webItemViewHolder.dislikeButton.setVisibility(View.GONE);
            webItemViewHolder.likeButton.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation (context, R.anim.like_and_dislike_anime);
            webItemViewHolder.likeButton.startAnimation(anim);
        });
    }

    /**
     * Liked state for the web card, as in setLikeItem.
     */
    private void setLikeWebItem(WebItemViewHolder webItemViewHolder) {

        webItemViewHolder.likeButton.setSelected(true);
        webItemViewHolder.dislikeButton.setSelected(false);
        webItemViewHolder.dislikeButton.setVisibility(View.GONE);
        webItemViewHolder.likeButton.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation (context, R.anim.like_and_dislike_anime);
        webItemViewHolder.likeButton.startAnimation(anim);
    }



    // ## total item count of data

    @Override
    public int getItemCount() {
        // The adapter keeps no copy of the list; the count and every row come from DATA.guides, so
        // changes to that list show only after the adapter is notified.
        return DATA.guides.size();
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Replaces any earlier listener; passing null makes card taps do nothing.
        this.clickListener = itemClickListener;
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {

        /**
         * One layout holds the container for each non-Facebook network. A loader makes only its
         * own container and adBackground visible and hides the nativeTempView placeholder when an
         * ad arrives.
         */
        RelativeLayout nativeTempView, adBackground;
        TemplateView admobNativeLayout;
        FrameLayout maxNativeLayout;
        NativePromote gfxNativeLayout;

        NativeAdViewHolder(View itemView) {
            super(itemView);
            nativeTempView = itemView.findViewById(R.id.native_ad_temp);
            admobNativeLayout = itemView.findViewById(R.id.admobNativeLayout);
            adBackground = itemView.findViewById(R.id.adBackground);
            maxNativeLayout = itemView.findViewById(R.id.applovin_native_layout);
            gfxNativeLayout = itemView.findViewById(R.id.native_ad);
        }
    }

    /**
     * Builds a new AdLoader for the DATA.admob_native unit on each call. The callback styles the
     * TemplateView with default styles, hands it the ad and swaps the placeholder for it; no
     * failure listener is set, so on failure the placeholder stays.
     */
    public void loadAdmobNative(NativeAdViewHolder nativeAdViewHolder) {

        AdLoader adLoader = new AdLoader.Builder(context, DATA.admob_native)
                .forNativeAd(nativeAd -> {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    nativeAdViewHolder.admobNativeLayout.setStyles(styles);
                    nativeAdViewHolder.admobNativeLayout.setNativeAd(nativeAd);
                    nativeAdViewHolder.admobNativeLayout.setVisibility(View.VISIBLE);
                    nativeAdViewHolder.adBackground.setVisibility(View.VISIBLE);
                    nativeAdViewHolder.nativeTempView.setVisibility(View.GONE);
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Styles the promo view's button, then sets its listener. On load the ad and background show
     * and the placeholder hides; on failure only a debug line is logged and the placeholder stays.
     */
    public void loadGFXNative(NativeAdViewHolder nativeAdViewHolder) {

        nativeAdViewHolder.gfxNativeLayout.setButtonColor(activity.getResources().getColor(R.color.buttonsColor));
        // The button label is a fixed English string, not a resource.
        nativeAdViewHolder.gfxNativeLayout.setButtonTitle("Get It Now");
        nativeAdViewHolder.gfxNativeLayout.setRadiusButton(10);

        nativeAdViewHolder.gfxNativeLayout.setOnNativeListener(new OnNativeListener() {
            @Override
            public void onNativeAdLoaded() {
                nativeAdViewHolder.adBackground.setVisibility(View.VISIBLE);
                nativeAdViewHolder.nativeTempView.setVisibility(View.GONE);
                nativeAdViewHolder.gfxNativeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNativeAdFailedToLoad(String s) {
                Log.d("tag_gfx", "onNativeAdFailedToLoad");
            }

            @Override
            public void onNativeAdClicked() {
                // when the user click (clickable arena only).
            }

        });
    }


    /**
     * Builds an ad view from the native_max layout and binds its title, body, advertiser, icon,
     * media container and call-to-action ids. A new loader for DATA.applovin_native_id then fills
     * that view.
     */
    private void loadApplovinNative(NativeAdViewHolder nativeAdViewHolder) {
        FrameLayout nativeAdLayout = nativeAdViewHolder.maxNativeLayout;

        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_max)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        // This one view is what the loader fills and what the listener later adds to the holder's
        // frame.
        MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, activity);

        final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(DATA.applovin_native_id, activity);
        nativeAdLoader.loadAd(maxNativeAdView);

        // On success the previous ad is released, the new one is kept in nativeAdApplovin, and the
        // frame is cleared before the filled view is added, so a rebind does not stack views. A
        // failed load does nothing, leaving the placeholder.
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);

                // release the previously shown ad before keeping the new one
                if (nativeAdApplovin != null) {
                    nativeAdLoader.destroy(nativeAdApplovin);
                }
                nativeAdApplovin = ad;

                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(maxNativeAdView);

                nativeAdLayout.setVisibility(View.VISIBLE);
                nativeAdViewHolder.adBackground.setVisibility(View.VISIBLE);
                nativeAdViewHolder.nativeTempView.setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // when the user click (clickable arena only).
            }
        });
    }


    /*############################ facebook ###########################*/

    public class FacebookNativeAdViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root of row_native_meta; it is passed as the container for the AdChoices view and for
         * registering the ad.
         */
        NativeAdLayout nativeAdLayout;

        MediaView mvAdMedia;
        TextView tvAdTitle;
        TextView tvAdBody;
        TextView tvAdSocialContext;
        TextView tvAdSponsoredLabel;
        Button btnAdCallToAction;
        MediaView ivAdIcon;
        LinearLayout adChoicesContainer;

        /**
         * Toggled when the ad arrives: the background shows and the placeholder hides.
         */
        CardView adBackground;
        RelativeLayout nativeTempView;

        FacebookNativeAdViewHolder(NativeAdLayout itemView) {
            super(itemView);

            this.nativeAdLayout = itemView;
            this.mvAdMedia = itemView.findViewById(R.id.native_ad_media);
            this.tvAdTitle = itemView.findViewById(R.id.native_ad_title);
            this.tvAdBody = itemView.findViewById(R.id.native_ad_body);
            this.tvAdSocialContext = itemView.findViewById(R.id.native_ad_social_context);
            this.tvAdSponsoredLabel = itemView.findViewById(R.id.native_ad_sponsored_label);
            this.btnAdCallToAction = itemView.findViewById(R.id.native_ad_call_to_action);
            this.ivAdIcon = itemView.findViewById(R.id.native_ad_icon);
            this.adChoicesContainer = itemView.findViewById(R.id.ad_choices_container);

            this.adBackground = itemView.findViewById(R.id.adBackground);
            this.nativeTempView = itemView.findViewById(R.id.native_ad_temp);

        }
    }



    /**
     * Creates a new NativeAd for DATA.facebook_native on each bind and loads it with a listener.
     * Only onAdLoaded acts, so an error leaves the placeholder in place.
     */
    public void loadFacebookNative(FacebookNativeAdViewHolder nativeViewHolder) {
        NativeAd nativeAd = new NativeAd(context, DATA.facebook_native);

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {}

            @Override
            public void onError(Ad ad, AdError adError) {}

            @Override
            public void onAdLoaded(Ad ad) {
                // Callbacks for any ad other than the one created in this call are ignored.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateAd(nativeAd, nativeViewHolder);
            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}

        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Fills the Facebook row from a loaded ad. unregisterView comes first so the ad is detached
     * from any views it was registered with before being registered again below.
     */
    public void inflateAd(NativeAd nativeAd, FacebookNativeAdViewHolder nativeAdViewHolder) {

        nativeAd.unregisterView();
        nativeAdViewHolder.adBackground.setVisibility(View.VISIBLE);
        nativeAdViewHolder.nativeTempView.setVisibility(View.GONE);

        // Add the AdChoices icon
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdViewHolder.nativeAdLayout);
        // Cleared first so rebinding the same holder does not stack AdChoices icons.
        nativeAdViewHolder.adChoicesContainer.removeAllViews();
        nativeAdViewHolder.adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        nativeAdViewHolder.tvAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdViewHolder.tvAdBody.setText(nativeAd.getAdBodyText());
        nativeAdViewHolder.tvAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdViewHolder.btnAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdViewHolder.btnAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdViewHolder.tvAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action button are made clickable; the media and icon views
        // are passed to the ad separately.
        clickableViews.add(nativeAdViewHolder.tvAdTitle);
        clickableViews.add(nativeAdViewHolder.btnAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdViewHolder.nativeAdLayout,
                nativeAdViewHolder.mvAdMedia,
                nativeAdViewHolder.ivAdIcon,
                clickableViews);
    }




}
