/*
 * Inflates or wraps the fragment_video_assort_study_top_mode_flat_list layout and exposes eight of
 * its child views as typed final fields, among them a RecyclerView, three MaterialButtons and a
 * VideoAssortStudyTopSummaryView. Both inflate overloads end in bind, which looks up each id under
 * the root view in a fixed order. If an id is not found, bind stops there and throws a
 * NullPointerException naming it. Only bind calls the private constructor, so every instance a
 * caller gets has all fields filled and a ConstraintLayout root, reached through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.VideoAssortStudyTopSummaryView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentVideoAssortStudyTopModeFlatListBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MaterialButton videoAssortStudyTopModeFlatListFilterBtn;

  @NonNull
  public final RecyclerView videoAssortStudyTopModeFlatListItemList;

  @NonNull
  public final TextView videoAssortStudyTopModeFlatListNarrowDownTitle;

  @NonNull
  public final MaterialButton videoAssortStudyTopModeFlatListReviewBtn;

  @NonNull
  public final VideoAssortStudyTopSummaryView videoAssortStudyTopModeFlatListSummary;

  @NonNull
  public final MaterialButton videoAssortStudyTopModeFlatListUnAnswerBtn;

  /**
   * Private so bind is the only way to get an instance; three parameters are MaterialButtons, so
   * the order bind passes them in must match this signature, or fields would point at the wrong
   * buttons without a compile error.
   */
  private FragmentVideoAssortStudyTopModeFlatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull MaterialButton videoAssortStudyTopModeFlatListFilterBtn,
      @NonNull RecyclerView videoAssortStudyTopModeFlatListItemList,
      @NonNull TextView videoAssortStudyTopModeFlatListNarrowDownTitle,
      @NonNull MaterialButton videoAssortStudyTopModeFlatListReviewBtn,
      @NonNull VideoAssortStudyTopSummaryView videoAssortStudyTopModeFlatListSummary,
      @NonNull MaterialButton videoAssortStudyTopModeFlatListUnAnswerBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbarLayout = toolbarLayout;
    this.videoAssortStudyTopModeFlatListFilterBtn = videoAssortStudyTopModeFlatListFilterBtn;
    this.videoAssortStudyTopModeFlatListItemList = videoAssortStudyTopModeFlatListItemList;
    this.videoAssortStudyTopModeFlatListNarrowDownTitle = videoAssortStudyTopModeFlatListNarrowDownTitle;
    this.videoAssortStudyTopModeFlatListReviewBtn = videoAssortStudyTopModeFlatListReviewBtn;
    this.videoAssortStudyTopModeFlatListSummary = videoAssortStudyTopModeFlatListSummary;
    this.videoAssortStudyTopModeFlatListUnAnswerBtn = videoAssortStudyTopModeFlatListUnAnswerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAssortStudyTopModeFlatListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAssortStudyTopModeFlatListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes; attachToRoot stays false because with true the inflater returns the parent
    // instead of the inflated view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_video_assort_study_top_mode_flat_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAssortStudyTopModeFlatListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name a missing view.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id whose lookup came back null.
    missingId: {
      // Lookups run in this order, so only the first missing id is reported: if appBar is found
      // but toolbarLayout is not, id is R.id.toolbarLayout at the break, the message names that
      // resource, and the six later ids are never looked up.
      id = R.id.appBar;
      // findChildViewById is generic and its result is cast to the declared type here, so a view
      // that exists under this id but is of another class fails with ClassCastException rather
      // than giving null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.video_assort_study_top_mode_flat_list_filterBtn;
      MaterialButton videoAssortStudyTopModeFlatListFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopModeFlatListFilterBtn == null) {
        break missingId;
      }

      id = R.id.video_assort_study_top_mode_flat_list_itemList;
      RecyclerView videoAssortStudyTopModeFlatListItemList = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopModeFlatListItemList == null) {
        break missingId;
      }

      id = R.id.video_assort_study_top_mode_flat_list_narrowDownTitle;
      TextView videoAssortStudyTopModeFlatListNarrowDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopModeFlatListNarrowDownTitle == null) {
        break missingId;
      }

      id = R.id.video_assort_study_top_mode_flat_list_review_btn;
      MaterialButton videoAssortStudyTopModeFlatListReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopModeFlatListReviewBtn == null) {
        break missingId;
      }

      id = R.id.video_assort_study_top_mode_flat_list_summary;
      VideoAssortStudyTopSummaryView videoAssortStudyTopModeFlatListSummary = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopModeFlatListSummary == null) {
        break missingId;
      }

      id = R.id.video_assort_study_top_mode_flat_list_unAnswerBtn;
      MaterialButton videoAssortStudyTopModeFlatListUnAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopModeFlatListUnAnswerBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout;
      // none of the child lookups above check the root's type.
      return new FragmentVideoAssortStudyTopModeFlatListBinding((ConstraintLayout) rootView, appBar,
          toolbarLayout, videoAssortStudyTopModeFlatListFilterBtn, videoAssortStudyTopModeFlatListItemList, videoAssortStudyTopModeFlatListNarrowDownTitle, videoAssortStudyTopModeFlatListReviewBtn, videoAssortStudyTopModeFlatListSummary, videoAssortStudyTopModeFlatListUnAnswerBtn);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message, and a NullPointerException is thrown even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
