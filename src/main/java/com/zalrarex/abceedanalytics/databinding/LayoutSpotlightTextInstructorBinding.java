/*
 * Binds a FrameLayout-rooted layout holding one AppCompatTextView: inflate creates the view tree
 * and passes it to bind, which returns the binding or throws naming the missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutSpotlightTextInstructorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView spotlightInstructorTxt;

  private LayoutSpotlightTextInstructorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView spotlightInstructorTxt) {
    this.rootView = rootView;
    this.spotlightInstructorTxt = spotlightInstructorTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotlightTextInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightTextInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. parent, when given, only
    // supplies layout params, and the optional attach happens afterwards through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_spotlight_text_instructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightTextInstructorBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.spotlightInstructorTxt when the block is left, so
    // the error message always names that id.
    int id;
    missingId: {
      id = R.id.spotlightInstructorTxt;
      AppCompatTextView spotlightInstructorTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (spotlightInstructorTxt == null) {
        break missingId;
      }

      // The FrameLayout cast on the root happens only after the child has been found.
      return new LayoutSpotlightTextInstructorBinding((FrameLayout) rootView,
          spotlightInstructorTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
