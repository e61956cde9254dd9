/*
 * Binds the movie scene layout, a FrameLayout root that wraps a single FragmentContainerView.
 * inflate creates the tree and delegates to bind. bind keeps the root twice, as rootView and
 * activityMovieScene, and requires the container id below it, throwing a NullPointerException with
 * that id's resource name if it is missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityMovieSceneBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout activityMovieScene;

  public final FragmentContainerView movieSceneFragmentContainer;

  private ActivityMovieSceneBinding(FrameLayout rootView,
      FrameLayout activityMovieScene,
      FragmentContainerView movieSceneFragmentContainer) {
    this.rootView = rootView;
    this.activityMovieScene = activityMovieScene;
    this.movieSceneFragmentContainer = movieSceneFragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMovieSceneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMovieSceneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent; attaching is done by
    // hand so a null parent works only without attach.
    View root = inflater.inflate(R.layout.activity_movie_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMovieSceneBinding bind(View rootView) {
    // A missing required child view is reported by its id.
    int id;
    missingId: {
      // The root is cast, not looked up, so both root fields refer to one object; a root that is
      // not a FrameLayout throws ClassCastException.
      FrameLayout activityMovieScene = (FrameLayout) rootView;

      id = R.id.movie_scene_fragment_container;
      FragmentContainerView movieSceneFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (movieSceneFragmentContainer == null) {
        break missingId;
      }

      return new ActivityMovieSceneBinding((FrameLayout) rootView, activityMovieScene,
          movieSceneFragmentContainer);
    }
    // Only a failed container lookup reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
