/*
 * Binds the fragment_study_top_video_base layout: a CoordinatorLayout root with an app bar,
 * toolbar, tab strip, ViewPager2, a download-state view, a fragment container and two
 * ConstraintLayout panels. The inflate methods inflate the layout and pass the root to bind, which
 * first maps the root to a field and then looks up eight children in a fixed order. Every child is
 * required. The first one that cannot be found stops binding with a NullPointerException naming
 * its resource, so callers either get every field set or no instance.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.DownloadStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStudyTopVideoBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the private root, because bind fills it from the root view rather than from an
   * id lookup.
   */
  @NonNull
  public final CoordinatorLayout fragmentStudyTopVideoBase;

  /**
   * Typed as the app's DownloadStateView, so the layout entry under this id must be that class for
   * the cast in bind to succeed.
   */
  @NonNull
  public final DownloadStateView studyTopDownloadBtn;

  @NonNull
  public final AppBarLayout studyTopVideoAppBar;

  @NonNull
  public final ConstraintLayout studyTopVideoListPnl;

  @NonNull
  public final TabLayout studyTopVideoTab;

  @NonNull
  public final Toolbar studyTopVideoToolBar;

  @NonNull
  public final ViewPager2 studyTopVideoViewPager;

  /**
   * A FragmentContainerView, so a fragment manager can host a fragment in it using this view's id.
   */
  @NonNull
  public final FragmentContainerView studyTopVideoWithReadingContainer;

  @NonNull
  public final ConstraintLayout videoContainer;

  private FragmentStudyTopVideoBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentStudyTopVideoBase,
      @NonNull DownloadStateView studyTopDownloadBtn, @NonNull AppBarLayout studyTopVideoAppBar,
      @NonNull ConstraintLayout studyTopVideoListPnl, @NonNull TabLayout studyTopVideoTab,
      @NonNull Toolbar studyTopVideoToolBar, @NonNull ViewPager2 studyTopVideoViewPager,
      @NonNull FragmentContainerView studyTopVideoWithReadingContainer,
      @NonNull ConstraintLayout videoContainer) {
    this.rootView = rootView;
    this.fragmentStudyTopVideoBase = fragmentStudyTopVideoBase;
    this.studyTopDownloadBtn = studyTopDownloadBtn;
    this.studyTopVideoAppBar = studyTopVideoAppBar;
    this.studyTopVideoListPnl = studyTopVideoListPnl;
    this.studyTopVideoTab = studyTopVideoTab;
    this.studyTopVideoToolBar = studyTopVideoToolBar;
    this.studyTopVideoViewPager = studyTopVideoViewPager;
    this.studyTopVideoWithReadingContainer = studyTopVideoWithReadingContainer;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTopVideoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTopVideoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back for bind; attachment to parent
    // follows only when attachToParent is true, and parent must then be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_study_top_video_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTopVideoBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the other bindings, this cast comes before any lookup, so a root that is not a
      // CoordinatorLayout throws ClassCastException before any child is searched.
      CoordinatorLayout fragmentStudyTopVideoBase = (CoordinatorLayout) rootView;

      id = R.id.study_top_download_btn;
      DownloadStateView studyTopDownloadBtn = (DownloadStateView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopDownloadBtn == null) {
        break missingId;
      }

      id = R.id.study_top_video_app_bar;
      AppBarLayout studyTopVideoAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (studyTopVideoAppBar == null) {
        break missingId;
      }

      id = R.id.study_top_video_list_pnl;
      ConstraintLayout studyTopVideoListPnl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (studyTopVideoListPnl == null) {
        break missingId;
      }

      id = R.id.study_top_video_tab;
      TabLayout studyTopVideoTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (studyTopVideoTab == null) {
        break missingId;
      }

      id = R.id.study_top_video_tool_bar;
      Toolbar studyTopVideoToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (studyTopVideoToolBar == null) {
        break missingId;
      }

      id = R.id.study_top_video_view_pager;
      ViewPager2 studyTopVideoViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (studyTopVideoViewPager == null) {
        break missingId;
      }

      id = R.id.study_top_video_with_reading_container;
      // Lookups stop at the first missing id, so if several are absent only the earliest in this
      // sequence is reported.
      FragmentContainerView studyTopVideoWithReadingContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopVideoWithReadingContainer == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot and fragmentStudyTopVideoBase return the same view.
      return new FragmentStudyTopVideoBaseBinding((CoordinatorLayout) rootView,
          fragmentStudyTopVideoBase, studyTopDownloadBtn, studyTopVideoAppBar, studyTopVideoListPnl,
          studyTopVideoTab, studyTopVideoToolBar, studyTopVideoViewPager,
          studyTopVideoWithReadingContainer, videoContainer);
    }
    // Only a break reaches here, so id always holds an id whose lookup returned null, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
