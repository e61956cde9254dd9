/*
 * Wraps a choice text layout that holds a header text view and a context text view under a
 * ConstraintLayout root; inflate delegates to bind, which finds both children by ID before
 * building the binding.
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

public final class LayoutChoiceTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView headerText;

  private LayoutChoiceTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contextText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.contextText = contextText;
    this.headerText = headerText;
  }

  @NonNull
  public static LayoutChoiceTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiceTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself; the optional parent only lends its layout params. Attaching
    // is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_choice_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiceTextviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Both IDs must resolve: context_text is tried first, then headerText, and the first one
    // absent is the one named in the exception.
    missingId: {
      id = R.id.context_text;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so any other root type throws
      // ClassCastException here.
      return new LayoutChoiceTextviewBinding((ConstraintLayout) rootView, contextText, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
