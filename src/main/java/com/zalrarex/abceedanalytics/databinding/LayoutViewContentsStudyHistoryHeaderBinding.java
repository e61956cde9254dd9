/*
 * Wraps the study-history header layout in one object. Its ConstraintLayout root holds icons,
 * count labels with their images, a history MaterialButton, a report image, two LinearLayouts and
 * a title. inflate builds the views and calls bind. bind checks twelve children in alphabetical ID
 * order and takes statusArea from the root itself at the point where that ID would fall. It builds
 * the holder only when every lookup succeeds; otherwise a NullPointerException names the first
 * missing entry.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutViewContentsStudyHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acquireIcon;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final ImageView correctImage;

  @NonNull
  public final MaterialButton historyButton;

  @NonNull
  public final TextView incorrectCount;

  @NonNull
  public final LinearLayout lowerHalf;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final ImageView sendReportButton;

  /**
   * Refers to the root view itself, the same object as rootView, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout statusArea;

  @NonNull
  public final LinearLayout statusButtons;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unAcquireIcon;

  /**
   * Fourteen positional parameters, several sharing ImageView or TextView types, so an argument
   * out of order in bind would compile but wire the wrong views.
   */
  private LayoutViewContentsStudyHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acquireIcon, @NonNull TextView correctCount,
      @NonNull ImageView correctImage, @NonNull MaterialButton historyButton,
      @NonNull TextView incorrectCount, @NonNull LinearLayout lowerHalf,
      @NonNull TextView questionCount, @NonNull ImageView questionImage,
      @NonNull ImageView sendReportButton, @NonNull ConstraintLayout statusArea,
      @NonNull LinearLayout statusButtons, @NonNull TextView title,
      @NonNull ImageView unAcquireIcon) {
    this.rootView = rootView;
    this.acquireIcon = acquireIcon;
    this.correctCount = correctCount;
    this.correctImage = correctImage;
    this.historyButton = historyButton;
    this.incorrectCount = incorrectCount;
    this.lowerHalf = lowerHalf;
    this.questionCount = questionCount;
    this.questionImage = questionImage;
    this.sendReportButton = sendReportButton;
    this.statusArea = statusArea;
    this.statusButtons = statusButtons;
    this.title = title;
    this.unAcquireIcon = unAcquireIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewContentsStudyHistoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewContentsStudyHistoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the header's own root; the parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_view_contents_study_history_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewContentsStudyHistoryHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups follow alphabetical ID order: with both acquire_icon and title missing, the break
      // fires at acquire_icon and only that name appears.
      id = R.id.acquire_icon;
      ImageView acquireIcon = ViewBindings.findChildViewById(rootView, id);
      if (acquireIcon == null) {
        break missingId;
      }

      id = R.id.correct_count;
      TextView correctCount = ViewBindings.findChildViewById(rootView, id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.correct_image;
      ImageView correctImage = ViewBindings.findChildViewById(rootView, id);
      if (correctImage == null) {
        break missingId;
      }

      id = R.id.history_button;
      MaterialButton historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.incorrect_count;
      TextView incorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (incorrectCount == null) {
        break missingId;
      }

      id = R.id.lower_half;
      LinearLayout lowerHalf = ViewBindings.findChildViewById(rootView, id);
      if (lowerHalf == null) {
        break missingId;
      }

      id = R.id.question_count;
      TextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.send_report_button;
      ImageView sendReportButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReportButton == null) {
        break missingId;
      }

      // The cast sits mid-sequence: a missing child among the first nine IDs reports
      // NullPointerException first. If those nine exist and the root is not a ConstraintLayout,
      // ClassCastException is thrown before status_buttons, title and un_acquire_icon are checked.
      ConstraintLayout statusArea = (ConstraintLayout) rootView;

      id = R.id.status_buttons;
      LinearLayout statusButtons = ViewBindings.findChildViewById(rootView, id);
      if (statusButtons == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.un_acquire_icon;
      ImageView unAcquireIcon = ViewBindings.findChildViewById(rootView, id);
      if (unAcquireIcon == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; statusArea and rootView are passed the
      // same root object.
      return new LayoutViewContentsStudyHistoryHeaderBinding((ConstraintLayout) rootView,
          acquireIcon, correctCount, correctImage, historyButton, incorrectCount, lowerHalf,
          questionCount, questionImage, sendReportButton, statusArea, statusButtons, title,
          unAcquireIcon);
    }
    // id holds the ID of the lookup that failed, turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
