/*
 * Gives typed access to the icon, e-mail text and name text of radio_btn_account_selection, held
 * under a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind finds
 * icon, radioBtnAccountEmail and radioBtnAccountName in that order and builds the binding, and
 * getRoot returns the root for adding to a container.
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

public final class RadioBtnAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView radioBtnAccountEmail;

  @NonNull
  public final TextView radioBtnAccountName;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private RadioBtnAccountSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView radioBtnAccountEmail,
      @NonNull TextView radioBtnAccountName) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioBtnAccountEmail = radioBtnAccountEmail;
    this.radioBtnAccountName = radioBtnAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioBtnAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached; callers add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioBtnAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.radio_btn_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioBtnAccountSelectionBinding bind(@NonNull View rootView) {
    int id;
    // One failure exit covers all lookups: id is assigned before each search, so on a break it
    // holds the id that returned null.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radioBtnAccountEmail;
      TextView radioBtnAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAccountEmail == null) {
        break missingId;
      }

      id = R.id.radioBtnAccountName;
      TextView radioBtnAccountName = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAccountName == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a missing child is reported before a wrong root
      // type.
      return new RadioBtnAccountSelectionBinding((ConstraintLayout) rootView, icon,
          radioBtnAccountEmail, radioBtnAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
