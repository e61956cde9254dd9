/*
 * Binds the search layout, which has two required pieces: an included error-with-retry layout and
 * a RecyclerView. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * both by ID and wraps the included layout in its own LayoutErrorWithRetryBinding, so callers
 * reach its views through that nested object. Unlike the layouts with a root field, the root view
 * here is reachable only through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentVideoSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a plain View, built in bind from the included layout's root.
     */
    @NonNull
    public final LayoutErrorWithRetryBinding videoSearchErrorLayout;

    @NonNull
    public final RecyclerView videoTopSearchVideoList;

    private FragmentVideoSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutErrorWithRetryBinding videoSearchErrorLayout,
            @NonNull RecyclerView videoTopSearchVideoList) {
        this.rootView = rootView;
        this.videoSearchErrorLayout = videoSearchErrorLayout;
        this.videoTopSearchVideoList = videoTopSearchVideoList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater; the optional addView below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_video_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.video_search_error_layout;
            View videoSearchErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoSearchErrorLayout == null) {
                break missingId;
            }
            // The nested bind runs before the RecyclerView is looked up. Any error that
            // LayoutErrorWithRetryBinding.bind raises therefore comes before the check for
            // video_top_search_video_list.
            LayoutErrorWithRetryBinding binding_videoSearchErrorLayout = LayoutErrorWithRetryBinding.bind(videoSearchErrorLayout);

            id = R.id.video_top_search_video_list;
            RecyclerView videoTopSearchVideoList = ViewBindings.findChildViewById(rootView, id);
            if (videoTopSearchVideoList == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after both lookups have succeeded.
            return new FragmentVideoSearchBinding((ConstraintLayout) rootView, binding_videoSearchErrorLayout, videoTopSearchVideoList);
        }
        // On failure id holds whichever of the two IDs was checked last, converted to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
