/*
 * Binds the fragment_find_books_base layout. After inflating it, bind fetches the app bar, the tab
 * strip and the ViewPager by id, in that order, and fails on the first one missing. The
 * RelativeLayout root is held privately and returned by getRoot; unlike some bindings it has no
 * public field of its own.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFindBooksBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout analyzeBaseBarLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewAnalyzeBase;

  private FragmentFindBooksBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout analyzeBaseBarLayout, @NonNull TabLayout tabs,
      @NonNull ViewPager viewAnalyzeBase) {
    this.rootView = rootView;
    this.analyzeBaseBarLayout = analyzeBaseBarLayout;
    this.tabs = tabs;
    this.viewAnalyzeBase = viewAnalyzeBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBooksBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBooksBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the returned view is always the layout's
    // root, never the parent.
    View root = inflater.inflate(R.layout.fragment_find_books_base, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBooksBaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // When several views are absent, the order of the lookups decides which id is reported:
    // analyze_base_bar_layout first, then tabs, then view_analyze_base.
    missingId: {
      id = R.id.analyze_base_bar_layout;
      AppBarLayout analyzeBaseBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (analyzeBaseBarLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_analyze_base;
      ViewPager viewAnalyzeBase = ViewBindings.findChildViewById(rootView, id);
      if (viewAnalyzeBase == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentFindBooksBaseBinding((RelativeLayout) rootView, analyzeBaseBarLayout, tabs,
          viewAnalyzeBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
