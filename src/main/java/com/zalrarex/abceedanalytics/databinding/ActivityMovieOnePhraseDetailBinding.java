/*
 * Binds the movie one-phrase detail layout, whose FrameLayout root holds one
 * FragmentContainerView. inflate builds the tree and calls bind. bind uses the root both as
 * getRoot's value and as activityMovieOnePhraseDetail, then searches for the container id,
 * throwing a NullPointerException that names the id if it is absent.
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

public final class ActivityMovieOnePhraseDetailBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout activityMovieOnePhraseDetail;

  public final FragmentContainerView movieOnePhraseFragmentContainer;

  private ActivityMovieOnePhraseDetailBinding(FrameLayout rootView,
      FrameLayout activityMovieOnePhraseDetail,
      FragmentContainerView movieOnePhraseFragmentContainer) {
    this.rootView = rootView;
    this.activityMovieOnePhraseDetail = activityMovieOnePhraseDetail;
    this.movieOnePhraseFragmentContainer = movieOnePhraseFragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMovieOnePhraseDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMovieOnePhraseDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. Because attaching is done by
    // hand, a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_movie_one_phrase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMovieOnePhraseDetailBinding bind(View rootView) {
    // A missing required child view is reported by its id.
    int id;
    missingId: {
      // The root is taken by cast rather than by id lookup, so this field and rootView are the
      // same object. A root that is not a FrameLayout throws ClassCastException before any search.
      FrameLayout activityMovieOnePhraseDetail = (FrameLayout) rootView;

      id = R.id.movie_one_phrase_fragment_container;
      FragmentContainerView movieOnePhraseFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseFragmentContainer == null) {
        break missingId;
      }

      return new ActivityMovieOnePhraseDetailBinding((FrameLayout) rootView,
          activityMovieOnePhraseDetail, movieOnePhraseFragmentContainer);
    }
    // id is the container id whose lookup failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
