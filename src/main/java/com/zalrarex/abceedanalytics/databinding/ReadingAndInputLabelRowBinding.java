/*
 * Gives typed access to reading_and_input_label_row: an answerLabel and a mainTextView inside a
 * ConstraintLayout root that is also exposed as readingAndInputLabelRow. inflate creates the tree
 * and calls bind. bind looks up the two text views, then reuses the root for the third field, and
 * throws a NullPointerException naming the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ReadingAndInputLabelRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerLabel;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final ConstraintLayout readingAndInputLabelRow;

  private ReadingAndInputLabelRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerLabel, @NonNull TextView mainTextView,
      @NonNull ConstraintLayout readingAndInputLabelRow) {
    this.rootView = rootView;
    this.answerLabel = answerLabel;
    this.mainTextView = mainTextView;
    this.readingAndInputLabelRow = readingAndInputLabelRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingAndInputLabelRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingAndInputLabelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here. Attaching is a separate addView, so the value
    // passed to bind is the row itself.
    View root = inflater.inflate(R.layout.reading_and_input_label_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingAndInputLabelRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // answerLabel is checked first, so if both ids are missing the message names answerLabel.
      id = R.id.answerLabel;
      TextView answerLabel = ViewBindings.findChildViewById(rootView, id);
      if (answerLabel == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself, so it and getRoot return the
      // same object; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout readingAndInputLabelRow = (ConstraintLayout) rootView;

      return new ReadingAndInputLabelRowBinding((ConstraintLayout) rootView, answerLabel,
          mainTextView, readingAndInputLabelRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
