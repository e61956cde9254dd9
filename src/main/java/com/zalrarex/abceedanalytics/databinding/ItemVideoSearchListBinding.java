/*
 * Connects the search-result list row layout to typed references for nine child views and the
 * root. inflate builds the row and passes it to bind. bind looks each child up by id in the order
 * declared, stopping at the first one missing. When all are present it casts the root and
 * constructs the binding; otherwise it throws with that id's resource name. The binding holds
 * nothing but these final references.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemVideoSearchListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View type, so this lookup does not constrain the class of the background view.
     */
    @NonNull
    public final View videoBg;

    @NonNull
    public final AppCompatImageView videoImg;

    @NonNull
    public final AppCompatImageView videoPlayBtn;

    /**
     * Material linear progress indicator. A different view class under this id would fail the
     * generic lookup's assignment with ClassCastException, not a null result.
     */
    @NonNull
    public final LinearProgressIndicator videoProgressBar;

    @NonNull
    public final TextView videoSearchGenre;

    @NonNull
    public final TextView videoSearchPublishedDate;

    @NonNull
    public final TextView videoSearchRankLbl;

    @NonNull
    public final TextView videoSearchTitle;

    @NonNull
    public final AppCompatImageView videoTedLogo;

    private ItemVideoSearchListBinding(@NonNull ConstraintLayout rootView, @NonNull View videoBg,
            @NonNull AppCompatImageView videoImg, @NonNull AppCompatImageView videoPlayBtn,
            @NonNull LinearProgressIndicator videoProgressBar,
            @NonNull TextView videoSearchGenre, @NonNull TextView videoSearchPublishedDate,
            @NonNull TextView videoSearchRankLbl, @NonNull TextView videoSearchTitle,
            @NonNull AppCompatImageView videoTedLogo) {
        this.rootView = rootView;
        this.videoBg = videoBg;
        this.videoImg = videoImg;
        this.videoPlayBtn = videoPlayBtn;
        this.videoProgressBar = videoProgressBar;
        this.videoSearchGenre = videoSearchGenre;
        this.videoSearchPublishedDate = videoSearchPublishedDate;
        this.videoSearchRankLbl = videoSearchRankLbl;
        this.videoSearchTitle = videoSearchTitle;
        this.videoTedLogo = videoTedLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row without a container and without attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params. When attachToParent is true, addView below
        // performs the attach and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_video_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoSearchListBinding bind(@NonNull View rootView) {
        // Updated before each of the nine lookups, so a break leaves it at the id that was not
        // found.
        int id;
        // Every failed lookup breaks to the error path after the block. For example, with the
        // genre and title both missing, the message names video_search_genre, because it is
        // searched before video_search_title.
        missingId:
        {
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

            id = R.id.video_play_btn;
            AppCompatImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayBtn == null) {
                break missingId;
            }

            id = R.id.video_progress_bar;
            LinearProgressIndicator videoProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (videoProgressBar == null) {
                break missingId;
            }

            id = R.id.video_search_genre;
            TextView videoSearchGenre = ViewBindings.findChildViewById(rootView, id);
            if (videoSearchGenre == null) {
                break missingId;
            }

            id = R.id.video_search_published_date;
            TextView videoSearchPublishedDate = ViewBindings.findChildViewById(rootView, id);
            if (videoSearchPublishedDate == null) {
                break missingId;
            }

            id = R.id.video_search_rank_lbl;
            TextView videoSearchRankLbl = ViewBindings.findChildViewById(rootView, id);
            if (videoSearchRankLbl == null) {
                break missingId;
            }

            id = R.id.video_search_title;
            TextView videoSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoSearchTitle == null) {
                break missingId;
            }

            id = R.id.video_ted_logo;
            AppCompatImageView videoTedLogo = ViewBindings.findChildViewById(rootView, id);
            if (videoTedLogo == null) {
                break missingId;
            }

            // Only reached when all nine lookups succeeded. The root cast here throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemVideoSearchListBinding((ConstraintLayout) rootView, videoBg, videoImg,
                    videoPlayBtn, videoProgressBar, videoSearchGenre, videoSearchPublishedDate,
                    videoSearchRankLbl, videoSearchTitle, videoTedLogo);
        }
        // Converts the missing id to its "package:id/name" string for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
