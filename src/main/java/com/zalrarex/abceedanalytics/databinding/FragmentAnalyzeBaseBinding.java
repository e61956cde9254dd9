/*
 * Wraps the views of the fragment_analyze_base layout: inflating produces a RelativeLayout root,
 * and bind then looks up the app bar, tab strip and view pager by id and keeps them in final
 * fields. Both inflate methods finish by calling bind, so a binding exists only if every required
 * child was found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAnalyzeBaseBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppBarLayout analyzeBaseBarLayout;

  public final TabLayout tabs;

  public final ViewPager viewAnalyzeBase;

  public static FragmentAnalyzeBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always called with attach set to false, and the view is added by hand instead,
   * so parent must be non-null whenever attachToParent is true.
   */
  public static FragmentAnalyzeBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_analyze_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentAnalyzeBaseBinding(RelativeLayout rootView, AppBarLayout analyzeBaseBarLayout,
      TabLayout tabs, ViewPager viewAnalyzeBase) {
    this.rootView = rootView;
    this.analyzeBaseBarLayout = analyzeBaseBarLayout;
    this.tabs = tabs;
    this.viewAnalyzeBase = viewAnalyzeBase;
  }

  /**
   * Lookups run in field order and stop at the first missing view; rootView must itself be a
   * RelativeLayout or the final cast throws.
   */
  public static FragmentAnalyzeBaseBinding bind(View rootView) {
    int id;
    // Breaking out of this block reports the id of the missing view.
    missingId: {
      id = R.id.analyze_base_bar_layout;
      AppBarLayout analyzeBaseBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (analyzeBaseBarLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_analyze_base;
      ViewPager viewAnalyzeBase = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewAnalyzeBase == null) {
        break missingId;
      }

      return new FragmentAnalyzeBaseBinding((RelativeLayout) rootView, analyzeBaseBarLayout, tabs,
          viewAnalyzeBase);
    }
    // id still holds the last id tried, so the message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
