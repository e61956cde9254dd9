/*
 * Inflates and binds the item_live_lecture_session layout, exposing its playback time label, panel
 * and progress bar, start date, title and playing labels, and video thumbnail views. The inflate
 * overloads inflate the layout, optionally add it to a parent, then call bind. bind casts the root
 * to FrameLayout before anything else, then finds nine children by id in a fixed order. It throws
 * on the first one that is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * A view binding class for the item_live_lecture_session layout file.
 */
public final class ItemLiveLectureSessionBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView. bind takes both from the one root.
   */
  public final FrameLayout itemLiveLectureSession;

  public final TextView sessionPlaybackTimeLbl;

  /**
   * Typed as plain View, so only View methods are available through this field.
   */
  public final View sessionPlaybackTimePnl;

  public final LinearProgressIndicator sessionPlaybackTimeProgress;

  public final TextView sessionStartDateLbl;

  public final TextView sessionTitleLbl;

  public final TextView videoIsPlayingLbl;

  public final ImageView videoThumbnailImg;

  public final CardView videoThumbnailPnl;

  public final LinearLayoutCompat videoThumbnailStandbyPnl;

  public static ItemLiveLectureSessionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ItemLiveLectureSessionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent shape the layout params while the view stays detached until
    // the check below.
    View root = inflater.inflate(R.layout.item_live_lecture_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public FrameLayout getRootView() {
    return this.rootView;
  }

  private ItemLiveLectureSessionBinding(FrameLayout rootView,
      FrameLayout itemLiveLectureSession, TextView sessionPlaybackTimeLbl,
      View sessionPlaybackTimePnl,
      LinearProgressIndicator sessionPlaybackTimeProgress,
      TextView sessionStartDateLbl, TextView sessionTitleLbl,
      TextView videoIsPlayingLbl, ImageView videoThumbnailImg,
      CardView videoThumbnailPnl, LinearLayoutCompat videoThumbnailStandbyPnl) {
    this.rootView = rootView;
    this.itemLiveLectureSession = itemLiveLectureSession;
    this.sessionPlaybackTimeLbl = sessionPlaybackTimeLbl;
    this.sessionPlaybackTimePnl = sessionPlaybackTimePnl;
    this.sessionPlaybackTimeProgress = sessionPlaybackTimeProgress;
    this.sessionStartDateLbl = sessionStartDateLbl;
    this.sessionTitleLbl = sessionTitleLbl;
    this.videoIsPlayingLbl = videoIsPlayingLbl;
    this.videoThumbnailImg = videoThumbnailImg;
    this.videoThumbnailPnl = videoThumbnailPnl;
    this.videoThumbnailStandbyPnl = videoThumbnailStandbyPnl;
  }

  public static ItemLiveLectureSessionBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast precedes every lookup. A root that is not a FrameLayout throws ClassCastException
      // before any child is checked.
      FrameLayout itemLiveLectureSession = (FrameLayout) rootView;

      // The order of these lookups decides which id is reported. If sessionTitleLbl and
      // videoThumbnailImg are both absent, sessionTitleLbl is named.
      id = R.id.sessionPlaybackTimeLbl;
      TextView sessionPlaybackTimeLbl = ViewBindings.findChildViewById(rootView, id);
      if (sessionPlaybackTimeLbl == null) {
        break missingId;
      }

      id = R.id.sessionPlaybackTimePnl;
      View sessionPlaybackTimePnl = ViewBindings.findChildViewById(rootView, id);
      if (sessionPlaybackTimePnl == null) {
        break missingId;
      }

      id = R.id.sessionPlaybackTimeProgress;
      LinearProgressIndicator sessionPlaybackTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (sessionPlaybackTimeProgress == null) {
        break missingId;
      }

      id = R.id.sessionStartDateLbl;
      TextView sessionStartDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (sessionStartDateLbl == null) {
        break missingId;
      }

      id = R.id.sessionTitleLbl;
      TextView sessionTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleLbl == null) {
        break missingId;
      }

      id = R.id.videoIsPlayingLbl;
      TextView videoIsPlayingLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoIsPlayingLbl == null) {
        break missingId;
      }

      id = R.id.videoThumbnailImg;
      ImageView videoThumbnailImg = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImg == null) {
        break missingId;
      }

      id = R.id.videoThumbnailPnl;
      CardView videoThumbnailPnl = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailPnl == null) {
        break missingId;
      }

      // This is the last required child. Passing this check leads straight to the return.
      id = R.id.videoThumbnailStandbyPnl;
      LinearLayoutCompat videoThumbnailStandbyPnl = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailStandbyPnl == null) {
        break missingId;
      }

      return new ItemLiveLectureSessionBinding((FrameLayout) rootView, itemLiveLectureSession,
          sessionPlaybackTimeLbl, sessionPlaybackTimePnl, sessionPlaybackTimeProgress,
          sessionStartDateLbl, sessionTitleLbl, videoIsPlayingLbl, videoThumbnailImg,
          videoThumbnailPnl, videoThumbnailStandbyPnl);
    }
    // The id from the failed step becomes its resource name. A missing videoIsPlayingLbl gives a
    // message ending in id/videoIsPlayingLbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
