/*
 * Exposes the activity_news_back_number layout, a RelativeLayout root holding a Toolbar, a
 * TabLayout, a textToolBar TextView and a ViewPager. The binding only finds these views and does
 * not connect the tabs to the pager. bind resolves them in order and throws, naming the first
 * missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNewsBackNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar backNumberToolBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textToolBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityNewsBackNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar backNumberToolBar, @NonNull TabLayout tabs, @NonNull TextView textToolBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backNumberToolBar = backNumberToolBar;
    this.tabs = tabs;
    this.textToolBar = textToolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBackNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, then added by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_back_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBackNumberBinding bind(@NonNull View rootView) {
    // rootView is not cast until the return, so all four lookups run on it as a plain View. A root
    // that is not a RelativeLayout but has every child fails only at that cast.
    int id;
    missingId: {
      id = R.id.back_number_toolBar;
      Toolbar backNumberToolBar = ViewBindings.findChildViewById(rootView, id);
      if (backNumberToolBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textToolBar;
      TextView textToolBar = ViewBindings.findChildViewById(rootView, id);
      if (textToolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityNewsBackNumberBinding((RelativeLayout) rootView, backNumberToolBar, tabs,
          textToolBar, viewPager);
    }
    // id holds the last id attempted, for example R.id.view_pager when the toolbar, tabs and title
    // were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
