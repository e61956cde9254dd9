/*
 * Gives typed references to the item_custom_selector_popup layout: a LinearLayoutCompat root
 * holding an AppCompatCheckBox and an AppCompatTextView. The inflate overloads build that layout
 * and send its root to bind. bind finds both children and then builds the holder, and callers use
 * its fields and getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class ItemCustomSelectorPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox customSelectorPopupCheckbox;

  @NonNull
  public final AppCompatTextView customSelectorPopupText;

  private ItemCustomSelectorPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox customSelectorPopupCheckbox,
      @NonNull AppCompatTextView customSelectorPopupText) {
    this.rootView = rootView;
    this.customSelectorPopupCheckbox = customSelectorPopupCheckbox;
    this.customSelectorPopupText = customSelectorPopupText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemCustomSelectorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then attaches manually only when asked;
   * attachToParent true with a null parent throws NullPointerException.
   */
  public static ItemCustomSelectorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_selector_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checkbox is looked up first and the text second; id is updated before each lookup, so it
   * names whichever view caused the early exit.
   */
  public static ItemCustomSelectorPopupBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    missingId: {
      id = R.id.customSelectorPopupCheckbox;
      // The view found with this ID must be an AppCompatCheckBox or a subclass of it; otherwise
      // the cast throws ClassCastException rather than the missing-ID error.
      AppCompatCheckBox customSelectorPopupCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (customSelectorPopupCheckbox == null) {
        break missingId;
      }

      id = R.id.customSelectorPopupText;
      // As with the checkbox, a view of another class under this ID fails at the cast.
      AppCompatTextView customSelectorPopupText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (customSelectorPopupText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemCustomSelectorPopupBinding((LinearLayoutCompat) rootView,
          customSelectorPopupCheckbox, customSelectorPopupText);
    }
    // Example: a layout lacking customSelectorPopupCheckbox fails on the first lookup, and the
    // message names that ID even if the text view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
