/*
 * Connects the search-result grid cell layout to typed references for eight child views plus the
 * root. Each inflate overload builds the layout and passes the root to bind. bind resolves every
 * child by id in declaration order and only then casts the root and calls the private constructor.
 * If any child is absent, bind throws a NullPointerException that names the first missing id.
 * Callers then read the public final fields to show the title, duration, rank, progress and
 * images.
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

public final class ItemVideoSearchGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class placed under this id satisfies the lookup.
     */
    @NonNull
    public final View videoBg;

    @NonNull
    public final TextView videoDuration;

    @NonNull
    public final AppCompatImageView videoImg;

    @NonNull
    public final AppCompatImageView videoPlayBtn;

    /**
     * Material linear progress indicator. Its lookup is generic, so a view of another class under
     * this id makes the assignment fail with ClassCastException rather than returning null.
     */
    @NonNull
    public final LinearProgressIndicator videoProgressBar;

    @NonNull
    public final TextView videoSearchRankLbl;

    @NonNull
    public final AppCompatImageView videoTedLogo;

    @NonNull
    public final TextView videoTitle;

    private ItemVideoSearchGridBinding(@NonNull ConstraintLayout rootView, @NonNull View videoBg,
            @NonNull TextView videoDuration, @NonNull AppCompatImageView videoImg,
            @NonNull AppCompatImageView videoPlayBtn,
            @NonNull LinearProgressIndicator videoProgressBar,
            @NonNull TextView videoSearchRankLbl, @NonNull AppCompatImageView videoTedLogo,
            @NonNull TextView videoTitle) {
        this.rootView = rootView;
        this.videoBg = videoBg;
        this.videoDuration = videoDuration;
        this.videoImg = videoImg;
        this.videoPlayBtn = videoPlayBtn;
        this.videoProgressBar = videoProgressBar;
        this.videoSearchRankLbl = videoSearchRankLbl;
        this.videoTedLogo = videoTedLogo;
        this.videoTitle = videoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoSearchGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no container layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSearchGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false, so the inflater never attaches. With attachToParent
        // true, addView below attaches the cell and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_video_search_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoSearchGridBinding bind(@NonNull View rootView) {
        // Records which id is being searched, so that after a break the error path knows which
        // view was missing.
        int id;
        // All eight lookups break to the same error path. For example, if both the duration and
        // the title are absent, only the duration's id is reported, because it is checked first.
        missingId:
        {
            id = R.id.video_bg;
            View videoBg = ViewBindings.findChildViewById(rootView, id);
            if (videoBg == null) {
                break missingId;
            }

            id = R.id.video_duration;
            TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
            if (videoDuration == null) {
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

            id = R.id.video_search_rank_lbl;
            TextView videoSearchRankLbl = ViewBindings.findChildViewById(rootView, id);
            if (videoSearchRankLbl == null) {
                break missingId;
            }

            id = R.id.video_ted_logo;
            AppCompatImageView videoTedLogo = ViewBindings.findChildViewById(rootView, id);
            if (videoTedLogo == null) {
                break missingId;
            }

            id = R.id.video_title;
            TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The root is cast here, so a
            // non-ConstraintLayout root throws ClassCastException at this point.
            return new ItemVideoSearchGridBinding((ConstraintLayout) rootView, videoBg, videoDuration,
                    videoImg, videoPlayBtn, videoProgressBar, videoSearchRankLbl, videoTedLogo,
                    videoTitle);
        }
        // Builds a name such as "com.zalrarex.abceedanalytics:id/video_title" from the numeric id
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
