/*
 * Binds the item_auto_transition_image_banner layout: a RelativeLayout root, exposed also as
 * container, with a required ImageView fullImage and a RelativeLayout imageArea. inflate delegates
 * to bind, which checks fullImage and then imageArea and throws on the first missing one.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemAutoTransitionImageBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind stores the cast root here instead of looking up a child.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView fullImage;

    @NonNull
    public final RelativeLayout imageArea;

    @NonNull
    public static ItemAutoTransitionImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true.
     */
    @NonNull
    public static ItemAutoTransitionImageBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_auto_transition_image_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ItemAutoTransitionImageBannerBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull RelativeLayout container, @NonNull ImageView fullImage,
                                                 @NonNull RelativeLayout imageArea) {
        this.rootView = rootView;
        this.container = container;
        this.fullImage = fullImage;
        this.imageArea = imageArea;
    }

    @NonNull
    public static ItemAutoTransitionImageBannerBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root of another type fails with ClassCastException before
        // any id is checked.
        RelativeLayout container = (RelativeLayout) rootView;

        int id;

        id = R.id.full_image;
        ImageView fullImage = ViewBindings.findChildViewById(rootView, id);
        // Each miss throws in place here rather than through a labeled block; this message names
        // R.id.full_image.
        if (fullImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.image_area;
        // Typed RelativeLayout, so a view with this id of another type throws ClassCastException
        // at this assignment.
        RelativeLayout imageArea = ViewBindings.findChildViewById(rootView, id);
        if (imageArea == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast a second time, so rootView and container refer to one RelativeLayout.
        return new ItemAutoTransitionImageBannerBinding((RelativeLayout) rootView, container, fullImage, imageArea);
    }
}
