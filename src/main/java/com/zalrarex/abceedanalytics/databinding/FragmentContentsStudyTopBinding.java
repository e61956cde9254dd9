/*
 * Gives typed access to the views of the fragment_contents_study_top layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and, when asked, attaches it to a parent before
 * handing the root to bind. bind looks up each required child id in a fixed order, casts the
 * result and builds the binding through the private constructor. A layout lacking any of those ids
 * makes bind throw a NullPointerException naming the first missing one. No binding is returned in
 * that case.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds only view references: no method here changes the views, and the fields cannot be
 * reassigned after construction.
 */
public final class FragmentContentsStudyTopBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final RecyclerView contentsStudyTopStudyListPnl;

  /**
   * Backs getRoot; bind fills it with the same object it also stores in fragmentContentsStudyTop.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from the root view itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat fragmentContentsStudyTop;

  @NonNull
  public final TextView narrowDownButton;

  @NonNull
  public final RelativeLayout narrowing;

  @NonNull
  public final TextView recommendQuestionButton;

  @NonNull
  public final TextView reviewButton;

  @NonNull
  public final ContentsStudyTopHeader studyTopListSummaryHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView unAnswerButton;

  @NonNull
  public final RelativeLayout wholeProgressBarLoading;

  /**
   * Reached only through bind, so every argument has already been checked for null before
   * construction.
   */
  private FragmentContentsStudyTopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView arrow,
      @NonNull RecyclerView contentsStudyTopStudyListPnl,
      @NonNull LinearLayoutCompat fragmentContentsStudyTop, @NonNull TextView narrowDownButton,
      @NonNull RelativeLayout narrowing, @NonNull TextView recommendQuestionButton,
      @NonNull TextView reviewButton, @NonNull ContentsStudyTopHeader studyTopListSummaryHeader,
      @NonNull TextView title, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView unAnswerButton, @NonNull RelativeLayout wholeProgressBarLoading) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrow = arrow;
    this.contentsStudyTopStudyListPnl = contentsStudyTopStudyListPnl;
    this.fragmentContentsStudyTop = fragmentContentsStudyTop;
    this.narrowDownButton = narrowDownButton;
    this.narrowing = narrowing;
    this.recommendQuestionButton = recommendQuestionButton;
    this.reviewButton = reviewButton;
    this.studyTopListSummaryHeader = studyTopListSummaryHeader;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.unAnswerButton = unAnswerButton;
    this.wholeProgressBarLoading = wholeProgressBarLoading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentsStudyTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false;
    // the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentsStudyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself; attaching, when requested, happens
    // on the next lines. That step calls addView on parent, so attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contents_study_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind comes after the optional attach, so a failed bind can still leave
    // the root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContentsStudyTopBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its id is reported below.
    int id;
    // Each null result breaks out of this block with id still set to the id that was just tried.
    // For example, if appBar is found but arrow is not, the code after the block reports
    // R.id.arrow. Lookups after the first missing id are never run.
    missingId: {
      id = R.id.appBar;
      // The cast checks only the class; a view with this id but another class throws a
      // ClassCastException, not the missing-view error.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrow;
      TextView arrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contents_study_top_study_list_pnl;
      RecyclerView contentsStudyTopStudyListPnl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentsStudyTopStudyListPnl == null) {
        break missingId;
      }

      // The root is cast only after three lookups, so a root of the wrong class whose layout also
      // lacks appBar fails with the missing-view message before reaching this cast.
      LinearLayoutCompat fragmentContentsStudyTop = (LinearLayoutCompat) rootView;

      id = R.id.narrow_down_button;
      TextView narrowDownButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (narrowDownButton == null) {
        break missingId;
      }

      id = R.id.narrowing;
      RelativeLayout narrowing = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (narrowing == null) {
        break missingId;
      }

      id = R.id.recommend_question_button;
      TextView recommendQuestionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendQuestionButton == null) {
        break missingId;
      }

      id = R.id.review_button;
      TextView reviewButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.study_top_list_summary_header;
      ContentsStudyTopHeader studyTopListSummaryHeader = (ContentsStudyTopHeader) ViewBindings.findChildViewById(rootView, id);
      if (studyTopListSummaryHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // This id is camelCase, unlike most ids in this method, so a change to the layout must keep
      // that exact name for the lookup to succeed.
      id = R.id.unAnswerButton;
      TextView unAnswerButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unAnswerButton == null) {
        break missingId;
      }

      id = R.id.whole_progress_bar_loading;
      RelativeLayout wholeProgressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wholeProgressBarLoading == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already stored as
      // fragmentContentsStudyTop.
      return new FragmentContentsStudyTopBinding((LinearLayoutCompat) rootView, appBar, arrow,
          contentsStudyTopStudyListPnl, fragmentContentsStudyTop, narrowDownButton, narrowing,
          recommendQuestionButton, reviewButton, studyTopListSummaryHeader, title, toolbarLayout,
          unAnswerButton, wholeProgressBarLoading);
    }
    // Turns the numeric id into its full resource name, such as <package>:id/arrow for the example
    // above, so the error message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
