/*
 * Wraps the inflated video genre list item so callers get typed references to its background view
 * and image without repeated lookups. Both inflate overloads load the layout and hand its root to
 * bind, which checks each required child and only then builds the instance, so every public field
 * is non-null. getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoGenreListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View videoBg;

    @NonNull
    public final AppCompatImageView videoImg;

    private ItemVideoGenreListBinding(@NonNull ConstraintLayout rootView, @NonNull View videoBg,
            @NonNull AppCompatImageView videoImg) {
        this.rootView = rootView;
        this.videoBg = videoBg;
        this.videoImg = videoImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoGenreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoGenreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from parent
        // while still returning the item view itself. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_video_genre_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoGenreListBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its resource name.
        int id;
        // Each lookup writes id before it is tested, so on a break id names the first missing
        // view. For example, if video_bg is found but video_img is not, the message ends with the
        // resource name of video_img.
        missingId: {
            id = R.id.video_bg;
            View videoBg = ViewBindings.findChildViewById(rootView, id);
            if (videoBg == null) {
                break missingId;
            }

            id = R.id.video_img;
            AppCompatImageView videoImg = ViewBindings.findChildViewById(rootView, id);
            if (videoImg == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemVideoGenreListBinding((ConstraintLayout) rootView, videoBg, videoImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
