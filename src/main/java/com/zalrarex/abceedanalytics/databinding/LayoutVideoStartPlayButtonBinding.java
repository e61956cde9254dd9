/*
 * Wraps the start-play button layout, whose LinearLayout root holds a sub label, a title label, an
 * image and a title panel. inflate builds the views and passes the root to bind. bind casts the
 * root, finds the four children in alphabetical ID order, and builds the holder only if all of
 * them exist. Otherwise it throws a NullPointerException that names the first missing entry.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutVideoStartPlayButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout object as rootView; bind takes both from one cast of the root.
   */
  @NonNull
  public final LinearLayout layoutVideoStartPlayButton;

  @NonNull
  public final TextView videoStartStudyBtnSubLbl;

  @NonNull
  public final TextView videoStartStudyBtnTitleLbl;

  @NonNull
  public final ImageView videoStartStudyImg;

  @NonNull
  public final LinearLayout videoStartStudyTitlePnl;

  private LayoutVideoStartPlayButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVideoStartPlayButton, @NonNull TextView videoStartStudyBtnSubLbl,
      @NonNull TextView videoStartStudyBtnTitleLbl, @NonNull ImageView videoStartStudyImg,
      @NonNull LinearLayout videoStartStudyTitlePnl) {
    this.rootView = rootView;
    this.layoutVideoStartPlayButton = layoutVideoStartPlayButton;
    this.videoStartStudyBtnSubLbl = videoStartStudyBtnSubLbl;
    this.videoStartStudyBtnTitleLbl = videoStartStudyBtnTitleLbl;
    this.videoStartStudyImg = videoStartStudyImg;
    this.videoStartStudyTitlePnl = videoStartStudyTitlePnl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoStartPlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoStartPlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the result; the parent only provides layout params
    // here.
    View root = inflater.inflate(R.layout.layout_video_start_play_button, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoStartPlayButtonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is reported.
      LinearLayout layoutVideoStartPlayButton = (LinearLayout) rootView;

      id = R.id.video_start_study_btn_sub_lbl;
      TextView videoStartStudyBtnSubLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoStartStudyBtnSubLbl == null) {
        break missingId;
      }

      id = R.id.video_start_study_btn_title_lbl;
      TextView videoStartStudyBtnTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoStartStudyBtnTitleLbl == null) {
        break missingId;
      }

      // The image lookup sits between the labels and the panel; if the image and the panel are
      // both absent, the image's ID is reported.
      id = R.id.video_start_study_img;
      ImageView videoStartStudyImg = ViewBindings.findChildViewById(rootView, id);
      if (videoStartStudyImg == null) {
        break missingId;
      }

      id = R.id.video_start_study_title_pnl;
      LinearLayout videoStartStudyTitlePnl = ViewBindings.findChildViewById(rootView, id);
      if (videoStartStudyTitlePnl == null) {
        break missingId;
      }

      // Arguments are positional, and the two TextViews share a type, so swapping them would
      // compile but bind the wrong labels.
      return new LayoutVideoStartPlayButtonBinding((LinearLayout) rootView,
          layoutVideoStartPlayButton, videoStartStudyBtnSubLbl, videoStartStudyBtnTitleLbl,
          videoStartStudyImg, videoStartStudyTitlePnl);
    }
    // The message carries the full resource name of the ID in id when the break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
