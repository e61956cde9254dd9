/*
 * Binds the fragment_conversation_training_explanation layout: a root ConstraintLayout with a
 * background image, a fragment container and a loading indicator frame. inflate always inflates
 * detached and adds the view to the parent only on request, then hands the root to bind. bind
 * looks up three child IDs and throws on the first one missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentConversationTrainingExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentConversationTrainingExplanationBackground;

  @NonNull
  public final FragmentContainerView fragmentConversationTrainingExplanationContentsArea;

  @NonNull
  public final FrameLayout fragmentConversationTrainingExplanationLoadingIndicator;

  /**
   * Not found by ID: bind fills it with the root view cast to ConstraintLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentConversationTrainingExplanationRoot;

  private FragmentConversationTrainingExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fragmentConversationTrainingExplanationBackground,
      @NonNull FragmentContainerView fragmentConversationTrainingExplanationContentsArea,
      @NonNull FrameLayout fragmentConversationTrainingExplanationLoadingIndicator,
      @NonNull ConstraintLayout fragmentConversationTrainingExplanationRoot) {
    this.rootView = rootView;
    this.fragmentConversationTrainingExplanationBackground = fragmentConversationTrainingExplanationBackground;
    this.fragmentConversationTrainingExplanationContentsArea = fragmentConversationTrainingExplanationContentsArea;
    this.fragmentConversationTrainingExplanationLoadingIndicator = fragmentConversationTrainingExplanationLoadingIndicator;
    this.fragmentConversationTrainingExplanationRoot = fragmentConversationTrainingExplanationRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationTrainingExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationTrainingExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_conversation_training_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationTrainingExplanationBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and stops at the first one that is missing.
    int id;
    // A break from this labeled block leaves id holding the failed lookup's ID for the error
    // below.
    missingId: {
      id = R.id.fragment_conversation_training_explanation_background;
      AppCompatImageView fragmentConversationTrainingExplanationBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingExplanationBackground == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_explanation_contents_area;
      FragmentContainerView fragmentConversationTrainingExplanationContentsArea = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingExplanationContentsArea == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_explanation_loading_indicator;
      FrameLayout fragmentConversationTrainingExplanationLoadingIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingExplanationLoadingIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // three child IDs are found.
      ConstraintLayout fragmentConversationTrainingExplanationRoot = (ConstraintLayout) rootView;

      return new FragmentConversationTrainingExplanationBinding((ConstraintLayout) rootView,
          fragmentConversationTrainingExplanationBackground,
          fragmentConversationTrainingExplanationContentsArea,
          fragmentConversationTrainingExplanationLoadingIndicator,
          fragmentConversationTrainingExplanationRoot);
    }
    // Reached only by a break. For example, a missing loading indicator gives a message ending in
    // id/fragment_conversation_training_explanation_loading_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
