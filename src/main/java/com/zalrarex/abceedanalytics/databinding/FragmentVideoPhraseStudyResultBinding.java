/*
 * Holds typed references to the views of a layout whose root is a FrameLayout with two
 * FragmentContainerView children. Both inflate overloads build the tree from
 * R.layout.fragment_video_phrase_study_result and pass it to bind. bind looks up each required
 * child by ID and either returns a binding with every field set or throws naming the first ID it
 * did not find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentVideoPhraseStudyResultBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout fragmentVideoPhraseStudyResult;

  public final FragmentContainerView videoPhraseExplanationContainer;

  public final FragmentContainerView videoPhraseQuestionListContainer;

  private FragmentVideoPhraseStudyResultBinding(FrameLayout rootView,
      FrameLayout fragmentVideoPhraseStudyResult,
      FragmentContainerView videoPhraseExplanationContainer,
      FragmentContainerView videoPhraseQuestionListContainer) {
    this.rootView = rootView;
    this.fragmentVideoPhraseStudyResult = fragmentVideoPhraseStudyResult;
    this.videoPhraseExplanationContainer = videoPhraseExplanationContainer;
    this.videoPhraseQuestionListContainer = videoPhraseQuestionListContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoPhraseStudyResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoPhraseStudyResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. Attaching is
    // the separate addView step below, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_video_phrase_study_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoPhraseStudyResultBinding bind(View rootView) {
    FrameLayout fragmentVideoPhraseStudyResult = (FrameLayout) rootView;

    int id;
    // Each ID is stored before its lookup, so a break leaves id on the first missing view. For
    // example, if only the question list container is absent, the thrown message names
    // video_phrase_question_list_container.
    missingId: {
      id = R.id.video_phrase_explanation_container;
      FragmentContainerView videoPhraseExplanationContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseExplanationContainer == null) {
        break missingId;
      }

      id = R.id.video_phrase_question_list_container;
      FragmentContainerView videoPhraseQuestionListContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseQuestionListContainer == null) {
        break missingId;
      }

      return new FragmentVideoPhraseStudyResultBinding((FrameLayout) rootView,
          fragmentVideoPhraseStudyResult, videoPhraseExplanationContainer,
          videoPhraseQuestionListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
