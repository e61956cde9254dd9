/*
 * Binds the movie phrase study layout: a CoordinatorLayout root holding one FragmentContainerView.
 * inflate builds the tree and passes it to bind. bind stores the root both as getRoot's value and
 * as activityMoviePhraseStudy, then looks up the container, throwing a NullPointerException named
 * after the id when it cannot find it.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityMoviePhraseStudyBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final CoordinatorLayout activityMoviePhraseStudy;

  public final FragmentContainerView moviePhraseFullScreenPnl;

  private ActivityMoviePhraseStudyBinding(CoordinatorLayout rootView,
      CoordinatorLayout activityMoviePhraseStudy,
      FragmentContainerView moviePhraseFullScreenPnl) {
    this.rootView = rootView;
    this.activityMoviePhraseStudy = activityMoviePhraseStudy;
    this.moviePhraseFullScreenPnl = moviePhraseFullScreenPnl;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMoviePhraseStudyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMoviePhraseStudyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself, and the attach below happens only
    // when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_movie_phrase_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMoviePhraseStudyBinding bind(View rootView) {
    // A missing required child view is reported by its id.
    int id;
    missingId: {
      // A cast rather than a lookup, so this field is the same object as rootView. A root of
      // another class throws ClassCastException first.
      CoordinatorLayout activityMoviePhraseStudy = (CoordinatorLayout) rootView;

      id = R.id.movie_phrase_full_screen_pnl;
      FragmentContainerView moviePhraseFullScreenPnl = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseFullScreenPnl == null) {
        break missingId;
      }

      return new ActivityMoviePhraseStudyBinding((CoordinatorLayout) rootView,
          activityMoviePhraseStudy, moviePhraseFullScreenPnl);
    }
    // Runs only after the container lookup returned null; the id's resource name becomes part of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
