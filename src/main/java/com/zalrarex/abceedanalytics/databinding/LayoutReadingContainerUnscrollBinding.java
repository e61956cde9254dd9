/*
 * Binds the unscrolling reading container layout to typed fields. Its RelativeLayout root holds a
 * study history header, a progress container, a top margin frame, a video player with controller,
 * a WebView and a bottom margin frame. Unlike the scrolling container binding, it has no audio
 * recognition area or video header and types its web view as the platform WebView. bind casts the
 * root first, then checks six child ids in order and throws, naming the first one missing. The
 * root is stored as both rootView and baseFrame.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView;
import com.zalrarex.abceedanalytics.presentation.video.views.VideoPlayerWithControllerView;

public final class LayoutReadingContainerUnscrollBinding implements ViewBinding {
    /**
     * Same object as rootView; bind passes the cast root twice.
     */
    public final RelativeLayout baseFrame;
    public final ContentsStudyHistoryHeaderView historyHeaderView;
    public final RelativeLayout progressBarLoading;
    private final RelativeLayout rootView;
    public final RelativeLayout topFrameMargin;
    public final VideoPlayerWithControllerView videoPlayerWithController;
    /**
     * Declared as the platform WebView, so through this field it offers only WebView methods, even
     * if the layout holds a subclass.
     */
    public final WebView webView;
    public final RelativeLayout webViewMarginBottom;

    public static LayoutReadingContainerUnscrollBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutReadingContainerUnscrollBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params while attaching is done by hand, so the bound root is
        // the inflated view. When z is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_reading_container_unscroll, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutReadingContainerUnscrollBinding bind(View view) {
        // The root is cast before any lookup, so a root of another type fails with a
        // ClassCastException ahead of the missing-view check.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int i = R.id.history_header_view;
        ContentsStudyHistoryHeaderView contentsStudyHistoryHeaderView = (ContentsStudyHistoryHeaderView) ViewBindings.findChildViewById(view, i);
        if (contentsStudyHistoryHeaderView != null) {
            i = R.id.progress_bar_loading;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout2 != null) {
                i = R.id.top_frame_margin;
                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout3 != null) {
                    i = R.id.video_player_with_controller;
                    VideoPlayerWithControllerView videoPlayerWithControllerView = (VideoPlayerWithControllerView) ViewBindings.findChildViewById(view, i);
                    if (videoPlayerWithControllerView != null) {
                        i = R.id.web_view;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                        if (webView != null) {
                            i = R.id.web_view_margin_bottom;
                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout4 != null) {
                                // Arguments follow the field order: the root twice, then the six
                                // views in lookup order.
                                return new LayoutReadingContainerUnscrollBinding(relativeLayout, relativeLayout, contentsStudyHistoryHeaderView, relativeLayout2, relativeLayout3, videoPlayerWithControllerView, webView, relativeLayout4);
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the lookup that returned null. For example, it holds
        // R.id.web_view_margin_bottom if only the last child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so every instance has come through bind with all views present.
     */
    private LayoutReadingContainerUnscrollBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ContentsStudyHistoryHeaderView contentsStudyHistoryHeaderView, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, VideoPlayerWithControllerView videoPlayerWithControllerView, WebView webView, RelativeLayout relativeLayout5) {
        this.rootView = relativeLayout;
        this.baseFrame = relativeLayout2;
        this.historyHeaderView = contentsStudyHistoryHeaderView;
        this.progressBarLoading = relativeLayout3;
        this.topFrameMargin = relativeLayout4;
        this.videoPlayerWithController = videoPlayerWithControllerView;
        this.webView = webView;
        this.webViewMarginBottom = relativeLayout5;
    }
}
