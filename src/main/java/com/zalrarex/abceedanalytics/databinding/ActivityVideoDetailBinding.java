/*
 * Holds typed references to a CoordinatorLayout root and to the fragment container, title text,
 * toolbar and nested scroll view inside it. inflate builds the tree from
 * R.layout.activity_video_detail and passes it to bind. bind resolves the four children by ID in
 * order and throws at the first one that is absent. getRoot returns the coordinator, and
 * activityVideoDetail refers to that same view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityVideoDetail;

  @NonNull
  public final FragmentContainerView movieDetailFragmentContainer;

  @NonNull
  public final TextView movieDetailTitle;

  @NonNull
  public final Toolbar movieDetailToolBar;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityVideoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityVideoDetail,
      @NonNull FragmentContainerView movieDetailFragmentContainer,
      @NonNull TextView movieDetailTitle, @NonNull Toolbar movieDetailToolBar,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.activityVideoDetail = activityVideoDetail;
    this.movieDetailFragmentContainer = movieDetailFragmentContainer;
    this.movieDetailTitle = movieDetailTitle;
    this.movieDetailToolBar = movieDetailToolBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the parent, if given, only provides layout parameters. When it
   * is true, the root is added through addView, so the parent must not be null.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The cast to CoordinatorLayout comes before any lookup, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      CoordinatorLayout activityVideoDetail = (CoordinatorLayout) rootView;

      id = R.id.movieDetailFragmentContainer;
      // Searches each direct child's subtree in turn. A view with this ID but a different type
      // fails with ClassCastException at the assignment.
      FragmentContainerView movieDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailFragmentContainer == null) {
        break missingId;
      }

      id = R.id.movieDetailTitle;
      TextView movieDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailTitle == null) {
        break missingId;
      }

      id = R.id.movieDetailToolBar;
      Toolbar movieDetailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailToolBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is checked last, so a layout missing both the toolbar and the scroll view
      // reports only the toolbar's ID.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityVideoDetailBinding((CoordinatorLayout) rootView, activityVideoDetail,
          movieDetailFragmentContainer, movieDetailTitle, movieDetailToolBar, scrollView);
    }
    // getResourceName gives the full package:type/name form. For example, a missing title produces
    // a message ending in the resource name of R.id.movieDetailTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
