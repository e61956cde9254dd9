/*
 * Binds the phrase-explanation layout to typed fields for its NestedScrollView root and four child
 * views found by id. inflate builds the tree and hands it to bind, which checks the children in a
 * fixed order and stops at the first one missing. The root is exposed twice, through getRoot and
 * through scrollView, so either name reaches the same scroll container.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.common.MemoExplanationView;

public final class LayoutOriginalPhraseExplanationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout contentsFrame;

  @NonNull
  public final FragmentContainerView explanationContainer;

  @NonNull
  public final ContentsStudyHistoryHeaderView headerView;

  @NonNull
  public final MemoExplanationView memoExplanationView;

  /**
   * The same object as the private root; bind fills it with a cast, not an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private LayoutOriginalPhraseExplanationBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout contentsFrame,
      @NonNull FragmentContainerView explanationContainer,
      @NonNull ContentsStudyHistoryHeaderView headerView,
      @NonNull MemoExplanationView memoExplanationView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.contentsFrame = contentsFrame;
    this.explanationContainer = explanationContainer;
    this.headerView = headerView;
    this.memoExplanationView = memoExplanationView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOriginalPhraseExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOriginalPhraseExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_original_phrase_explanation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOriginalPhraseExplanationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; if both contents_frame
      // and header_view are absent, only contents_frame is named.
      id = R.id.contents_frame;
      RelativeLayout contentsFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentsFrame == null) {
        break missingId;
      }

      id = R.id.explanation_container;
      FragmentContainerView explanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (explanationContainer == null) {
        break missingId;
      }

      id = R.id.header_view;
      ContentsStudyHistoryHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.memo_explanation_view;
      MemoExplanationView memoExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (memoExplanationView == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root of the wrong type shows
      // up as ClassCastException only when all four children are present.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new LayoutOriginalPhraseExplanationBinding((NestedScrollView) rootView, contentsFrame,
          explanationContainer, headerView, memoExplanationView, scrollView);
    }
    // id still holds the value set before the failed lookup, so the message names exactly that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
