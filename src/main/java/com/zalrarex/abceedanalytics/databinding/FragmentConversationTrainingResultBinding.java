/*
 * Gives typed access to the views of a training result layout, so callers reach each view without
 * their own id lookups. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * child and builds the instance through the private constructor, or throws if a child is absent.
 * The root must be a FrameLayout, and it also serves as the base frame field, so both references
 * point at one view. Once built, an instance holds only these final references and never changes
 * them.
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
import androidx.constraintlayout.widget.Guideline;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledButton;
import com.zalrarex.abceedanalytics.presentation.common.graph.CountUpDonutChart;
import com.zalrarex.abceedanalytics.presentation.conversation.common.OverAllEvaluation;
import com.zalrarex.abceedanalytics.presentation.conversation.common.RatingStars;

public final class FragmentConversationTrainingResultBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind sets it to the same object as
   * fragmentConversationTrainingBaseFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, not a child. bind fills it by casting the root, because the child
   * lookups search only below the root.
   */
  @NonNull
  public final FrameLayout fragmentConversationTrainingBaseFrame;

  @NonNull
  public final ScaledButton fragmentConversationTrainingNextBtn;

  @NonNull
  public final ConstraintLayout fragmentConversationTrainingResultBottomFrame;

  /**
   * Only typed and found here; nothing in this binding sets its data or starts any animation.
   */
  @NonNull
  public final CountUpDonutChart fragmentConversationTrainingResultChart;

  @NonNull
  public final AppCompatImageView fragmentConversationTrainingResultConfetti;

  @NonNull
  public final Guideline fragmentConversationTrainingResultConfettiGuideline;

  @NonNull
  public final ConstraintLayout fragmentConversationTrainingResultContainer;

  @NonNull
  public final OverAllEvaluation fragmentConversationTrainingResultEvaluationOverall;

  @NonNull
  public final RatingStars fragmentConversationTrainingResultRating;

  @NonNull
  public final ConstraintLayout fragmentConversationTrainingResultScrollFrame;

  @NonNull
  public final ConstraintLayout fragmentConversationTrainingResultUpperFrame;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private FragmentConversationTrainingResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentConversationTrainingBaseFrame,
      @NonNull ScaledButton fragmentConversationTrainingNextBtn,
      @NonNull ConstraintLayout fragmentConversationTrainingResultBottomFrame,
      @NonNull CountUpDonutChart fragmentConversationTrainingResultChart,
      @NonNull AppCompatImageView fragmentConversationTrainingResultConfetti,
      @NonNull Guideline fragmentConversationTrainingResultConfettiGuideline,
      @NonNull ConstraintLayout fragmentConversationTrainingResultContainer,
      @NonNull OverAllEvaluation fragmentConversationTrainingResultEvaluationOverall,
      @NonNull RatingStars fragmentConversationTrainingResultRating,
      @NonNull ConstraintLayout fragmentConversationTrainingResultScrollFrame,
      @NonNull ConstraintLayout fragmentConversationTrainingResultUpperFrame) {
    this.rootView = rootView;
    this.fragmentConversationTrainingBaseFrame = fragmentConversationTrainingBaseFrame;
    this.fragmentConversationTrainingNextBtn = fragmentConversationTrainingNextBtn;
    this.fragmentConversationTrainingResultBottomFrame = fragmentConversationTrainingResultBottomFrame;
    this.fragmentConversationTrainingResultChart = fragmentConversationTrainingResultChart;
    this.fragmentConversationTrainingResultConfetti = fragmentConversationTrainingResultConfetti;
    this.fragmentConversationTrainingResultConfettiGuideline = fragmentConversationTrainingResultConfettiGuideline;
    this.fragmentConversationTrainingResultContainer = fragmentConversationTrainingResultContainer;
    this.fragmentConversationTrainingResultEvaluationOverall = fragmentConversationTrainingResultEvaluationOverall;
    this.fragmentConversationTrainingResultRating = fragmentConversationTrainingResultRating;
    this.fragmentConversationTrainingResultScrollFrame = fragmentConversationTrainingResultScrollFrame;
    this.fragmentConversationTrainingResultUpperFrame = fragmentConversationTrainingResultUpperFrame;
  }

  /**
   * Implements ViewBinding by returning the outermost view rather than any of the named children.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationTrainingResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout attributes are not
    // turned into layout params against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationTrainingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attachment is always
    // false at this step. Adding the view below instead means bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_conversation_training_result, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView, so
    // callers must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationTrainingResultBinding bind(@NonNull View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and the code after the block uses it for the message. Reaching the return inside
    // means every lookup succeeded.
    missingId: {
      // A root of any other type throws ClassCastException here, before any child lookup runs.
      FrameLayout fragmentConversationTrainingBaseFrame = (FrameLayout) rootView;

      // Lookups run in this fixed order and stop at the first absent view, so only that view is
      // reported even when later ones are missing too.
      id = R.id.fragment_conversation_training_next_btn;
      // The result is assigned to the declared type with no check. A view with this id but of
      // another class fails with ClassCastException instead of the missing-view error.
      ScaledButton fragmentConversationTrainingNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingNextBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_result_bottom_frame;
      ConstraintLayout fragmentConversationTrainingResultBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultBottomFrame == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_result_chart;
      CountUpDonutChart fragmentConversationTrainingResultChart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultChart == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_result_confetti;
      AppCompatImageView fragmentConversationTrainingResultConfetti = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultConfetti == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_result_confetti_guideline;
      Guideline fragmentConversationTrainingResultConfettiGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultConfettiGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_result_container;
      ConstraintLayout fragmentConversationTrainingResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultContainer == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_result_evaluation_overall;
      OverAllEvaluation fragmentConversationTrainingResultEvaluationOverall = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultEvaluationOverall == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_result_rating;
      RatingStars fragmentConversationTrainingResultRating = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultRating == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_result_scroll_frame;
      ConstraintLayout fragmentConversationTrainingResultScrollFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultScrollFrame == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_result_upper_frame;
      ConstraintLayout fragmentConversationTrainingResultUpperFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingResultUpperFrame == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object as the base frame
      // argument that follows.
      return new FragmentConversationTrainingResultBinding((FrameLayout) rootView,
          fragmentConversationTrainingBaseFrame, fragmentConversationTrainingNextBtn,
          fragmentConversationTrainingResultBottomFrame, fragmentConversationTrainingResultChart,
          fragmentConversationTrainingResultConfetti,
          fragmentConversationTrainingResultConfettiGuideline,
          fragmentConversationTrainingResultContainer,
          fragmentConversationTrainingResultEvaluationOverall, fragmentConversationTrainingResultRating,
          fragmentConversationTrainingResultScrollFrame,
          fragmentConversationTrainingResultUpperFrame);
    }
    // For example, if only the chart is absent, the next button and bottom frame lookups succeed
    // and id still holds the chart id. The message then ends with that id's full resource name,
    // which ends in id/fragment_conversation_training_result_chart.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches it cannot tell it apart by type
    // from an ordinary null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
