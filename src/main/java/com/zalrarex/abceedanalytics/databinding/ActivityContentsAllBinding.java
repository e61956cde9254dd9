/*
 * Binds the views of the activity_contents_all layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also wrap a root that
 * is already inflated. bind checks all seven required children in a fixed order and builds the
 * binding only when every one is present; otherwise it throws with the name of the first missing
 * id.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityContentsAllBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final FrameLayout frameNarrowDown;

  @NonNull
  public final ImageView imageNarrowDown;

  @NonNull
  public final ListView lvContents;

  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final Toolbar searchEditFrame;

  @NonNull
  public final SearchView searchView;

  /**
   * Returned by getRoot. bind gets it by casting the view it is given, so the layout's root must
   * be a RelativeLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  private ActivityContentsAllBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull FrameLayout frameNarrowDown,
      @NonNull ImageView imageNarrowDown, @NonNull ListView lvContents,
      @NonNull RelativeLayout progressBarLoading, @NonNull Toolbar searchEditFrame,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.frameNarrowDown = frameNarrowDown;
    this.imageNarrowDown = imageNarrowDown;
    this.lvContents = lvContents;
    this.progressBarLoading = progressBarLoading;
    this.searchEditFrame = searchEditFrame;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentsAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contents_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentsAllBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and the block is left, it
    // still identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.actionBar;
      // findChildViewById returns null when no matching view exists. A view of a different class
      // would instead fail at this assignment with a ClassCastException.
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.frameNarrowDown;
      FrameLayout frameNarrowDown = ViewBindings.findChildViewById(rootView, id);
      if (frameNarrowDown == null) {
        break missingId;
      }

      id = R.id.imageNarrowDown;
      ImageView imageNarrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageNarrowDown == null) {
        break missingId;
      }

      id = R.id.lvContents;
      ListView lvContents = ViewBindings.findChildViewById(rootView, id);
      if (lvContents == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.searchEditFrame;
      Toolbar searchEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityContentsAllBinding((RelativeLayout) rootView, actionBar, frameNarrowDown,
          imageNarrowDown, lvContents, progressBarLoading, searchEditFrame, searchView);
    }
    // Reached only through a break. Example: if actionBar and frameNarrowDown are found but
    // imageNarrowDown is not, id still holds R.id.imageNarrowDown here, so the message names that
    // view and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
