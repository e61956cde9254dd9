/*
 * Binds the fragment_study_top_vertical layout: a RelativeLayout root holding an add button, a
 * border, a button frame, a ViewPager, a loading panel, a tab container and two TabLayouts.
 * Instances come from bind, either called directly or through the inflate methods. bind requires
 * all eight children to exist and reports the first missing id by name through a
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStudyTopVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addNewWordButton;

  @NonNull
  public final TextView border;

  @NonNull
  public final RelativeLayout buttonFrame;

  @NonNull
  public final ViewPager containerViewPager;

  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final TabLayout tabs;

  /**
   * A second TabLayout next to tabs, and bind treats both as required, so the layout must declare
   * both ids.
   */
  @NonNull
  public final TabLayout tabsSingle;

  private FragmentStudyTopVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addNewWordButton, @NonNull TextView border,
      @NonNull RelativeLayout buttonFrame, @NonNull ViewPager containerViewPager,
      @NonNull RelativeLayout progressBarLoading, @NonNull RelativeLayout tabContainer,
      @NonNull TabLayout tabs, @NonNull TabLayout tabsSingle) {
    this.rootView = rootView;
    this.addNewWordButton = addNewWordButton;
    this.border = border;
    this.buttonFrame = buttonFrame;
    this.containerViewPager = containerViewPager;
    this.progressBarLoading = progressBarLoading;
    this.tabContainer = tabContainer;
    this.tabs = tabs;
    this.tabsSingle = tabsSingle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTopVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached, so the caller
    // adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTopVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back for bind; attachment follows only
    // when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_study_top_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTopVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_new_word_button;
      Button addNewWordButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addNewWordButton == null) {
        break missingId;
      }

      id = R.id.border;
      // The border is a TextView in this layout, so the cast is to TextView rather than a plain
      // View, and changing its type in the layout means changing this field too.
      TextView border = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.button_frame;
      RelativeLayout buttonFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.container_view_pager;
      ViewPager containerViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (containerViewPager == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      RelativeLayout progressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.tab_container;
      RelativeLayout tabContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      // tabs and tabs_single are looked up separately and in this order, so if both are absent the
      // error names tabs.
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_single;
      TabLayout tabsSingle = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabsSingle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every lookup, so a root of another
      // type throws ClassCastException only once all children were found.
      return new FragmentStudyTopVerticalBinding((RelativeLayout) rootView, addNewWordButton, border,
          buttonFrame, containerViewPager, progressBarLoading, tabContainer, tabs, tabsSingle);
    }
    // Reached only by a break out of the labeled block, so id holds the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
