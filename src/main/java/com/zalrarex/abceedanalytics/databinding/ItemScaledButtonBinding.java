/*
 * Binds the item_scaled_button layout: a ConstraintLayout root with a TextView and a plain View,
 * both looked up by id. inflate creates the hierarchy and hands it to bind. bind checks both
 * children in order and returns a binding only when both exist; otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class ItemScaledButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemScaledButton;

  /**
   * Typed as a plain View, so bind checks only that it is present, not its widget class.
   */
  @NonNull
  public final View itemScaledButtonPulse;

  private ItemScaledButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemScaledButton, @NonNull View itemScaledButtonPulse) {
    this.rootView = rootView;
    this.itemScaledButton = itemScaledButton;
    this.itemScaledButtonPulse = itemScaledButtonPulse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaledButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaledButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the inflated root that bind needs.
    // A parent, if given, only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_scaled_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaledButtonBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If both children are missing, the message
    // names item_scaled_button, because it is checked first.
    missingId: {
      id = R.id.item_scaled_button;
      TextView itemScaledButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemScaledButton == null) {
        break missingId;
      }

      id = R.id.item_scaled_button_pulse;
      View itemScaledButtonPulse = ViewBindings.findChildViewById(rootView, id);
      if (itemScaledButtonPulse == null) {
        break missingId;
      }

      return new ItemScaledButtonBinding((ConstraintLayout) rootView, itemScaledButton,
          itemScaledButtonPulse);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
