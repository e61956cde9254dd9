/*
 * Connects the list placeholder layout to typed references for its background, image, date and
 * title views. inflate loads the layout and passes the root to bind. bind checks the four ids in
 * order and builds the binding when all are present. Otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoSearchListPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View, so the lookup for this id accepts any view class.
     */
    @NonNull
    public final View videoBg;

    @NonNull
    public final AppCompatImageView videoImg;

    @NonNull
    public final TextView videoSearchPublishedDate;

    @NonNull
    public final TextView videoSearchTitle;

    private ItemVideoSearchListPlaceholderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View videoBg, @NonNull AppCompatImageView videoImg,
            @NonNull TextView videoSearchPublishedDate, @NonNull TextView videoSearchTitle) {
        this.rootView = rootView;
        this.videoBg = videoBg;
        this.videoImg = videoImg;
        this.videoSearchPublishedDate = videoSearchPublishedDate;
        this.videoSearchTitle = videoSearchTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoSearchListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container and leaves the placeholder unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSearchListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives matching layout params, but attaching is left to addView below.
        // That call needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_video_search_list_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoSearchListPlaceholderBinding bind(@NonNull View rootView) {
        // Keeps the id currently searched, so the error path can name it after a break.
        int id;
        missingId:
        {
            // Checked in order: background, image, date, title. When several are missing, only the
            // first of these is reported.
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

            id = R.id.video_search_published_date;
            TextView videoSearchPublishedDate = ViewBindings.findChildViewById(rootView, id);
            if (videoSearchPublishedDate == null) {
                break missingId;
            }

            id = R.id.video_search_title;
            TextView videoSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoSearchTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root cast here fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemVideoSearchListPlaceholderBinding((ConstraintLayout) rootView, videoBg,
                    videoImg, videoSearchPublishedDate, videoSearchTitle);
        }
        // Resolves the failing id to its "package:id/name" string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
