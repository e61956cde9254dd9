/*
 * Binds radio_btn_library_filter, a ConstraintLayout holding an icon and a single text view whose
 * field is named radioBtnAccountName, matching the id it is looked up by. inflate builds the tree,
 * optionally attaches it and calls bind. bind needs both children present and otherwise throws a
 * NullPointerException naming the missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class RadioBtnLibraryFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView radioBtnAccountName;

  private RadioBtnLibraryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView radioBtnAccountName) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioBtnAccountName = radioBtnAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioBtnLibraryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioBtnLibraryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so bind gets the layout root rather than the parent that an attaching
    // inflate would return. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.radio_btn_library_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioBtnLibraryFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is searched first, so if both views are missing the error names icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radioBtnAccountName;
      TextView radioBtnAccountName = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAccountName == null) {
        break missingId;
      }

      // Reached only with both views found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new RadioBtnLibraryFilterBinding((ConstraintLayout) rootView, icon, radioBtnAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
