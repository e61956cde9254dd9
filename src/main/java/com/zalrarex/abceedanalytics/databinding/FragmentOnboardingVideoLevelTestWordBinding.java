/*
 * Binds the fragment_onboarding_video_level_test_word layout to typed fields: its ConstraintLayout
 * root plus twelve child views, among them a fragment container, a progress indicator and its
 * frame, a message area, a next button of the app's own ScaledButton class and a
 * ConversationTrainingSelectionSheet. Both inflate methods funnel into bind, which can also be
 * handed a view inflated elsewhere. bind casts the root first, then finds each child by id in
 * alphabetical order, and either builds the binding with all fields set or throws a
 * NullPointerException naming the first missing id. Callers afterwards read the public final
 * fields directly instead of searching the tree again.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledButton;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSelectionSheet;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot alone,
 * without knowing the concrete fields.
 */
public final class FragmentOnboardingVideoLevelTestWordBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView: bind passes the cast root into both constructor slots, so changing
   * one changes what the other refers to.
   */
  @NonNull
  public final ConstraintLayout fragmentOnboardingVideoLevelTestWordRoot;

  @NonNull
  public final AppCompatImageView onboardingVideoLevelTestWordBackground;

  @NonNull
  public final LinearLayoutCompat onboardingVideoLevelTestWordBottomFrame;

  /**
   * A FragmentContainerView, so a child fragment can be hosted in this area; the binding only
   * holds the reference and does not add any fragment.
   */
  @NonNull
  public final FragmentContainerView onboardingVideoLevelTestWordContentsArea;

  @NonNull
  public final TextView onboardingVideoLevelTestWordMessageDescription;

  @NonNull
  public final LinearLayoutCompat onboardingVideoLevelTestWordMessageDescriptionArea;

  @NonNull
  public final ConstraintLayout onboardingVideoLevelTestWordMessageFrame;

  @NonNull
  public final ImageView onboardingVideoLevelTestWordMessageIcon;

  @NonNull
  public final TextView onboardingVideoLevelTestWordMessageTitle;

  /**
   * Typed as ScaledButton, so bind's cast requires the view with this id to be that class or a
   * subclass of it; any other widget there causes a ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final ScaledButton onboardingVideoLevelTestWordNextBtn;

  @NonNull
  public final CircularProgressIndicator onboardingVideoLevelTestWordProgress;

  @NonNull
  public final FrameLayout onboardingVideoLevelTestWordProgressFrame;

  /**
   * Declared with the ConversationTrainingSelectionSheet class, so the layout must place exactly
   * that class or a subclass of it under this id for the cast in bind to succeed.
   */
  @NonNull
  public final ConversationTrainingSelectionSheet onboardingVideoLevelTestWordSelectionSheet;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null and that the first
   * two arguments are the same root view.
   */
  private FragmentOnboardingVideoLevelTestWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentOnboardingVideoLevelTestWordRoot,
      @NonNull AppCompatImageView onboardingVideoLevelTestWordBackground,
      @NonNull LinearLayoutCompat onboardingVideoLevelTestWordBottomFrame,
      @NonNull FragmentContainerView onboardingVideoLevelTestWordContentsArea,
      @NonNull TextView onboardingVideoLevelTestWordMessageDescription,
      @NonNull LinearLayoutCompat onboardingVideoLevelTestWordMessageDescriptionArea,
      @NonNull ConstraintLayout onboardingVideoLevelTestWordMessageFrame,
      @NonNull ImageView onboardingVideoLevelTestWordMessageIcon,
      @NonNull TextView onboardingVideoLevelTestWordMessageTitle,
      @NonNull ScaledButton onboardingVideoLevelTestWordNextBtn,
      @NonNull CircularProgressIndicator onboardingVideoLevelTestWordProgress,
      @NonNull FrameLayout onboardingVideoLevelTestWordProgressFrame,
      @NonNull ConversationTrainingSelectionSheet onboardingVideoLevelTestWordSelectionSheet) {
    this.rootView = rootView;
    this.fragmentOnboardingVideoLevelTestWordRoot = fragmentOnboardingVideoLevelTestWordRoot;
    this.onboardingVideoLevelTestWordBackground = onboardingVideoLevelTestWordBackground;
    this.onboardingVideoLevelTestWordBottomFrame = onboardingVideoLevelTestWordBottomFrame;
    this.onboardingVideoLevelTestWordContentsArea = onboardingVideoLevelTestWordContentsArea;
    this.onboardingVideoLevelTestWordMessageDescription = onboardingVideoLevelTestWordMessageDescription;
    this.onboardingVideoLevelTestWordMessageDescriptionArea = onboardingVideoLevelTestWordMessageDescriptionArea;
    this.onboardingVideoLevelTestWordMessageFrame = onboardingVideoLevelTestWordMessageFrame;
    this.onboardingVideoLevelTestWordMessageIcon = onboardingVideoLevelTestWordMessageIcon;
    this.onboardingVideoLevelTestWordMessageTitle = onboardingVideoLevelTestWordMessageTitle;
    this.onboardingVideoLevelTestWordNextBtn = onboardingVideoLevelTestWordNextBtn;
    this.onboardingVideoLevelTestWordProgress = onboardingVideoLevelTestWordProgress;
    this.onboardingVideoLevelTestWordProgressFrame = onboardingVideoLevelTestWordProgressFrame;
    this.onboardingVideoLevelTestWordSelectionSheet = onboardingVideoLevelTestWordSelectionSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root gets no parent-based layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentOnboardingVideoLevelTestWordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingVideoLevelTestWordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout parameters; attachment is
    // decided separately by the check below.
    View root = inflater.inflate(R.layout.fragment_onboarding_video_level_test_word, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; a root that is not a ConstraintLayout fails at the very first
   * cast with ClassCastException, before any child lookup is made.
   */
  @NonNull
  public static FragmentOnboardingVideoLevelTestWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block leaves behind
    // exactly the id that came back null.
    missingId: {
      ConstraintLayout fragmentOnboardingVideoLevelTestWordRoot = (ConstraintLayout) rootView;

      // Each lookup searches the whole subtree below the root rather than only direct children, so
      // views nested inside other bound containers, such as the message frame, are still found.
      id = R.id.onboarding_video_level_test_word_background;
      AppCompatImageView onboardingVideoLevelTestWordBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelTestWordBackground == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_test_word_bottom_frame;
      LinearLayoutCompat onboardingVideoLevelTestWordBottomFrame = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelTestWordBottomFrame == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_test_word_contents_area;
      FragmentContainerView onboardingVideoLevelTestWordContentsArea = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelTestWordContentsArea == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order, so message_description is checked before
      // message_description_area. If both were missing, only message_description would be
      // reported, because the block exits at the first null.
      id = R.id.onboarding_video_level_test_word_message_description;
      TextView onboardingVideoLevelTestWordMessageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelTestWordMessageDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_test_word_message_description_area;
      LinearLayoutCompat onboardingVideoLevelTestWordMessageDescriptionArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelTestWordMessageDescriptionArea == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_test_word_message_frame;
      ConstraintLayout onboardingVideoLevelTestWordMessageFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelTestWordMessageFrame == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_test_word_message_icon;
      ImageView onboardingVideoLevelTestWordMessageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelTestWordMessageIcon == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_test_word_message_title;
      TextView onboardingVideoLevelTestWordMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelTestWordMessageTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_test_word_next_btn;
      ScaledButton onboardingVideoLevelTestWordNextBtn = (ScaledButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelTestWordNextBtn == null) {
        break missingId;
      }

      // progress is checked before progress_frame; if the indicator exists but its frame does not,
      // id is left as progress_frame's id and the exception names that id.
      id = R.id.onboarding_video_level_test_word_progress;
      CircularProgressIndicator onboardingVideoLevelTestWordProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelTestWordProgress == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_test_word_progress_frame;
      FrameLayout onboardingVideoLevelTestWordProgressFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelTestWordProgressFrame == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_test_word_selection_sheet;
      ConversationTrainingSelectionSheet onboardingVideoLevelTestWordSelectionSheet = (ConversationTrainingSelectionSheet) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelTestWordSelectionSheet == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView is cast a second time here to fill
      // both root slots.
      return new FragmentOnboardingVideoLevelTestWordBinding((ConstraintLayout) rootView,
          fragmentOnboardingVideoLevelTestWordRoot, onboardingVideoLevelTestWordBackground,
          onboardingVideoLevelTestWordBottomFrame, onboardingVideoLevelTestWordContentsArea,
          onboardingVideoLevelTestWordMessageDescription,
          onboardingVideoLevelTestWordMessageDescriptionArea, onboardingVideoLevelTestWordMessageFrame,
          onboardingVideoLevelTestWordMessageIcon, onboardingVideoLevelTestWordMessageTitle,
          onboardingVideoLevelTestWordNextBtn, onboardingVideoLevelTestWordProgress,
          onboardingVideoLevelTestWordProgressFrame, onboardingVideoLevelTestWordSelectionSheet);
    }
    // The int id is turned into its package:type/entry resource name for the message; this happens
    // only after some lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
