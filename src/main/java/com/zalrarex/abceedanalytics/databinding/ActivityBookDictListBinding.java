/*
 * Binds the activity_book_dict_list layout, a RelativeLayout root holding a title TextView, a
 * ListView, an AppBarLayout and a Toolbar. inflate creates the view tree and passes it to bind.
 * bind requires all four children and throws a NullPointerException naming the first one it cannot
 * find.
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
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBookDictListBinding implements ViewBinding {
  /**
   * The root has no public field of its own; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookDetailTitle;

  @NonNull
  public final ListView bookDictList;

  @NonNull
  public final AppBarLayout bookDictListBarLayout;

  @NonNull
  public final Toolbar bookListToolbar;

  private ActivityBookDictListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookDetailTitle, @NonNull ListView bookDictList,
      @NonNull AppBarLayout bookDictListBarLayout, @NonNull Toolbar bookListToolbar) {
    this.rootView = rootView;
    this.bookDetailTitle = bookDetailTitle;
    this.bookDictList = bookDictList;
    this.bookDictListBarLayout = bookDictListBarLayout;
    this.bookListToolbar = bookListToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDictListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view, so attachment happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_book_dict_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDictListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // The lookups run in field order, and the first null breaks out with id still naming that
      // view.
      id = R.id.book_detail_title;
      TextView bookDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTitle == null) {
        break missingId;
      }

      id = R.id.book_dict_list;
      ListView bookDictList = ViewBindings.findChildViewById(rootView, id);
      if (bookDictList == null) {
        break missingId;
      }

      id = R.id.book_dict_list_bar_layout;
      AppBarLayout bookDictListBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDictListBarLayout == null) {
        break missingId;
      }

      id = R.id.book_list_toolbar;
      Toolbar bookListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookListToolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child is found. If the root type is
      // wrong and a child is also missing, the missing-view exception is thrown first.
      return new ActivityBookDictListBinding((RelativeLayout) rootView, bookDetailTitle,
          bookDictList, bookDictListBarLayout, bookListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
