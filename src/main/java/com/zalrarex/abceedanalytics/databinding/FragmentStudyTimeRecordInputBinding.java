/*
 * Binds the fragment_study_time_record_input layout, a RelativeLayout holding image controls, an
 * action button and three InputTextView fields. Callers either inflate it through this class or
 * hand an existing tree to bind. bind resolves each child by id and casts it to its declared type,
 * aborting with a NullPointerException that names the first id not found. Only a fully resolved
 * set of views reaches the private constructor. The returned instance just keeps those references
 * for the caller.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputTextView;

public final class FragmentStudyTimeRecordInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * addImage and imageDeleteButton are bound as RelativeLayouts, not buttons; any click handling
   * must be attached to these containers by the caller.
   */
  @NonNull
  public final RelativeLayout addImage;

  @NonNull
  public final RelativeLayout captureFrame;

  @NonNull
  public final ImageView captureImage;

  @NonNull
  public final Button executeButton;

  @NonNull
  public final RelativeLayout fragmentStudyTimeRecordInput;

  @NonNull
  public final RelativeLayout imageDeleteButton;

  /**
   * The three InputTextView fields require the layout to use that exact view class for these ids;
   * a different view type fails the cast in bind.
   */
  @NonNull
  public final InputTextView inputDate;

  @NonNull
  public final InputTextView inputStudyTime;

  @NonNull
  public final InputTextView inputStudyTimeMemo;

  /**
   * Only reached from bind with every lookup satisfied; rootView and fragmentStudyTimeRecordInput
   * are the same RelativeLayout.
   */
  private FragmentStudyTimeRecordInputBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addImage, @NonNull RelativeLayout captureFrame,
      @NonNull ImageView captureImage, @NonNull Button executeButton,
      @NonNull RelativeLayout fragmentStudyTimeRecordInput,
      @NonNull RelativeLayout imageDeleteButton, @NonNull InputTextView inputDate,
      @NonNull InputTextView inputStudyTime, @NonNull InputTextView inputStudyTimeMemo) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.captureFrame = captureFrame;
    this.captureImage = captureImage;
    this.executeButton = executeButton;
    this.fragmentStudyTimeRecordInput = fragmentStudyTimeRecordInput;
    this.imageDeleteButton = imageDeleteButton;
    this.inputDate = inputDate;
    this.inputStudyTime = inputStudyTime;
    this.inputStudyTimeMemo = inputStudyTimeMemo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTimeRecordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTimeRecordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView below attaches instead, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_study_time_record_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTimeRecordInputBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block, leaving id at the id just tried, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.add_image;
      RelativeLayout addImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.capture_frame;
      RelativeLayout captureFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (captureFrame == null) {
        break missingId;
      }

      id = R.id.capture_image;
      ImageView captureImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.execute_button;
      Button executeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (executeButton == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence. A missing add_image, capture_frame,
      // capture_image or execute_button is therefore reported before a wrong root type would raise
      // ClassCastException.
      RelativeLayout fragmentStudyTimeRecordInput = (RelativeLayout) rootView;

      id = R.id.image_delete_button;
      RelativeLayout imageDeleteButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteButton == null) {
        break missingId;
      }

      id = R.id.input_date;
      InputTextView inputDate = (InputTextView) ViewBindings.findChildViewById(rootView, id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.input_study_time;
      InputTextView inputStudyTime = (InputTextView) ViewBindings.findChildViewById(rootView, id);
      if (inputStudyTime == null) {
        break missingId;
      }

      id = R.id.input_study_time_memo;
      InputTextView inputStudyTimeMemo = (InputTextView) ViewBindings.findChildViewById(rootView, id);
      if (inputStudyTimeMemo == null) {
        break missingId;
      }

      return new FragmentStudyTimeRecordInputBinding((RelativeLayout) rootView, addImage,
          captureFrame, captureImage, executeButton, fragmentStudyTimeRecordInput,
          imageDeleteButton, inputDate, inputStudyTime, inputStudyTimeMemo);
    }
    // Example: if input_study_time is absent, the lookups before it succeed, and the thrown
    // message ends with the resource name of R.id.input_study_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
