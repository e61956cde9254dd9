/*
 * Gives typed access to a base container, a toolbar and a title label in the
 * activity_category_more_books layout, whose root is a RelativeLayout. inflate produces the view
 * tree and passes its root to bind. bind looks up the three children in turn and throws
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ActivityCategoryMoreBooksBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout baseContainer;

  @NonNull
  public final Toolbar categoryMoreBooksToolBar;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  private final RelativeLayout rootView;

  private ActivityCategoryMoreBooksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseContainer, @NonNull Toolbar categoryMoreBooksToolBar,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.categoryMoreBooksToolBar = categoryMoreBooksToolBar;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryMoreBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryMoreBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens only through addView below. Passing
    // attachToParent true with a null parent therefore fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_category_more_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryMoreBooksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if baseContainer is found but the toolbar is
    // not, id holds R.id.category_more_books_tool_bar when control leaves the block.
    missingId: {
      id = R.id.baseContainer;
      RelativeLayout baseContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseContainer == null) {
        break missingId;
      }

      id = R.id.category_more_books_tool_bar;
      Toolbar categoryMoreBooksToolBar = ViewBindings.findChildViewById(rootView, id);
      if (categoryMoreBooksToolBar == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout throws ClassCastException if the layout's root is
      // some other view type.
      return new ActivityCategoryMoreBooksBinding((RelativeLayout) rootView, baseContainer,
          categoryMoreBooksToolBar, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
