/*
 * Wraps an inflated spinner layout whose ConstraintLayout root holds an arrow image, a Spinner and
 * a text view, and gives typed references to each. Both inflate overloads end in bind, which looks
 * up every child by id and either returns a binding or throws naming the first absent id. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root view itself rather than looking it
   * up, so getRoot() and this field refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutSpinnerView;

  @NonNull
  public final AppCompatImageView spinnerViewArrow;

  @NonNull
  public final Spinner spinnerViewSpinner;

  @NonNull
  public final TextView spinnerViewText;

  private LayoutSpinnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSpinnerView, @NonNull AppCompatImageView spinnerViewArrow,
      @NonNull Spinner spinnerViewSpinner, @NonNull TextView spinnerViewText) {
    this.rootView = rootView;
    this.layoutSpinnerView = layoutSpinnerView;
    this.spinnerViewArrow = spinnerViewArrow;
    this.spinnerViewSpinner = spinnerViewSpinner;
    this.spinnerViewText = spinnerViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root, which is
    // what bind needs. parent, when given, still supplies layout params, and attaching is done by
    // addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-id exception.
      ConstraintLayout layoutSpinnerView = (ConstraintLayout) rootView;

      id = R.id.spinnerViewArrow;
      AppCompatImageView spinnerViewArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerViewArrow == null) {
        break missingId;
      }

      id = R.id.spinnerViewSpinner;
      Spinner spinnerViewSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerViewSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerViewText;
      TextView spinnerViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerViewText == null) {
        break missingId;
      }

      return new LayoutSpinnerViewBinding((ConstraintLayout) rootView, layoutSpinnerView,
          spinnerViewArrow, spinnerViewSpinner, spinnerViewText);
    }
    // id still holds the last value assigned before the break, which is the first id not found.
    // For example, if the Spinner is absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
