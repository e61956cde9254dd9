/*
 * Binds R.layout.fragment_contents_all, a RelativeLayout root with an app bar, a toolbar and its
 * title, a search view, a list, a frame with an image, and a RelativeLayout used as a loading
 * overlay. The inflate overloads produce the root and delegate to bind. bind resolves the eight
 * children in a fixed order and builds the instance only when all are present. Each public field
 * is final and non-null once constructed. Because the checks run in sequence, the order of the
 * lookups in bind decides which ID an error reports when several are missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentContentsAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final Toolbar contentsAllToolBar;

  @NonNull
  public final FrameLayout frameNarrowDown;

  @NonNull
  public final ImageView imageNarrowDown;

  @NonNull
  public final ListView lvContents;

  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvTitleToolbar;

  private FragmentContentsAllBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull Toolbar contentsAllToolBar,
      @NonNull FrameLayout frameNarrowDown, @NonNull ImageView imageNarrowDown,
      @NonNull ListView lvContents, @NonNull RelativeLayout progressBarLoading,
      @NonNull SearchView searchView, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.contentsAllToolBar = contentsAllToolBar;
    this.frameNarrowDown = frameNarrowDown;
    this.imageNarrowDown = imageNarrowDown;
    this.lvContents = lvContents;
    this.progressBarLoading = progressBarLoading;
    this.searchView = searchView;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentsAllBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, leaving placement to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; the layout root is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_contents_all, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent is accepted when
      // attachToParent is false and throws NullPointerException when it is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentsAllBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_bar;
      // findChildViewById is generic, so the result is cast to the declared type. If a view with
      // this ID exists but is not an AppBarLayout, a ClassCastException is thrown instead of the
      // missing-view exception.
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.contents_all_tool_bar;
      Toolbar contentsAllToolBar = ViewBindings.findChildViewById(rootView, id);
      if (contentsAllToolBar == null) {
        break missingId;
      }

      id = R.id.frame_narrow_down;
      FrameLayout frameNarrowDown = ViewBindings.findChildViewById(rootView, id);
      if (frameNarrowDown == null) {
        break missingId;
      }

      id = R.id.image_narrow_down;
      ImageView imageNarrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageNarrowDown == null) {
        break missingId;
      }

      id = R.id.lv_contents;
      ListView lvContents = ViewBindings.findChildViewById(rootView, id);
      if (lvContents == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      // Found by ID like any other child, even though it is a RelativeLayout nested under the
      // RelativeLayout root.
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups. A wrong root type therefore surfaces
      // as ClassCastException, and only when every child is present.
      return new FragmentContentsAllBinding((RelativeLayout) rootView, actionBar, contentsAllToolBar,
          frameNarrowDown, imageNarrowDown, lvContents, progressBarLoading, searchView,
          tvTitleToolbar);
    }
    // For example, if the first four views are found but lv_contents is missing, id still holds
    // lv_contents and the lookups for the last three are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
