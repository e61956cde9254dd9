/*
 * Binds the activity_my_word_folder_select layout into final fields: a RelativeLayout root holding
 * a divider TextView, a ListView, a textToolBar TextView and a Toolbar. bind finds the four
 * children by id in field order and throws, naming the first one that is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;

public final class ActivityMyWordFolderSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView textToolBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyWordFolderSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView divider, @NonNull ListView list, @NonNull TextView textToolBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.list = list;
    this.textToolBar = textToolBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWordFolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWordFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, then added only if
    // attachToParent is true, which needs a non-null parent. bind then resolves the children.
    View root = inflater.inflate(R.layout.activity_my_word_folder_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWordFolderSelectBinding bind(@NonNull View rootView) {
    // rootView is cast to RelativeLayout only in the return statement. So a missing child is
    // reported even when the root type is wrong, and a ClassCastException arises only after all
    // four lookups succeed.
    int id;
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textToolBar;
      TextView textToolBar = ViewBindings.findChildViewById(rootView, id);
      if (textToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMyWordFolderSelectBinding((RelativeLayout) rootView, divider, list,
          textToolBar, toolbar);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // R.id.textToolBar if the divider and list were found but that text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
