/*
 * Binds the drama detail skeleton layout, a ConstraintLayout with thirteen required children: the
 * episode list, gist, level, menu list, preview, season button, two start buttons, study time, the
 * tab strip with its border, and two titles. inflate produces the tree and hands it to bind. bind
 * checks every child by id in a fixed order and either returns a binding with all of them set or
 * throws naming the first one absent. Several children are held as plain View, so the layout may
 * use any view class for them without breaking the lookup.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewDramaDetailSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dramaSkeletonEpisodeList;

  @NonNull
  public final FrameLayout dramaSkeletonGist;

  @NonNull
  public final FrameLayout dramaSkeletonLevel;

  @NonNull
  public final LinearLayoutCompat dramaSkeletonMenuList;

  /**
   * Typed as View, so any view class in the layout satisfies this field; callers that need methods
   * of a specific class must cast.
   */
  @NonNull
  public final View dramaSkeletonPreview;

  @NonNull
  public final FrameLayout dramaSkeletonSeasonBtn;

  @NonNull
  public final View dramaSkeletonStartPhraseStudyBtn;

  @NonNull
  public final View dramaSkeletonStartPlayBtn;

  @NonNull
  public final View dramaSkeletonStudyTime;

  /**
   * Held as a TabLayout, so the layout must declare that class or a subclass at this id.
   */
  @NonNull
  public final TabLayout dramaSkeletonTab;

  @NonNull
  public final View dramaSkeletonTabBorder;

  @NonNull
  public final FrameLayout dramaSkeletonTitle;

  @NonNull
  public final FrameLayout dramaSkeletonTitleJa;

  private ViewDramaDetailSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dramaSkeletonEpisodeList, @NonNull FrameLayout dramaSkeletonGist,
      @NonNull FrameLayout dramaSkeletonLevel,
      @NonNull LinearLayoutCompat dramaSkeletonMenuList, @NonNull View dramaSkeletonPreview,
      @NonNull FrameLayout dramaSkeletonSeasonBtn,
      @NonNull View dramaSkeletonStartPhraseStudyBtn, @NonNull View dramaSkeletonStartPlayBtn,
      @NonNull View dramaSkeletonStudyTime, @NonNull TabLayout dramaSkeletonTab,
      @NonNull View dramaSkeletonTabBorder, @NonNull FrameLayout dramaSkeletonTitle,
      @NonNull FrameLayout dramaSkeletonTitleJa) {
    this.rootView = rootView;
    this.dramaSkeletonEpisodeList = dramaSkeletonEpisodeList;
    this.dramaSkeletonGist = dramaSkeletonGist;
    this.dramaSkeletonLevel = dramaSkeletonLevel;
    this.dramaSkeletonMenuList = dramaSkeletonMenuList;
    this.dramaSkeletonPreview = dramaSkeletonPreview;
    this.dramaSkeletonSeasonBtn = dramaSkeletonSeasonBtn;
    this.dramaSkeletonStartPhraseStudyBtn = dramaSkeletonStartPhraseStudyBtn;
    this.dramaSkeletonStartPlayBtn = dramaSkeletonStartPlayBtn;
    this.dramaSkeletonStudyTime = dramaSkeletonStudyTime;
    this.dramaSkeletonTab = dramaSkeletonTab;
    this.dramaSkeletonTabBorder = dramaSkeletonTabBorder;
    this.dramaSkeletonTitle = dramaSkeletonTitle;
    this.dramaSkeletonTitleJa = dramaSkeletonTitleJa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDramaDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the skeleton without a parent; the caller decides where, and whether, to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDramaDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns the skeleton's own root; parent, if
    // given, still provides layout params.
    View root = inflater.inflate(R.layout.view_drama_detail_skeleton, parent, false);
    // An attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDramaDetailSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Thirteen lookups follow in the same order as the constructor parameters; when several views
    // are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.drama_skeleton_episode_list;
      LinearLayout dramaSkeletonEpisodeList = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonEpisodeList == null) {
        break missingId;
      }

      id = R.id.drama_skeleton_gist;
      FrameLayout dramaSkeletonGist = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonGist == null) {
        break missingId;
      }

      id = R.id.drama_skeleton_level;
      FrameLayout dramaSkeletonLevel = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonLevel == null) {
        break missingId;
      }

      id = R.id.drama_skeleton_menuList;
      LinearLayoutCompat dramaSkeletonMenuList = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonMenuList == null) {
        break missingId;
      }

      id = R.id.drama_skeleton_preview;
      // The only type constraint here is View, so this check fails only when the id is absent.
      View dramaSkeletonPreview = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonPreview == null) {
        break missingId;
      }

      id = R.id.drama_skeleton_season_btn;
      FrameLayout dramaSkeletonSeasonBtn = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonSeasonBtn == null) {
        break missingId;
      }

      id = R.id.drama_skeleton_start_phrase_study_btn;
      View dramaSkeletonStartPhraseStudyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonStartPhraseStudyBtn == null) {
        break missingId;
      }

      id = R.id.drama_skeleton_start_play_btn;
      View dramaSkeletonStartPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonStartPlayBtn == null) {
        break missingId;
      }

      id = R.id.drama_skeleton_study_time;
      View dramaSkeletonStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonStudyTime == null) {
        break missingId;
      }

      id = R.id.drama_skeleton_tab;
      // Assigned to a TabLayout local, so a view of another class at this id fails with a cast
      // error before the null check is reached.
      TabLayout dramaSkeletonTab = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonTab == null) {
        break missingId;
      }

      id = R.id.drama_skeleton_tab_border;
      View dramaSkeletonTabBorder = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonTabBorder == null) {
        break missingId;
      }

      id = R.id.drama_skeleton_title;
      FrameLayout dramaSkeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonTitle == null) {
        break missingId;
      }

      id = R.id.drama_skeleton_title_ja;
      FrameLayout dramaSkeletonTitleJa = ViewBindings.findChildViewById(rootView, id);
      if (dramaSkeletonTitleJa == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; by this point all thirteen children are
      // non-null.
      return new ViewDramaDetailSkeletonBinding((ConstraintLayout) rootView,
          dramaSkeletonEpisodeList, dramaSkeletonGist, dramaSkeletonLevel, dramaSkeletonMenuList,
          dramaSkeletonPreview, dramaSkeletonSeasonBtn, dramaSkeletonStartPhraseStudyBtn,
          dramaSkeletonStartPlayBtn, dramaSkeletonStudyTime, dramaSkeletonTab,
          dramaSkeletonTabBorder, dramaSkeletonTitle, dramaSkeletonTitleJa);
    }
    // Example: if only drama_skeleton_title_ja is missing, twelve lookups pass and id is
    // R.id.drama_skeleton_title_ja when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
