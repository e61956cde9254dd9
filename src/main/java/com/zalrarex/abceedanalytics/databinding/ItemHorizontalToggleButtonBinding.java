/*
 * Binds item_horizontal_toggle_button, whose root is a RadioGroup holding two RadioButtons found
 * by id. Inflation hands the tree to bind. bind resolves the left button, then the right one, and
 * returns a holder only when both exist.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemHorizontalToggleButtonBinding implements ViewBinding {
  /**
   * Typed as RadioGroup, so getRoot() gives callers group methods, such as reading the checked
   * button id, without a cast.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton leftButton;

  @NonNull
  public final RadioButton rightButton;

  private ItemHorizontalToggleButtonBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton leftButton, @NonNull RadioButton rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the branch below, which
    // requires parent non-null.
    View root = inflater.inflate(R.layout.item_horizontal_toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalToggleButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If left_button is missing, the message names it and right_button is not checked; if only
    // right_button is missing, the message names right_button.
    missingId: {
      id = R.id.left_button;
      RadioButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      RadioButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The RadioGroup cast runs only after both lookups succeed, so a missing button is reported
      // before a wrong root type would be.
      return new ItemHorizontalToggleButtonBinding((RadioGroup) rootView, leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
