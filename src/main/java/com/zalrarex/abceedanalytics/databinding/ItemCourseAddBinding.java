/*
 * Gives typed references to the item_course_add layout: its RelativeLayout root, which is also
 * exposed as baseView, and two text views, tvLeft and tvRight. The inflate overloads build the
 * layout and hand the root to bind. bind needs to look up only the two text views, since baseView
 * is the root itself.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemCourseAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through baseView affect the view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ItemCourseAddBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseView,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCourseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater apply the root's layout_ attributes; if attachToParent is
   * true and parent is null, addView throws NullPointerException.
   */
  public static ItemCourseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigning baseView cannot fail apart from the cast, so the first ID recorded for error
   * reporting is that of tvLeft.
   */
  public static ItemCourseAddBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    missingId: {
      // The root view doubles as the base view.
      RelativeLayout baseView = (RelativeLayout) rootView;

      // id is set before any break can happen, so the code after the block always has a defined ID
      // to name.
      id = R.id.tvLeft;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemCourseAddBinding((RelativeLayout) rootView, baseView, tvLeft, tvRight);
    }
    // Example: with tvLeft found and tvRight absent, the exception message names tvRight's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
