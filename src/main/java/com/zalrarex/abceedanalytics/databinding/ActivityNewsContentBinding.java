/*
 * Binds the activity_news_content layout, whose CoordinatorLayout root contains three
 * FragmentContainerViews (audio_fragment_container, main_container, phrase_preview_frame) and a
 * ConstraintLayout. The binding only locates these containers and places no fragments in them.
 * inflate builds the tree and passes it to bind. bind checks the four ids in order and throws,
 * naming the first one that is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityNewsContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView audioFragmentContainer;

  @NonNull
  public final FragmentContainerView mainContainer;

  /**
   * A child ConstraintLayout, not the root; getRoot returns the CoordinatorLayout.
   */
  @NonNull
  public final ConstraintLayout newsContentContainer;

  @NonNull
  public final FragmentContainerView phrasePreviewFrame;

  private ActivityNewsContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView audioFragmentContainer,
      @NonNull FragmentContainerView mainContainer,
      @NonNull ConstraintLayout newsContentContainer,
      @NonNull FragmentContainerView phrasePreviewFrame) {
    this.rootView = rootView;
    this.audioFragmentContainer = audioFragmentContainer;
    this.mainContainer = mainContainer;
    this.newsContentContainer = newsContentContainer;
    this.phrasePreviewFrame = phrasePreviewFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order audio, main, news content, phrase preview. A null result breaks out
    // at once and keeps that lookup's id for the message.
    missingId: {
      id = R.id.audio_fragment_container;
      FragmentContainerView audioFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioFragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.news_content_container;
      ConstraintLayout newsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContentContainer == null) {
        break missingId;
      }

      id = R.id.phrase_preview_frame;
      FragmentContainerView phrasePreviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (phrasePreviewFrame == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after every child was found, so a root of
      // another type passes all lookups and then throws ClassCastException.
      return new ActivityNewsContentBinding((CoordinatorLayout) rootView, audioFragmentContainer,
          mainContainer, newsContentContainer, phrasePreviewFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
