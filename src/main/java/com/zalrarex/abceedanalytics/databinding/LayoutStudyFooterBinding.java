/*
 * Binds a footer layout: a FrameLayout root holding a LinearLayout and two plain border views.
 * inflate hands its root to bind, which requires bottomBorder, footer and topBorder in that order
 * and throws naming the first one missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutStudyFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both borders are held as plain View, so bind casts neither of them; only footer and the root
   * are cast.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View topBorder;

  private LayoutStudyFooterBinding(@NonNull FrameLayout rootView, @NonNull View bottomBorder,
      @NonNull LinearLayout footer, @NonNull View topBorder) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.footer = footer;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null and receives the view through addView.
    View root = inflater.inflate(R.layout.layout_study_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomBorder;
      // bottomBorder is checked before topBorder, so if both are missing the message names
      // bottomBorder.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.topBorder;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all three children are found, so a root of
      // another type throws ClassCastException here rather than the missing-id exception.
      return new LayoutStudyFooterBinding((FrameLayout) rootView, bottomBorder, footer, topBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
