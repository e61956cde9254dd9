/*
 * Binds the item_home_task_row layout: a ConstraintLayout root containing a RecyclerView, a
 * MaterialButton and a TextView. inflate builds the tree and passes it to bind, which resolves the
 * three children by id in a fixed order and stops at the first absent one. The root is exposed
 * twice, through getRoot() and as itemHomeTaskRow, and both point at the same ConstraintLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ItemHomeTaskRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeTaskList;

  @NonNull
  public final MaterialButton homeTaskMoreBtn;

  @NonNull
  public final TextView homeTaskTitleLbl;

  /**
   * Same object as rootView, but public, while rootView is reached only through getRoot().
   */
  @NonNull
  public final ConstraintLayout itemHomeTaskRow;

  private ItemHomeTaskRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeTaskList, @NonNull MaterialButton homeTaskMoreBtn,
      @NonNull TextView homeTaskTitleLbl, @NonNull ConstraintLayout itemHomeTaskRow) {
    this.rootView = rootView;
    this.homeTaskList = homeTaskList;
    this.homeTaskMoreBtn = homeTaskMoreBtn;
    this.homeTaskTitleLbl = homeTaskTitleLbl;
    this.itemHomeTaskRow = itemHomeTaskRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTaskRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaskRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_task_row, parent, false);
    if (attachToParent) {
      // The view is added here after inflation, not by the inflater; parent must not be null on
      // this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaskRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so a missing home_task_more_btn, for example, leaves id
    // equal to R.id.home_task_more_btn and the message is built from that resource's name.
    missingId: {
      id = R.id.home_task_list;
      RecyclerView homeTaskList = ViewBindings.findChildViewById(rootView, id);
      if (homeTaskList == null) {
        break missingId;
      }

      id = R.id.home_task_more_btn;
      MaterialButton homeTaskMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeTaskMoreBtn == null) {
        break missingId;
      }

      id = R.id.home_task_title_lbl;
      TextView homeTaskTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (homeTaskTitleLbl == null) {
        break missingId;
      }

      // No lookup here: ViewBindings.findChildViewById searches only below the view it is given
      // and skips rootView itself, so the root is taken by casting.
      ConstraintLayout itemHomeTaskRow = (ConstraintLayout) rootView;

      return new ItemHomeTaskRowBinding((ConstraintLayout) rootView, homeTaskList, homeTaskMoreBtn,
          homeTaskTitleLbl, itemHomeTaskRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
