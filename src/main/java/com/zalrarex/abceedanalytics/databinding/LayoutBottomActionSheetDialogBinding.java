/*
 * Gives typed access to layout_bottom_action_sheet_dialog: a LinearLayout root with two
 * LinearLayout lists, one for affirmative items and one for negative items. bind looks up the
 * affirm list first, then the negative list, and returns an instance only when both are found.
 * inflate builds the view tree and delegates to bind.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

/** LayoutBottomActionSheetDialogBinding — два списка пунктов нижнего диалога: подтверждающие и отрицательные */
public final class LayoutBottomActionSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomActionSheetAffirmList;

  @NonNull
  public final LinearLayout bottomActionSheetNegativeList;

  private LayoutBottomActionSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomActionSheetAffirmList,
      @NonNull LinearLayout bottomActionSheetNegativeList) {
    this.rootView = rootView;
    this.bottomActionSheetAffirmList = bottomActionSheetAffirmList;
    this.bottomActionSheetNegativeList = bottomActionSheetNegativeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the root's layout params while attaching
    // stays under attachToParent. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_action_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomActionSheetDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bottomActionSheetAffirmList;
      // The lists are typed LinearLayout, so a view with this id of another class throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout bottomActionSheetAffirmList = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionSheetAffirmList == null) {
        break missingId;
      }

      id = R.id.bottomActionSheetNegativeList;
      LinearLayout bottomActionSheetNegativeList = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionSheetNegativeList == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new LayoutBottomActionSheetDialogBinding((LinearLayout) rootView,
          bottomActionSheetAffirmList, bottomActionSheetNegativeList);
    }
    // The name comes from the list that was not found; the affirm list is checked first, so it is
    // reported if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
