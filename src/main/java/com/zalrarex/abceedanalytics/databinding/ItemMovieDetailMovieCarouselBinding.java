/*
 * Binds the movie carousel item layout, whose ConstraintLayout root doubles as the item frame.
 * bind casts the root first, then looks up the thumbnail, its card area and the title in that
 * order, and either builds the binding or throws naming the first id not found. Both inflate
 * overloads inflate the layout, optionally add it to the parent, and hand the result to bind.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemMovieDetailMovieCarouselBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, since bind passes the root for both; it is not a separate
     * child.
     */
    public final ConstraintLayout itemMovieDetailMovieCarouselItemFrame;
    public final ImageView itemMovieDetailMovieCarouselThumbnail;
    public final CardView itemMovieDetailMovieCarouselThumbnailArea;
    public final TextView itemMovieDetailMovieCarouselTitle;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ItemMovieDetailMovieCarouselBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMovieDetailMovieCarouselBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params; when attachToParent
        // is true the view is added by hand, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_movie_detail_movie_carousel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemMovieDetailMovieCarouselBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull CardView cardView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.itemMovieDetailMovieCarouselItemFrame = constraintLayout2;
        this.itemMovieDetailMovieCarouselThumbnail = imageView;
        this.itemMovieDetailMovieCarouselThumbnailArea = cardView;
        this.itemMovieDetailMovieCarouselTitle = textView;
    }

    @NonNull
    public static ItemMovieDetailMovieCarouselBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException even when every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Reassigned before each lookup so the throw reports the id whose lookup failed; with
        // thumbnail and area present but no title, the message names
        // item_movie_detail_movie_carousel_title.
        int missingId = R.id.item_movie_detail_movie_carousel_thumbnail;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            missingId = R.id.item_movie_detail_movie_carousel_thumbnail_area;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, missingId);
            if (cardView != null) {
                missingId = R.id.item_movie_detail_movie_carousel_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (textView != null) {
                    // The same ConstraintLayout fills both the root and the item-frame slots.
                    return new ItemMovieDetailMovieCarouselBinding(constraintLayout, constraintLayout, imageView, cardView, textView);
                }
            }
        }
        // Reached only when a lookup returned null, since every found-all path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
