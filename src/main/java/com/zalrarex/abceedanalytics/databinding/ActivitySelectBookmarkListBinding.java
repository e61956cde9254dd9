/*
 * Inflates the select bookmark list layout and binds four children of its RelativeLayout root: an
 * app bar, a RecyclerView, a toolbar and a title text view. The inflate overloads end in bind,
 * which looks the ids up in alphabetical order. It calls the private constructor only when all
 * four are found; otherwise it throws and names the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySelectBookmarkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  /**
   * Cast to the androidx RecyclerView; the view with this id must be that class or a subclass for
   * bind's cast to work.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitleToolbar;

  private ActivitySelectBookmarkListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull RecyclerView categoryList,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.categoryList = categoryList;
    this.toolBar = toolBar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_bookmark_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the inflater itself never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBookmarkListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bar_layout;
      AppBarLayout barLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivitySelectBookmarkListBinding((RelativeLayout) rootView, barLayout,
          categoryList, toolBar, tvTitleToolbar);
    }
    // For example, a missing tool_bar gives a message ending in id/tool_bar, since tool_bar is
    // checked before tv_title_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
