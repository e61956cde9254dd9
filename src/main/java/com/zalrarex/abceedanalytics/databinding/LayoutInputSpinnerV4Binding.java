/*
 * Binds the input-spinner layout, whose ConstraintLayout root holds a label TextView and a
 * Spinner, into typed final fields. The inflate overloads create the view and pass it to bind,
 * which throws if either child id is missing. No field besides getRoot() exposes the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutInputSpinnerV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Spinner spinner;

  private LayoutInputSpinnerV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputSpinnerV4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputSpinnerV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root; attaching, when asked, happens by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_spinner_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputSpinnerV4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // labelText is checked before spinner, so if both are missing only labelText is named in the
      // message.
      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after both lookups succeed, so a wrong root type
      // surfaces only when all children exist.
      return new LayoutInputSpinnerV4Binding((ConstraintLayout) rootView, labelText, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
