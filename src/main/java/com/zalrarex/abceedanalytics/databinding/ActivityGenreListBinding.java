/*
 * Provides typed access to the activity_genre_list layout: a CoordinatorLayout root with an app
 * bar, a toolbar, a title, a level spinner with its arrow image, and a fragment container. inflate
 * creates the tree and passes its root to bind. bind resolves the six children in a fixed order
 * and returns a binding only if all of them exist; otherwise it throws with the name of the first
 * absent ID. The root is not a public field and is reached through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("all")
public final class ActivityGenreListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView filteredVideoListFragmentContainer;

  /**
   * Paired with filteredVideoListLevelSpinnerArrow. Both are required, so a layout with the
   * spinner but no arrow fails to bind.
   */
  @NonNull
  public final Spinner filteredVideoListLevelSpinner;

  @NonNull
  public final AppCompatImageView filteredVideoListLevelSpinnerArrow;

  @NonNull
  public final TextView filteredVideoListTitle;

  @NonNull
  public final Toolbar filteredVideoListToolBar;

  @NonNull
  public final AppBarLayout videoGenreAppBar;

  /**
   * Private; its only caller is bind, after all six lookups have succeeded.
   */
  private ActivityGenreListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView filteredVideoListFragmentContainer,
      @NonNull Spinner filteredVideoListLevelSpinner,
      @NonNull AppCompatImageView filteredVideoListLevelSpinnerArrow,
      @NonNull TextView filteredVideoListTitle, @NonNull Toolbar filteredVideoListToolBar,
      @NonNull AppBarLayout videoGenreAppBar) {
    this.rootView = rootView;
    this.filteredVideoListFragmentContainer = filteredVideoListFragmentContainer;
    this.filteredVideoListLevelSpinner = filteredVideoListLevelSpinner;
    this.filteredVideoListLevelSpinnerArrow = filteredVideoListLevelSpinnerArrow;
    this.filteredVideoListTitle = filteredVideoListTitle;
    this.filteredVideoListToolBar = filteredVideoListToolBar;
    this.videoGenreAppBar = videoGenreAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; passing parent lets the inflater
    // apply parent-based layout params.
    View root = inflater.inflate(R.layout.activity_genre_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenreListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The fragment container is checked first, so its absence is reported ahead of any other
      // missing view.
      id = R.id.filteredVideoListFragmentContainer;
      FragmentContainerView filteredVideoListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (filteredVideoListFragmentContainer == null) {
        break missingId;
      }

      id = R.id.filteredVideoListLevelSpinner;
      Spinner filteredVideoListLevelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filteredVideoListLevelSpinner == null) {
        break missingId;
      }

      id = R.id.filteredVideoListLevelSpinnerArrow;
      // The generic lookup's result is cast at this assignment. A view with this ID that is not an
      // AppCompatImageView therefore throws ClassCastException rather than being treated as
      // missing.
      AppCompatImageView filteredVideoListLevelSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (filteredVideoListLevelSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.filteredVideoListTitle;
      TextView filteredVideoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (filteredVideoListTitle == null) {
        break missingId;
      }

      id = R.id.filteredVideoListToolBar;
      Toolbar filteredVideoListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (filteredVideoListToolBar == null) {
        break missingId;
      }

      id = R.id.videoGenreAppBar;
      AppBarLayout videoGenreAppBar = ViewBindings.findChildViewById(rootView, id);
      if (videoGenreAppBar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after every child has been found.
      return new ActivityGenreListBinding((CoordinatorLayout) rootView,
          filteredVideoListFragmentContainer, filteredVideoListLevelSpinner,
          filteredVideoListLevelSpinnerArrow, filteredVideoListTitle, filteredVideoListToolBar,
          videoGenreAppBar);
    }
    // id names the lookup that failed. For example, if videoGenreAppBar alone is missing, the
    // message ends with id/videoGenreAppBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
