/*
 * Exposes the views of the fragment_conversation_conductor layout as typed fields. The
 * ConstraintLayout root holds two spacer views, a scroll view with its container, and five views
 * typed with classes from the conversation moderator package. Either inflate overload produces the
 * view tree and delegates to bind. bind casts the root first, then looks up each child id in order
 * and builds the binding only when all nine are found. A missing id makes bind throw a
 * NullPointerException carrying the resource name of the first absent view. Every field is final
 * and non-null once construction succeeds.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.conversation.common.PassingTouchScrollView;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConsumer;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationMissionBoard;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationModerators;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationResult;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationTrainingQuestionHelper;

public final class FragmentConversationConductorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout fragmentConversationConductor;

  /**
   * Plain View type, so any view class with this id is accepted; the top space field is handled
   * the same way.
   */
  @NonNull
  public final View fragmentConversationModeratorBottomSpace;

  @NonNull
  public final ConversationConsumer fragmentConversationModeratorConsumer;

  @NonNull
  public final ConversationMissionBoard fragmentConversationModeratorMissionBoard;

  @NonNull
  public final ConversationModerators fragmentConversationModeratorModerator;

  @NonNull
  public final ConversationTrainingQuestionHelper fragmentConversationModeratorModeratorHelper;

  @NonNull
  public final ConversationResult fragmentConversationModeratorResult;

  @NonNull
  public final LinearLayoutCompat fragmentConversationModeratorScrollContainer;

  /**
   * Typed with the custom scroll view class from the conversation package, so the layout must
   * declare that exact class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final PassingTouchScrollView fragmentConversationModeratorScroller;

  @NonNull
  public final View fragmentConversationModeratorTopSpace;

  /**
   * Private; bind supplies every argument after checking that each lookup returned a view.
   */
  private FragmentConversationConductorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentConversationConductor,
      @NonNull View fragmentConversationModeratorBottomSpace,
      @NonNull ConversationConsumer fragmentConversationModeratorConsumer,
      @NonNull ConversationMissionBoard fragmentConversationModeratorMissionBoard,
      @NonNull ConversationModerators fragmentConversationModeratorModerator,
      @NonNull ConversationTrainingQuestionHelper fragmentConversationModeratorModeratorHelper,
      @NonNull ConversationResult fragmentConversationModeratorResult,
      @NonNull LinearLayoutCompat fragmentConversationModeratorScrollContainer,
      @NonNull PassingTouchScrollView fragmentConversationModeratorScroller,
      @NonNull View fragmentConversationModeratorTopSpace) {
    this.rootView = rootView;
    this.fragmentConversationConductor = fragmentConversationConductor;
    this.fragmentConversationModeratorBottomSpace = fragmentConversationModeratorBottomSpace;
    this.fragmentConversationModeratorConsumer = fragmentConversationModeratorConsumer;
    this.fragmentConversationModeratorMissionBoard = fragmentConversationModeratorMissionBoard;
    this.fragmentConversationModeratorModerator = fragmentConversationModeratorModerator;
    this.fragmentConversationModeratorModeratorHelper = fragmentConversationModeratorModeratorHelper;
    this.fragmentConversationModeratorResult = fragmentConversationModeratorResult;
    this.fragmentConversationModeratorScrollContainer = fragmentConversationModeratorScrollContainer;
    this.fragmentConversationModeratorScroller = fragmentConversationModeratorScroller;
    this.fragmentConversationModeratorTopSpace = fragmentConversationModeratorTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationConductorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationConductorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below does that and needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation_conductor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConversationConductorBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its id is reported below.
    int id;
    // Each null result jumps past the return with id still naming the view being resolved. For
    // example, if the first six lookups succeed but fragment_conversation_moderator_scroller is
    // missing, id holds that id when control leaves the block, and the top space is never looked
    // up.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException and no id is ever checked.
      ConstraintLayout fragmentConversationConductor = (ConstraintLayout) rootView;

      id = R.id.fragment_conversation_moderator_bottom_space;
      View fragmentConversationModeratorBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationModeratorBottomSpace == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_moderator_consumer;
      // The five custom-typed lookups fail through this kind of cast with a ClassCastException
      // when the id exists on a view of another class; the null check only catches absence.
      ConversationConsumer fragmentConversationModeratorConsumer = (ConversationConsumer) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationModeratorConsumer == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_moderator_mission_board;
      ConversationMissionBoard fragmentConversationModeratorMissionBoard = (ConversationMissionBoard) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationModeratorMissionBoard == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_moderator_moderator;
      ConversationModerators fragmentConversationModeratorModerator = (ConversationModerators) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationModeratorModerator == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_moderator_moderator_helper;
      ConversationTrainingQuestionHelper fragmentConversationModeratorModeratorHelper = (ConversationTrainingQuestionHelper) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationModeratorModeratorHelper == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_moderator_result;
      ConversationResult fragmentConversationModeratorResult = (ConversationResult) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationModeratorResult == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_moderator_scroll_container;
      LinearLayoutCompat fragmentConversationModeratorScrollContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationModeratorScrollContainer == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_moderator_scroller;
      PassingTouchScrollView fragmentConversationModeratorScroller = (PassingTouchScrollView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationModeratorScroller == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_moderator_top_space;
      View fragmentConversationModeratorTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationModeratorTopSpace == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, as the private root and as
      // fragmentConversationConductor, so both fields name the same object.
      return new FragmentConversationConductorBinding((ConstraintLayout) rootView,
          fragmentConversationConductor, fragmentConversationModeratorBottomSpace,
          fragmentConversationModeratorConsumer, fragmentConversationModeratorMissionBoard,
          fragmentConversationModeratorModerator, fragmentConversationModeratorModeratorHelper,
          fragmentConversationModeratorResult, fragmentConversationModeratorScrollContainer,
          fragmentConversationModeratorScroller, fragmentConversationModeratorTopSpace);
    }
    // In the example above, the message would read "Missing required view with ID:
    // <package>:id/fragment_conversation_moderator_scroller", since getResourceName returns the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
