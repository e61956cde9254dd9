/*
 * Binds the dark mode edit layout, whose root is a LinearLayoutCompat, to typed fields for a
 * selection radio list and a toolbar. inflate() builds the view tree and can add it to a parent.
 * bind() then looks up each required child by id and builds the binding only if all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.button.VerticalListRadioGroup;

public final class ActivityAccountDarkModeEditBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final VerticalListRadioGroup accountDarkModeEditSelectionList;

  public final Toolbar accountDarkModeEditToolbar;

  /**
   * This holds the same object as rootView, since bind() casts the root itself into this field.
   */
  public final LinearLayoutCompat activityAccountDarkModeEdit;

  private ActivityAccountDarkModeEditBinding(LinearLayoutCompat rootView,
      VerticalListRadioGroup accountDarkModeEditSelectionList,
      Toolbar accountDarkModeEditToolbar,
      LinearLayoutCompat activityAccountDarkModeEdit) {
    this.rootView = rootView;
    this.accountDarkModeEditSelectionList = accountDarkModeEditSelectionList;
    this.accountDarkModeEditToolbar = accountDarkModeEditToolbar;
    this.activityAccountDarkModeEdit = activityAccountDarkModeEdit;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static ActivityAccountDarkModeEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountDarkModeEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout params. Adding the
    // view is then up to the attachToParent check, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.activity_account_dark_mode_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountDarkModeEditBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Each lookup that fails breaks out of this block to the error path. The first missing view in
    // lookup order is the one reported, so the selection list is named if both views are absent.
    missingId: {
      id = R.id.account_dark_mode_edit_selection_list;
      VerticalListRadioGroup accountDarkModeEditSelectionList = (VerticalListRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (accountDarkModeEditSelectionList == null) {
        break missingId;
      }

      id = R.id.account_dark_mode_edit_toolbar;
      Toolbar accountDarkModeEditToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (accountDarkModeEditToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat. Both child
      // lookups have already passed by then.
      LinearLayoutCompat activityAccountDarkModeEdit = (LinearLayoutCompat) rootView;

      return new ActivityAccountDarkModeEditBinding((LinearLayoutCompat) rootView,
          accountDarkModeEditSelectionList, accountDarkModeEditToolbar, activityAccountDarkModeEdit);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing toolbar yields a message ending in id/account_dark_mode_edit_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
