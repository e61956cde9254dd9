/*
 * Binds the movie simple phrase layout: one FrameLayout root and one FragmentContainerView inside
 * it. inflate builds the tree and calls bind. bind exposes the root through getRoot and
 * activityMovieSimplePhrase alike, then looks up the container, and a missing container becomes a
 * NullPointerException naming its resource id.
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

public final class ActivityMovieSimplePhraseBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout activityMovieSimplePhrase;

  public final FragmentContainerView movieSimplePhraseFragmentContainer;

  private ActivityMovieSimplePhraseBinding(FrameLayout rootView,
      FrameLayout activityMovieSimplePhrase,
      FragmentContainerView movieSimplePhraseFragmentContainer) {
    this.rootView = rootView;
    this.activityMovieSimplePhrase = activityMovieSimplePhrase;
    this.movieSimplePhraseFragmentContainer = movieSimplePhraseFragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMovieSimplePhraseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMovieSimplePhraseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value. The manual attach below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_movie_simple_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMovieSimplePhraseBinding bind(View rootView) {
    // A missing required child view is reported by its id.
    int id;
    missingId: {
      // Taken by cast, so activityMovieSimplePhrase and rootView are one object; a non-FrameLayout
      // root throws ClassCastException before the lookup.
      FrameLayout activityMovieSimplePhrase = (FrameLayout) rootView;

      id = R.id.movie_simple_phrase_fragment_container;
      // The container must be a FragmentContainerView or a subclass; another class under this id
      // fails the cast instead of being reported as missing.
      FragmentContainerView movieSimplePhraseFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseFragmentContainer == null) {
        break missingId;
      }

      return new ActivityMovieSimplePhraseBinding((FrameLayout) rootView,
          activityMovieSimplePhrase, movieSimplePhraseFragmentContainer);
    }
    // id is the container id whose lookup failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
