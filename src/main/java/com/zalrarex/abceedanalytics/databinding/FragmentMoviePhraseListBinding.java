/*
 * Holds typed references to the pager and tab strip of the movie phrase list layout, so callers
 * reach them without repeated id lookups. Both inflate overloads funnel into bind, which looks up
 * the two children under the root and builds the immutable holder, or throws naming the first
 * absent id; the root itself must be a LinearLayoutCompat.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMoviePhraseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 moviePhraseListPager;

  @NonNull
  public final TabLayout moviePhraseListTab;

  private FragmentMoviePhraseListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 moviePhraseListPager, @NonNull TabLayout moviePhraseListTab) {
    this.rootView = rootView;
    this.moviePhraseListPager = moviePhraseListPager;
    this.moviePhraseListTab = moviePhraseListTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviePhraseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviePhraseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params, and attaching
    // happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_movie_phrase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviePhraseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.movie_phrase_list_pager;
      ViewPager2 moviePhraseListPager = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseListPager == null) {
        break missingId;
      }

      id = R.id.movie_phrase_list_tab;
      TabLayout moviePhraseListTab = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseListTab == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayoutCompat.
      return new FragmentMoviePhraseListBinding((LinearLayoutCompat) rootView, moviePhraseListPager,
          moviePhraseListTab);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null; for
    // example, with the pager present but the tab absent, the message names movie_phrase_list_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
