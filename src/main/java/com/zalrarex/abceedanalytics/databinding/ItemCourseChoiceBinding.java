/*
 * Gives typed references to the item_course_choice layout, a ConstraintLayout root, also exposed
 * as baseView, that holds one text view, courseChoiceTv. The inflate overloads build the layout
 * and pass it to bind. bind checks for that single child and then creates the holder.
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

public final class ItemCourseChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout baseView;

  @NonNull
  public final TextView courseChoiceTv;

  private ItemCourseChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseView, @NonNull TextView courseChoiceTv) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.courseChoiceTv = courseChoiceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCourseChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the LayoutParams unless attachToParent is true, in which case it must be
   * non-null for addView.
   */
  public static ItemCourseChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With just one child to find, a plain null check replaces the labeled-block pattern.
   */
  public static ItemCourseChoiceBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the missing-view check is reached.
    ConstraintLayout baseView = (ConstraintLayout) rootView;

    int id = R.id.courseChoiceTv;
    TextView courseChoiceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (courseChoiceTv == null) {
      // getResourceName turns the numeric ID into its package:type/entry name, so the message is
      // readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCourseChoiceBinding((ConstraintLayout) rootView, baseView, courseChoiceTv);
  }
}
