/*
 * Binds the reading container layout to typed fields. Its RelativeLayout root holds an audio
 * recognition area, a study history header, a progress container, a top margin frame, a video
 * header, a video player with controller, and a horizontally scrolling web view. bind checks seven
 * child ids in order and throws, naming the first one missing. On success the root is stored both
 * as rootView and as baseFrame.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView;
import com.zalrarex.abceedanalytics.presentation.video.views.VideoPlayerWithControllerView;
import com.zalrarex.abceedanalytics.ui.view.HorizontalScrollWebView;

public final class LayoutReadingContainerBinding implements ViewBinding {
    public final LinearLayout audioRecognitionArea;
    /**
     * Same object as rootView, not a separate child: bind passes the cast root for both fields.
     */
    public final RelativeLayout baseFrame;
    public final ContentsStudyHistoryHeaderView historyHeaderView;
    /**
     * Declared as a RelativeLayout, so only container methods are available on it directly.
     */
    public final RelativeLayout progressBarLoading;
    private final RelativeLayout rootView;
    public final RelativeLayout topFrameMargin;
    public final RelativeLayout videoHeader;
    public final VideoPlayerWithControllerView videoPlayerWithController;
    public final HorizontalScrollWebView webView;

    public static LayoutReadingContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to the inflater for layout params but attached by hand, so the bound
     * root is the inflated view. When z is true, viewGroup must be non-null.
     */
    public static LayoutReadingContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_reading_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is reassigned before each lookup so the exception can name the id that failed. The root
     * cast comes after the first lookup, so a missing audio_recognition_area is reported before a
     * wrong root type would be.
     */
    public static LayoutReadingContainerBinding bind(View view) {
        int i = R.id.audio_recognition_area;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.history_header_view;
            ContentsStudyHistoryHeaderView contentsStudyHistoryHeaderView = (ContentsStudyHistoryHeaderView) ViewBindings.findChildViewById(view, i);
            if (contentsStudyHistoryHeaderView != null) {
                i = R.id.progress_bar_loading;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout2 != null) {
                    i = R.id.top_frame_margin;
                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout3 != null) {
                        i = R.id.video_header;
                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout4 != null) {
                            i = R.id.video_player_with_controller;
                            VideoPlayerWithControllerView videoPlayerWithControllerView = (VideoPlayerWithControllerView) ViewBindings.findChildViewById(view, i);
                            if (videoPlayerWithControllerView != null) {
                                i = R.id.web_view;
                                HorizontalScrollWebView horizontalScrollWebView = (HorizontalScrollWebView) ViewBindings.findChildViewById(view, i);
                                if (horizontalScrollWebView != null) {
                                    // Constructor order is the root, the audio area, the root
                                    // again for baseFrame, then the remaining six views in the
                                    // order they were looked up.
                                    return new LayoutReadingContainerBinding(relativeLayout, linearLayout, relativeLayout, contentsStudyHistoryHeaderView, relativeLayout2, relativeLayout3, relativeLayout4, videoPlayerWithControllerView, horizontalScrollWebView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking video_header passes the first four checks, leaves i at
        // R.id.video_header, and throws with that resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, and every argument is non-null by the time it
     * arrives here.
     */
    private LayoutReadingContainerBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, ContentsStudyHistoryHeaderView contentsStudyHistoryHeaderView, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, VideoPlayerWithControllerView videoPlayerWithControllerView, HorizontalScrollWebView horizontalScrollWebView) {
        this.rootView = relativeLayout;
        this.audioRecognitionArea = linearLayout;
        this.baseFrame = relativeLayout2;
        this.historyHeaderView = contentsStudyHistoryHeaderView;
        this.progressBarLoading = relativeLayout3;
        this.topFrameMargin = relativeLayout4;
        this.videoHeader = relativeLayout5;
        this.videoPlayerWithController = videoPlayerWithControllerView;
        this.webView = horizontalScrollWebView;
    }
}
