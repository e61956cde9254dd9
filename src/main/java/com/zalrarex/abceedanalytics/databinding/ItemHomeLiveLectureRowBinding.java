/*
 * Binds the item_home_live_lecture_row layout to typed fields: a ConstraintLayout root holding a
 * LinearLayout, a RecyclerView and a title TextView. inflate inflates the layout and hands the
 * root to bind. bind casts the root first, then finds the three children by id. If a child is
 * missing, bind throws NullPointerException naming the first id not found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class ItemHomeLiveLectureRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, obtained by cast in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout itemHomeLiveLectureRow;

  /**
   * Typed as LinearLayout, not a button class. The cast in bind requires the layout's view with
   * this id to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLiveLectureRowMoreBtn;

  @NonNull
  public final RecyclerView liveLectureRowCourseList;

  @NonNull
  public final TextView liveLectureRowTitle;

  private ItemHomeLiveLectureRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHomeLiveLectureRow,
      @NonNull LinearLayout itemLiveLectureRowMoreBtn,
      @NonNull RecyclerView liveLectureRowCourseList, @NonNull TextView liveLectureRowTitle) {
    this.rootView = rootView;
    this.itemHomeLiveLectureRow = itemHomeLiveLectureRow;
    this.itemLiveLectureRowMoreBtn = itemLiveLectureRowMoreBtn;
    this.liveLectureRowCourseList = liveLectureRowCourseList;
    this.liveLectureRowTitle = liveLectureRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveLectureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveLectureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false gives the row layout params from parent and
    // returns the row's own root. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_home_live_lecture_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveLectureRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike most bindings here, the root cast comes before any lookup. A root of another class
      // therefore throws ClassCastException before any child id is checked.
      ConstraintLayout itemHomeLiveLectureRow = (ConstraintLayout) rootView;

      // id is set before each lookup, so the break path reports the first child that is absent.
      id = R.id.item_live_lecture_row_more_btn;
      LinearLayout itemLiveLectureRowMoreBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLiveLectureRowMoreBtn == null) {
        break missingId;
      }

      id = R.id.live_lecture_row_course_list;
      RecyclerView liveLectureRowCourseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (liveLectureRowCourseList == null) {
        break missingId;
      }

      id = R.id.live_lecture_row_title;
      TextView liveLectureRowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveLectureRowTitle == null) {
        break missingId;
      }

      return new ItemHomeLiveLectureRowBinding((ConstraintLayout) rootView, itemHomeLiveLectureRow,
          itemLiveLectureRowMoreBtn, liveLectureRowCourseList, liveLectureRowTitle);
    }
    // Turns the remaining id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
