/*
 * Binds reading_and_input_row, where a LinearLayoutCompat root holds an EditText, answerInput, and
 * a mainTextView; the root is exposed again as readingAndInputRow. inflate builds the tree and
 * passes it to bind. bind requires both children and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class ReadingAndInputRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText answerInput;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final LinearLayoutCompat readingAndInputRow;

  private ReadingAndInputRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText answerInput, @NonNull TextView mainTextView,
      @NonNull LinearLayoutCompat readingAndInputRow) {
    this.rootView = rootView;
    this.answerInput = answerInput;
    this.mainTextView = mainTextView;
    this.readingAndInputRow = readingAndInputRow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingAndInputRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingAndInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the row root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.reading_and_input_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingAndInputRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answerInput;
      // If the answerInput id belongs to a view that is not an EditText, the assignment throws
      // ClassCastException.
      EditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      // This is the same object as the root, so no lookup is needed; a root of another type throws
      // ClassCastException here, after the child lookups.
      LinearLayoutCompat readingAndInputRow = (LinearLayoutCompat) rootView;

      return new ReadingAndInputRowBinding((LinearLayoutCompat) rootView, answerInput, mainTextView,
          readingAndInputRow);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
