/*
 * Binds the horizontal video list item, a MaterialCardView root holding a background view, an
 * image and a second image used as a logo. inflate loads the layout and passes the root to bind,
 * which resolves the three children in a fixed order and fails on the first one missing. The
 * private constructor is reached only after all three resolve, so each public field holds a found
 * view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemVideoHorizontalListBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final View videoBg;

    @NonNull
    public final AppCompatImageView videoImg;

    @NonNull
    public final AppCompatImageView videoTedLogo;

    private ItemVideoHorizontalListBinding(@NonNull MaterialCardView rootView, @NonNull View videoBg,
            @NonNull AppCompatImageView videoImg, @NonNull AppCompatImageView videoTedLogo) {
        this.rootView = rootView;
        this.videoBg = videoBg;
        this.videoImg = videoImg;
        this.videoTedLogo = videoTedLogo;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params; attaching is done separately so the method gets
        // the card itself back instead of parent. With attachToParent true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.item_video_horizontal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoHorizontalListBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its resource name.
        int id;
        // Lookups run video_bg, then video_img, then video_ted_logo. If the first two resolve and
        // the logo does not, id still holds R.id.video_ted_logo when the block exits, and the
        // exception message carries that resource name.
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

            id = R.id.video_ted_logo;
            AppCompatImageView videoTedLogo = ViewBindings.findChildViewById(rootView, id);
            if (videoTedLogo == null) {
                break missingId;
            }

            // The root must be a MaterialCardView for this cast to succeed; a root of another type
            // throws ClassCastException after all three children were found.
            return new ItemVideoHorizontalListBinding((MaterialCardView) rootView, videoBg, videoImg, videoTedLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
