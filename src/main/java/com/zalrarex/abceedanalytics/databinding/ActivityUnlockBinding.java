/*
 * Holds typed references to a RelativeLayout root and to the title text, app bar, toolbar and
 * frame container found inside it. The inflate overloads build the view tree from
 * R.layout.activity_unlock and hand it to bind. bind looks up each child by ID and either returns
 * a binding with every field set or throws, naming the first ID it could not find. Callers use
 * getRoot for the tree as a whole, such as setting it as content, and use the public fields to
 * reach its children.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final TextView bookDetailTitle;

  @NonNull
  public final AppBarLayout bookDetailVCBarLayout;

  @NonNull
  public final Toolbar bookDetailVCToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field receives a
   * non-null view.
   */
  private ActivityUnlockBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseLayout,
      @NonNull TextView bookDetailTitle, @NonNull AppBarLayout bookDetailVCBarLayout,
      @NonNull Toolbar bookDetailVCToolbar, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.bookDetailTitle = bookDetailTitle;
    this.bookDetailVCBarLayout = bookDetailVCBarLayout;
    this.bookDetailVCToolbar = bookDetailVCToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it can supply layout parameters
   * without the view being added. The view is added by hand only when attachToParent is true, and
   * that case needs a non-null parent.
   */
  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
      // lookup runs. The same view is stored as baseLayout.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.book_detail_title;
      // findChildViewById searches the subtrees below rootView, not the root itself, and yields
      // null when no view there has the ID.
      TextView bookDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTitle == null) {
        break missingId;
      }

      id = R.id.book_detail_VC_barLayout;
      AppBarLayout bookDetailVCBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailVCBarLayout == null) {
        break missingId;
      }

      id = R.id.book_detail_VC_toolbar;
      Toolbar bookDetailVCToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailVCToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityUnlockBinding((RelativeLayout) rootView, baseLayout, bookDetailTitle,
          bookDetailVCBarLayout, bookDetailVCToolbar, fragmentContainer);
    }
    // id still holds the ID that failed. For example, if the toolbar lookup breaks out, id is
    // R.id.book_detail_VC_toolbar, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
