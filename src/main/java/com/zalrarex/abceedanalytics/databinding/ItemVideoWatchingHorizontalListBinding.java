/*
 * Binds the item_video_watching_horizontal_list layout: a ConstraintLayout root with a background
 * View, three AppCompatImageViews and a LinearProgressIndicator. inflate builds the tree and hands
 * the root to bind, which resolves the five children strictly in field order. Each step records
 * its id before the lookup, so a failure can report which view was absent. On success, bind builds
 * a holder of public final references.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemVideoWatchingHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View videoBg;

  @NonNull
  public final AppCompatImageView videoImg;

  @NonNull
  public final AppCompatImageView videoPlayBtn;

  /**
   * Material progress indicator; this class does not set any of its progress values.
   */
  @NonNull
  public final LinearProgressIndicator videoProgressBar;

  @NonNull
  public final AppCompatImageView videoTedLogo;

  private ItemVideoWatchingHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View videoBg, @NonNull AppCompatImageView videoImg,
      @NonNull AppCompatImageView videoPlayBtn,
      @NonNull LinearProgressIndicator videoProgressBar,
      @NonNull AppCompatImageView videoTedLogo) {
    this.rootView = rootView;
    this.videoBg = videoBg;
    this.videoImg = videoImg;
    this.videoPlayBtn = videoPlayBtn;
    this.videoProgressBar = videoProgressBar;
    this.videoTedLogo = videoTedLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWatchingHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWatchingHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout root. parent is still
    // passed so it can supply layout params.
    View root = inflater.inflate(R.layout.item_video_watching_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWatchingHorizontalListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.video_play_btn;
      AppCompatImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      // Reached only when the first three views exist; the progress bar is the fourth of five
      // required lookups.
      LinearProgressIndicator videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_ted_logo;
      AppCompatImageView videoTedLogo = ViewBindings.findChildViewById(rootView, id);
      if (videoTedLogo == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a ConstraintLayout would throw a
      // ClassCastException here.
      return new ItemVideoWatchingHorizontalListBinding((ConstraintLayout) rootView, videoBg,
          videoImg, videoPlayBtn, videoProgressBar, videoTedLogo);
    }
    // id is the id of the first failing step. For example, with both the play button and the logo
    // absent, the message names video_play_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
