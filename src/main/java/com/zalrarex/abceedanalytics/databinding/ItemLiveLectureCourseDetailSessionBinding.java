/*
 * Inflates and binds the item_live_lecture_course_detail_session layout, exposing its progress
 * bar, progress and title texts, time background, video image and thumbnail panels. The inflate
 * overloads inflate the layout, optionally add it to a parent, and hand it to bind. bind first
 * casts the root to ConstraintLayout, then finds each child by id in a fixed order. It throws an
 * exception naming the first id it cannot find. The root is reachable both through getRootView and
 * through itemLiveLectureCourseDetailSession.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * A view binding class for the item_live_lecture_course_detail_session layout file.
 */
public final class ItemLiveLectureCourseDetailSessionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills both from the root cast.
   */
  public final ConstraintLayout itemLiveLectureCourseDetailSession;

  public final LinearProgressIndicator itemLiveLectureSessionTimeProgress;

  public final TextView itemLiveLectureSessionTimeProgressTxt;

  public final TextView itemLiveLectureSessionTitle;

  public final View itemLiveLectureTimeBg;

  public final AppCompatImageView videoImg;

  public final CardView videoThumbnailPnl;

  public final LinearLayoutCompat videoThumbnailStandbyPnl;

  public static ItemLiveLectureCourseDetailSessionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ItemLiveLectureCourseDetailSessionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here, because attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_live_lecture_course_detail_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRootView() {
    return this.rootView;
  }

  private ItemLiveLectureCourseDetailSessionBinding(ConstraintLayout rootView,
      ConstraintLayout itemLiveLectureCourseDetailSession,
      LinearProgressIndicator itemLiveLectureSessionTimeProgress,
      TextView itemLiveLectureSessionTimeProgressTxt,
      TextView itemLiveLectureSessionTitle, View itemLiveLectureTimeBg,
      AppCompatImageView videoImg, CardView videoThumbnailPnl,
      LinearLayoutCompat videoThumbnailStandbyPnl) {
    this.rootView = rootView;
    this.itemLiveLectureCourseDetailSession = itemLiveLectureCourseDetailSession;
    this.itemLiveLectureSessionTimeProgress = itemLiveLectureSessionTimeProgress;
    this.itemLiveLectureSessionTimeProgressTxt = itemLiveLectureSessionTimeProgressTxt;
    this.itemLiveLectureSessionTitle = itemLiveLectureSessionTitle;
    this.itemLiveLectureTimeBg = itemLiveLectureTimeBg;
    this.videoImg = videoImg;
    this.videoThumbnailPnl = videoThumbnailPnl;
    this.videoThumbnailStandbyPnl = videoThumbnailStandbyPnl;
  }

  public static ItemLiveLectureCourseDetailSessionBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is checked.
      ConstraintLayout itemLiveLectureCourseDetailSession = (ConstraintLayout) rootView;

      // These ids are snake_case while the fields are camelCase.
      // item_live_lecture_session_time_progress maps to itemLiveLectureSessionTimeProgress, so a
      // rename must change both sides.
      id = R.id.item_live_lecture_session_time_progress;
      LinearProgressIndicator itemLiveLectureSessionTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveLectureSessionTimeProgress == null) {
        break missingId;
      }

      id = R.id.item_live_lecture_session_time_progress_txt;
      TextView itemLiveLectureSessionTimeProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveLectureSessionTimeProgressTxt == null) {
        break missingId;
      }

      id = R.id.item_live_lecture_session_title;
      TextView itemLiveLectureSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveLectureSessionTitle == null) {
        break missingId;
      }

      id = R.id.item_live_lecture_time_bg;
      View itemLiveLectureTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveLectureTimeBg == null) {
        break missingId;
      }

      id = R.id.videoImg;
      AppCompatImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.videoThumbnailPnl;
      CardView videoThumbnailPnl = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailPnl == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all seven children were found.
      id = R.id.videoThumbnailStandbyPnl;
      LinearLayoutCompat videoThumbnailStandbyPnl = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailStandbyPnl == null) {
        break missingId;
      }

      return new ItemLiveLectureCourseDetailSessionBinding((ConstraintLayout) rootView,
          itemLiveLectureCourseDetailSession, itemLiveLectureSessionTimeProgress,
          itemLiveLectureSessionTimeProgressTxt, itemLiveLectureSessionTitle,
          itemLiveLectureTimeBg, videoImg, videoThumbnailPnl, videoThumbnailStandbyPnl);
    }
    // The id left from the failed step becomes a readable name. For example, a missing videoImg
    // yields a message ending in id/videoImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
