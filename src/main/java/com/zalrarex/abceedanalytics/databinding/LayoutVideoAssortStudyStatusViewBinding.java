/*
 * Holds direct references to the views of the layout_video_assort_study_status_view layout, so
 * callers can reach them without their own lookups. Either inflate overload creates the root view
 * and hands it to bind. bind finds nine child views by ID and returns one instance holding them,
 * or throws a NullPointerException naming the first ID it could not find. Every field is final and
 * set only in the private constructor, so instances never change once built.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

/**
 * Each public field is marked NonNull, and bind never constructs an instance with a null view, so
 * callers can use any field without a null check.
 */
public final class LayoutVideoAssortStudyStatusViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the given
   * root to ConstraintLayout, so the layout must use that type as its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView videoAssortStudyStatusAcquireIcon;

  @NonNull
  public final ImageView videoAssortStudyStatusCorrectImg;

  @NonNull
  public final TextView videoAssortStudyStatusCorrectNum;

  @NonNull
  public final MaterialButton videoAssortStudyStatusHistoryBtn;

  @NonNull
  public final ImageView videoAssortStudyStatusIncorrectImg;

  @NonNull
  public final TextView videoAssortStudyStatusIncorrectNum;

  @NonNull
  public final TextView videoAssortStudyStatusPhraseLbl;

  @NonNull
  public final TextView videoAssortStudyStatusPhraseNum;

  @NonNull
  public final ImageView videoAssortStudyStatusUnAcquireIcon;

  /**
   * Private so that only bind creates instances, which means every argument has already been
   * checked for null.
   */
  private LayoutVideoAssortStudyStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView videoAssortStudyStatusAcquireIcon,
      @NonNull ImageView videoAssortStudyStatusCorrectImg,
      @NonNull TextView videoAssortStudyStatusCorrectNum,
      @NonNull MaterialButton videoAssortStudyStatusHistoryBtn,
      @NonNull ImageView videoAssortStudyStatusIncorrectImg,
      @NonNull TextView videoAssortStudyStatusIncorrectNum,
      @NonNull TextView videoAssortStudyStatusPhraseLbl,
      @NonNull TextView videoAssortStudyStatusPhraseNum,
      @NonNull ImageView videoAssortStudyStatusUnAcquireIcon) {
    this.rootView = rootView;
    this.videoAssortStudyStatusAcquireIcon = videoAssortStudyStatusAcquireIcon;
    this.videoAssortStudyStatusCorrectImg = videoAssortStudyStatusCorrectImg;
    this.videoAssortStudyStatusCorrectNum = videoAssortStudyStatusCorrectNum;
    this.videoAssortStudyStatusHistoryBtn = videoAssortStudyStatusHistoryBtn;
    this.videoAssortStudyStatusIncorrectImg = videoAssortStudyStatusIncorrectImg;
    this.videoAssortStudyStatusIncorrectNum = videoAssortStudyStatusIncorrectNum;
    this.videoAssortStudyStatusPhraseLbl = videoAssortStudyStatusPhraseLbl;
    this.videoAssortStudyStatusPhraseNum = videoAssortStudyStatusPhraseNum;
    this.videoAssortStudyStatusUnAcquireIcon = videoAssortStudyStatusUnAcquireIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is later
   * added to one.
   */
  @NonNull
  public static LayoutVideoAssortStudyStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attachToParent is true, because inflating with
   * attachment returns the parent instead of the layout root that bind needs. The parent is still
   * passed so its layout params are applied to the root. The root is attached afterwards by
   * addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutVideoAssortStudyStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_assort_study_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are absent the error names only the first
   * one. A root that is not a ConstraintLayout fails at the cast with a ClassCastException rather
   * than with the missing-view error.
   */
  @NonNull
  public static LayoutVideoAssortStudyStatusViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break from this labelled block skips the return and falls through to the throw below,
    // with id still holding the ID of the view that was just not found.
    missingId: {
      id = R.id.video_assort_study_status_acquire_icon;
      ImageView videoAssortStudyStatusAcquireIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyStatusAcquireIcon == null) {
        break missingId;
      }

      id = R.id.video_assort_study_status_correct_img;
      ImageView videoAssortStudyStatusCorrectImg = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyStatusCorrectImg == null) {
        break missingId;
      }

      id = R.id.video_assort_study_status_correct_num;
      TextView videoAssortStudyStatusCorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyStatusCorrectNum == null) {
        break missingId;
      }

      id = R.id.video_assort_study_status_history_btn;
      MaterialButton videoAssortStudyStatusHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyStatusHistoryBtn == null) {
        break missingId;
      }

      id = R.id.video_assort_study_status_incorrect_img;
      ImageView videoAssortStudyStatusIncorrectImg = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyStatusIncorrectImg == null) {
        break missingId;
      }

      id = R.id.video_assort_study_status_incorrect_num;
      TextView videoAssortStudyStatusIncorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyStatusIncorrectNum == null) {
        break missingId;
      }

      id = R.id.video_assort_study_status_phrase_lbl;
      TextView videoAssortStudyStatusPhraseLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyStatusPhraseLbl == null) {
        break missingId;
      }

      id = R.id.video_assort_study_status_phrase_num;
      TextView videoAssortStudyStatusPhraseNum = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyStatusPhraseNum == null) {
        break missingId;
      }

      id = R.id.video_assort_study_status_un_acquire_icon;
      ImageView videoAssortStudyStatusUnAcquireIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyStatusUnAcquireIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new LayoutVideoAssortStudyStatusViewBinding((ConstraintLayout) rootView,
          videoAssortStudyStatusAcquireIcon, videoAssortStudyStatusCorrectImg,
          videoAssortStudyStatusCorrectNum, videoAssortStudyStatusHistoryBtn,
          videoAssortStudyStatusIncorrectImg, videoAssortStudyStatusIncorrectNum,
          videoAssortStudyStatusPhraseLbl, videoAssortStudyStatusPhraseNum,
          videoAssortStudyStatusUnAcquireIcon);
    }
    // For example, if only the history button is absent, id holds
    // R.id.video_assort_study_status_history_btn, and the message ends with that resource's full
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
