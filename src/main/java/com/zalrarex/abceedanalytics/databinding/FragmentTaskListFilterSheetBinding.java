/*
 * Holds typed references to the views of the fragment_task_list_filter_sheet layout, whose root is
 * a ConstraintLayout. The inflate overloads create the layout and hand its root to bind, which
 * checks seven required children in a fixed order and throws on the first one absent. Only after
 * that does the private constructor store them, so a returned binding has all fields set.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentTaskListFilterSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under sheet_handle is accepted.
   */
  @NonNull
  public final View sheetHandle;

  @NonNull
  public final RecyclerView taskFilterBookList;

  @NonNull
  public final AppCompatButton taskFilterConfirmBtn;

  @NonNull
  public final TextView taskFilterExp;

  @NonNull
  public final SwitchMaterial taskFilterOnlySelectedSwitch;

  @NonNull
  public final MaterialCheckBox taskFilterSelectAllCheckbox;

  @NonNull
  public final TextView taskFilterTitle;

  /**
   * Called only from bind after all seven lookups returned non-null; because neighbouring
   * parameters share the TextView type, a swapped argument there would still compile.
   */
  private FragmentTaskListFilterSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sheetHandle, @NonNull RecyclerView taskFilterBookList,
      @NonNull AppCompatButton taskFilterConfirmBtn, @NonNull TextView taskFilterExp,
      @NonNull SwitchMaterial taskFilterOnlySelectedSwitch,
      @NonNull MaterialCheckBox taskFilterSelectAllCheckbox, @NonNull TextView taskFilterTitle) {
    this.rootView = rootView;
    this.sheetHandle = sheetHandle;
    this.taskFilterBookList = taskFilterBookList;
    this.taskFilterConfirmBtn = taskFilterConfirmBtn;
    this.taskFilterExp = taskFilterExp;
    this.taskFilterOnlySelectedSwitch = taskFilterOnlySelectedSwitch;
    this.taskFilterSelectAllCheckbox = taskFilterSelectAllCheckbox;
    this.taskFilterTitle = taskFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root and the addView branch is never
    // taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value, so bind searches the sheet rather
    // than parent. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_task_list_filter_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root missing task_filter_exp, for example, passes the first three lookups, breaks on the
   * fourth with id equal to R.id.task_filter_exp, and the three IDs after it are never checked.
   */
  @SuppressWarnings("ResourceType")
  @NonNull
  public static FragmentTaskListFilterSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of this block with its ID left in id.
    int id;
    missingId: {
      id = R.id.sheet_handle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      id = R.id.task_filter_book_list;
      RecyclerView taskFilterBookList = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterBookList == null) {
        break missingId;
      }

      id = R.id.task_filter_confirm_btn;
      AppCompatButton taskFilterConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterConfirmBtn == null) {
        break missingId;
      }

      id = R.id.task_filter_exp;
      TextView taskFilterExp = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterExp == null) {
        break missingId;
      }

      id = R.id.task_filter_only_selected_switch;
      SwitchMaterial taskFilterOnlySelectedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterOnlySelectedSwitch == null) {
        break missingId;
      }

      id = R.id.task_filter_select_all_checkbox;
      MaterialCheckBox taskFilterSelectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterSelectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.task_filter_title;
      TextView taskFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // but has all children present fails with ClassCastException rather than the missing-view
      // message.
      return new FragmentTaskListFilterSheetBinding((ConstraintLayout) rootView, sheetHandle,
          taskFilterBookList, taskFilterConfirmBtn, taskFilterExp, taskFilterOnlySelectedSwitch,
          taskFilterSelectAllCheckbox, taskFilterTitle);
    }
    // Gives the full resource name, such as "com.zalrarex.abceedanalytics:id/task_filter_title", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, naming the first absent ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
