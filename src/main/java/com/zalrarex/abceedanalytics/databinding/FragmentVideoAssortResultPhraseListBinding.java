/*
 * Gives typed access to the phrase-list result layout: its root and seven descendants, namely
 * three buttons, a back image, a bottom bar, a bottom frame and a list. inflate creates the view
 * tree and passes the root to bind. bind casts the root, then looks up each id in order and builds
 * the binding only when all seven are present; otherwise it throws naming the first id not found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

/**
 * Only bind constructs it, so every field holds a non-null view found at bind time, and the fields
 * are final.
 */
public final class FragmentVideoAssortResultPhraseListBinding implements ViewBinding {
  /**
   * Same object as fragmentVideoAssortResultPhraseList; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentVideoAssortResultPhraseList;

  @NonNull
  public final MaterialButton videoAssortResultPhraseListAfterStudyReviewBtn;

  @NonNull
  public final AppCompatImageView videoAssortResultPhraseListBackBtn;

  /**
   * Plain View, since bind stores it without a cast.
   */
  @NonNull
  public final View videoAssortResultPhraseListBottomBar;

  /**
   * Typed as LinearLayoutCompat; if the view with this id is of another class, bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat videoAssortResultPhraseListBottomFrame;

  @NonNull
  public final MaterialButton videoAssortResultPhraseListGoNextBtn;

  /**
   * This class sets no adapter or layout manager on the list; configuring it is up to the caller.
   */
  @NonNull
  public final RecyclerView videoAssortResultPhraseListList;

  @NonNull
  public final MaterialButton videoAssortResultPhraseListTryAgainBtn;

  /**
   * Private, so every instance passes through bind's null checks; the constructor itself checks
   * nothing.
   */
  private FragmentVideoAssortResultPhraseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentVideoAssortResultPhraseList,
      @NonNull MaterialButton videoAssortResultPhraseListAfterStudyReviewBtn,
      @NonNull AppCompatImageView videoAssortResultPhraseListBackBtn,
      @NonNull View videoAssortResultPhraseListBottomBar,
      @NonNull LinearLayoutCompat videoAssortResultPhraseListBottomFrame,
      @NonNull MaterialButton videoAssortResultPhraseListGoNextBtn,
      @NonNull RecyclerView videoAssortResultPhraseListList,
      @NonNull MaterialButton videoAssortResultPhraseListTryAgainBtn) {
    this.rootView = rootView;
    this.fragmentVideoAssortResultPhraseList = fragmentVideoAssortResultPhraseList;
    this.videoAssortResultPhraseListAfterStudyReviewBtn = videoAssortResultPhraseListAfterStudyReviewBtn;
    this.videoAssortResultPhraseListBackBtn = videoAssortResultPhraseListBackBtn;
    this.videoAssortResultPhraseListBottomBar = videoAssortResultPhraseListBottomBar;
    this.videoAssortResultPhraseListBottomFrame = videoAssortResultPhraseListBottomFrame;
    this.videoAssortResultPhraseListGoNextBtn = videoAssortResultPhraseListGoNextBtn;
    this.videoAssortResultPhraseListList = videoAssortResultPhraseListList;
    this.videoAssortResultPhraseListTryAgainBtn = videoAssortResultPhraseListTryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentVideoAssortResultPhraseListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAssortResultPhraseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; a given
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_video_assort_result_phrase_list, parent, false);
    // parent must be non-null when attachToParent is true, and the view is attached before bind
    // runs, so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with the bottom frame and the list both absent, the bottom frame is checked first, so
   * its id is the one reported.
   */
  @NonNull
  public static FragmentVideoAssortResultPhraseListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return and reaches the throw, id still naming the
    // failed lookup.
    missingId: {
      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException before any id is tried.
      ConstraintLayout fragmentVideoAssortResultPhraseList = (ConstraintLayout) rootView;

      id = R.id.video_assort_result_phrase_list_after_study_review_btn;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      MaterialButton videoAssortResultPhraseListAfterStudyReviewBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultPhraseListAfterStudyReviewBtn == null) {
        break missingId;
      }

      id = R.id.video_assort_result_phrase_list_back_btn;
      AppCompatImageView videoAssortResultPhraseListBackBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultPhraseListBackBtn == null) {
        break missingId;
      }

      id = R.id.video_assort_result_phrase_list_bottom_bar;
      View videoAssortResultPhraseListBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultPhraseListBottomBar == null) {
        break missingId;
      }

      id = R.id.video_assort_result_phrase_list_bottom_frame;
      LinearLayoutCompat videoAssortResultPhraseListBottomFrame = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultPhraseListBottomFrame == null) {
        break missingId;
      }

      id = R.id.video_assort_result_phrase_list_go_next_btn;
      MaterialButton videoAssortResultPhraseListGoNextBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultPhraseListGoNextBtn == null) {
        break missingId;
      }

      id = R.id.video_assort_result_phrase_list_list;
      RecyclerView videoAssortResultPhraseListList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultPhraseListList == null) {
        break missingId;
      }

      id = R.id.video_assort_result_phrase_list_try_again_btn;
      MaterialButton videoAssortResultPhraseListTryAgainBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultPhraseListTryAgainBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView fills both the private root and
      // the root-typed public field.
      return new FragmentVideoAssortResultPhraseListBinding((ConstraintLayout) rootView,
          fragmentVideoAssortResultPhraseList, videoAssortResultPhraseListAfterStudyReviewBtn,
          videoAssortResultPhraseListBackBtn, videoAssortResultPhraseListBottomBar,
          videoAssortResultPhraseListBottomFrame, videoAssortResultPhraseListGoNextBtn,
          videoAssortResultPhraseListList, videoAssortResultPhraseListTryAgainBtn);
    }
    // Turns the id into its full resource name (package, type and entry) for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing try-again button, the last id checked, yields a message ending in
    // id/video_assort_result_phrase_list_try_again_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
