/*
 * Binds R.layout.fragment_contents_explanation, whose CoordinatorLayout root contains a collapsing
 * app bar with a toolbar, a swipe-switchable view pager, a study time header, an audio frame, a
 * bottom area with a button, a fragment container, an EditText and a loading overlay. The two
 * inflate methods build the view tree and pass its root to bind. bind walks eleven child IDs in
 * order and stops at the first missing one, which becomes the message of a NullPointerException.
 * Only when all of them resolve does bind call the private constructor, so every public field of
 * an instance is non-null. The root appears both as getRoot and as fragmentContentsExplanation.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.viewpager.SwitchSwipeViewPager;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentContentsExplanationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout audioBase;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final Button buttonGoQuestion;

  @NonNull
  public final AppBarLayout contentsExplanationBarLayout;

  @NonNull
  public final Toolbar contentsExplanationToolbar;

  @NonNull
  public final SwitchSwipeViewPager contentsExplanationViewPager;

  @NonNull
  public final EditText dummyEditText;

  /**
   * Holds the root CoordinatorLayout itself, not a child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout fragmentContentsExplanation;

  @NonNull
  public final StudyTimeHeaderView part125TestHeader;

  @NonNull
  public final FragmentContainerView phrasePreviewFrame;

  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Both the first parameter and fragmentContentsExplanation are CoordinatorLayout, and bind
   * passes the same object for each. Because the arguments are positional, swapping two parameters
   * of the same type would still compile.
   */
  private FragmentContentsExplanationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout audioBase, @NonNull LinearLayout bottomArea,
      @NonNull Button buttonGoQuestion, @NonNull AppBarLayout contentsExplanationBarLayout,
      @NonNull Toolbar contentsExplanationToolbar,
      @NonNull SwitchSwipeViewPager contentsExplanationViewPager,
      @NonNull EditText dummyEditText,
      @NonNull CoordinatorLayout fragmentContentsExplanation,
      @NonNull StudyTimeHeaderView part125TestHeader,
      @NonNull FragmentContainerView phrasePreviewFrame,
      @NonNull RelativeLayout progressBarLoading,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.audioBase = audioBase;
    this.bottomArea = bottomArea;
    this.buttonGoQuestion = buttonGoQuestion;
    this.contentsExplanationBarLayout = contentsExplanationBarLayout;
    this.contentsExplanationToolbar = contentsExplanationToolbar;
    this.contentsExplanationViewPager = contentsExplanationViewPager;
    this.dummyEditText = dummyEditText;
    this.fragmentContentsExplanation = fragmentContentsExplanation;
    this.part125TestHeader = part125TestHeader;
    this.phrasePreviewFrame = phrasePreviewFrame;
    this.progressBarLoading = progressBarLoading;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentsExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentsExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it returns the CoordinatorLayout root rather than the
    // parent; any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_contents_explanation, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException on this
      // branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentsExplanationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.audioBase;
      // The found view is cast to the declared type by the generic call, so an ID that exists on a
      // different widget class throws ClassCastException here rather than reporting a missing
      // view.
      FrameLayout audioBase = ViewBindings.findChildViewById(rootView, id);
      if (audioBase == null) {
        break missingId;
      }

      id = R.id.bottomArea;
      LinearLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.button_go_question;
      Button buttonGoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoQuestion == null) {
        break missingId;
      }

      id = R.id.contents_explanation_bar_layout;
      AppBarLayout contentsExplanationBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsExplanationBarLayout == null) {
        break missingId;
      }

      id = R.id.contents_explanation_toolbar;
      Toolbar contentsExplanationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentsExplanationToolbar == null) {
        break missingId;
      }

      id = R.id.contents_explanation_view_pager;
      // This lookup succeeds only if the view under this ID is a SwitchSwipeViewPager or a
      // subclass; a plain pager with the same ID would fail the implicit cast.
      SwitchSwipeViewPager contentsExplanationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentsExplanationViewPager == null) {
        break missingId;
      }

      id = R.id.dummy_edit_text;
      EditText dummyEditText = ViewBindings.findChildViewById(rootView, id);
      if (dummyEditText == null) {
        break missingId;
      }

      // The root cast comes after seven lookups and before four. A non-CoordinatorLayout root
      // therefore throws ClassCastException only when audioBase through dummy_edit_text are all
      // present, whatever the state of the later four.
      CoordinatorLayout fragmentContentsExplanation = (CoordinatorLayout) rootView;

      id = R.id.part125_test_header;
      StudyTimeHeaderView part125TestHeader = ViewBindings.findChildViewById(rootView, id);
      if (part125TestHeader == null) {
        break missingId;
      }

      id = R.id.phrase_preview_frame;
      FragmentContainerView phrasePreviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (phrasePreviewFrame == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The first argument and fragmentContentsExplanation are the same object, cast twice.
      return new FragmentContentsExplanationBinding((CoordinatorLayout) rootView, audioBase,
          bottomArea, buttonGoQuestion, contentsExplanationBarLayout, contentsExplanationToolbar,
          contentsExplanationViewPager, dummyEditText, fragmentContentsExplanation,
          part125TestHeader, phrasePreviewFrame, progressBarLoading, toolbarLayout);
    }
    // If audioBase is found but bottomArea is not, execution breaks with id equal to bottomArea,
    // so the message names that resource and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
