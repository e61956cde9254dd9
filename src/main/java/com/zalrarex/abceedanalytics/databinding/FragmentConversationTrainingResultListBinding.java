/*
 * Gives typed access to a layout that holds a list view, a bottom frame with a border line and a
 * next button, a container, and a fragment container for a pager. The inflate methods produce a
 * root and pass it to bind. bind finds six required children below that root, takes the root
 * itself as the base frame, and builds the binding through the private constructor. A missing
 * child ends in an exception naming its id, and the root must be a FrameLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledButton;
import com.zalrarex.abceedanalytics.presentation.conversation.result.ConversationTrainingResultList;

public final class FragmentConversationTrainingResultListBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; it is the same object as
   * fragmentConversationTrainingResultListBaseFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConversationTrainingResultList conversationTrainingResultList;

  /**
   * Typed only as View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View conversationTrainingResultListBottomBorder;

  @NonNull
  public final ConstraintLayout conversationTrainingResultListBottomFrame;

  @NonNull
  public final ConstraintLayout conversationTrainingResultListContainer;

  @NonNull
  public final ScaledButton conversationTrainingResultListNextBtn;

  /**
   * A FragmentContainerView holds fragments that a FragmentManager places into it by this view's
   * id; the binding only exposes it.
   */
  @NonNull
  public final FragmentContainerView conversationTrainingResultListPagerContainer;

  /**
   * Not looked up by id: bind fills it from the root cast, so it aliases rootView.
   */
  @NonNull
  public final FrameLayout fragmentConversationTrainingResultListBaseFrame;

  private FragmentConversationTrainingResultListBinding(@NonNull FrameLayout rootView,
      @NonNull ConversationTrainingResultList conversationTrainingResultList,
      @NonNull View conversationTrainingResultListBottomBorder,
      @NonNull ConstraintLayout conversationTrainingResultListBottomFrame,
      @NonNull ConstraintLayout conversationTrainingResultListContainer,
      @NonNull ScaledButton conversationTrainingResultListNextBtn,
      @NonNull FragmentContainerView conversationTrainingResultListPagerContainer,
      @NonNull FrameLayout fragmentConversationTrainingResultListBaseFrame) {
    this.rootView = rootView;
    this.conversationTrainingResultList = conversationTrainingResultList;
    this.conversationTrainingResultListBottomBorder = conversationTrainingResultListBottomBorder;
    this.conversationTrainingResultListBottomFrame = conversationTrainingResultListBottomFrame;
    this.conversationTrainingResultListContainer = conversationTrainingResultListContainer;
    this.conversationTrainingResultListNextBtn = conversationTrainingResultListNextBtn;
    this.conversationTrainingResultListPagerContainer = conversationTrainingResultListPagerContainer;
    this.fragmentConversationTrainingResultListBaseFrame = fragmentConversationTrainingResultListBaseFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationTrainingResultListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the root without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationTrainingResultListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, so bind always receives the freshly inflated root
    // itself.
    View root = inflater.inflate(R.layout.fragment_conversation_training_result_list, parent, false);
    // A null parent together with attachToParent set to true fails with NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationTrainingResultListBinding bind(@NonNull View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // Any null lookup jumps past the return with id set to the failing id.
    missingId: {
      id = R.id.conversation_training_result_list;
      // Checked first, so when several children are absent, the list view's id is the one
      // reported.
      ConversationTrainingResultList conversationTrainingResultList = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultList == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_bottom_border;
      View conversationTrainingResultListBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListBottomBorder == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_bottom_frame;
      ConstraintLayout conversationTrainingResultListBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListBottomFrame == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_container;
      ConstraintLayout conversationTrainingResultListContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListContainer == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_next_btn;
      ScaledButton conversationTrainingResultListNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListNextBtn == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_pager_container;
      FragmentContainerView conversationTrainingResultListPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListPagerContainer == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A missing child is therefore reported
      // before a root of the wrong type raises ClassCastException.
      FrameLayout fragmentConversationTrainingResultListBaseFrame = (FrameLayout) rootView;

      return new FragmentConversationTrainingResultListBinding((FrameLayout) rootView,
          conversationTrainingResultList, conversationTrainingResultListBottomBorder,
          conversationTrainingResultListBottomFrame, conversationTrainingResultListContainer,
          conversationTrainingResultListNextBtn, conversationTrainingResultListPagerContainer,
          fragmentConversationTrainingResultListBaseFrame);
    }
    // Resolves the numeric id to its resource name so the message shows a readable identifier
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
