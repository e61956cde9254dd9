/*
 * Inflates the item_conversation_training_result_list layout, whose root is a NestedScrollView,
 * and binds twelve views inside it. These are three ConstraintLayout frames, three
 * AppCompatImageView icons, four AppCompatTextViews and two RecyclerViews. The root itself is
 * exposed twice, as rootView and as the public frame field named after the item. inflate hands the
 * tree to bind, which checks the twelve children in field order and throws a NullPointerException
 * naming the first absent id. Only a complete set reaches the private constructor, and the binding
 * holds no state beyond these references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationTrainingResultListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field and the three that follow (frame, icon and title) are separate lookups. None of
   * them is assumed to contain the others.
   */
  @NonNull
  public final AppCompatTextView conversationTrainingResultListFeedback;

  @NonNull
  public final ConstraintLayout conversationTrainingResultListFeedbackFrame;

  @NonNull
  public final AppCompatImageView conversationTrainingResultListFeedbackIcon;

  @NonNull
  public final AppCompatTextView conversationTrainingResultListFeedbackTitle;

  /**
   * This frame is a child found by id. It is a different view from the root NestedScrollView held
   * in itemConversationTrainingResultListFrame.
   */
  @NonNull
  public final ConstraintLayout conversationTrainingResultListFrame;

  @NonNull
  public final AppCompatImageView conversationTrainingResultListIcon;

  @NonNull
  public final ConstraintLayout conversationTrainingResultListMissionFrame;

  @NonNull
  public final AppCompatImageView conversationTrainingResultListMissionIcon;

  /**
   * This RecyclerView is one of two in the layout. bind only finds it; no adapter or layout
   * manager is set here.
   */
  @NonNull
  public final RecyclerView conversationTrainingResultListMissionList;

  @NonNull
  public final AppCompatTextView conversationTrainingResultListMissionTitle;

  /**
   * This is the second RecyclerView, found by its own id. As with the mission list, setup is left
   * to the caller.
   */
  @NonNull
  public final RecyclerView conversationTrainingResultListRecyclerView;

  @NonNull
  public final AppCompatTextView conversationTrainingResultListTitle;

  /**
   * This is the same object as rootView, typed as NestedScrollView. bind assigns it by casting the
   * root, not by lookup.
   */
  @NonNull
  public final NestedScrollView itemConversationTrainingResultListFrame;

  /**
   * The constructor takes fourteen references: the root plus thirteen fields, one of which is the
   * root again. It stores them unchecked, relying on bind to pass only views it found.
   */
  private ItemConversationTrainingResultListBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView conversationTrainingResultListFeedback,
      @NonNull ConstraintLayout conversationTrainingResultListFeedbackFrame,
      @NonNull AppCompatImageView conversationTrainingResultListFeedbackIcon,
      @NonNull AppCompatTextView conversationTrainingResultListFeedbackTitle,
      @NonNull ConstraintLayout conversationTrainingResultListFrame,
      @NonNull AppCompatImageView conversationTrainingResultListIcon,
      @NonNull ConstraintLayout conversationTrainingResultListMissionFrame,
      @NonNull AppCompatImageView conversationTrainingResultListMissionIcon,
      @NonNull RecyclerView conversationTrainingResultListMissionList,
      @NonNull AppCompatTextView conversationTrainingResultListMissionTitle,
      @NonNull RecyclerView conversationTrainingResultListRecyclerView,
      @NonNull AppCompatTextView conversationTrainingResultListTitle,
      @NonNull NestedScrollView itemConversationTrainingResultListFrame) {
    this.rootView = rootView;
    this.conversationTrainingResultListFeedback = conversationTrainingResultListFeedback;
    this.conversationTrainingResultListFeedbackFrame = conversationTrainingResultListFeedbackFrame;
    this.conversationTrainingResultListFeedbackIcon = conversationTrainingResultListFeedbackIcon;
    this.conversationTrainingResultListFeedbackTitle = conversationTrainingResultListFeedbackTitle;
    this.conversationTrainingResultListFrame = conversationTrainingResultListFrame;
    this.conversationTrainingResultListIcon = conversationTrainingResultListIcon;
    this.conversationTrainingResultListMissionFrame = conversationTrainingResultListMissionFrame;
    this.conversationTrainingResultListMissionIcon = conversationTrainingResultListMissionIcon;
    this.conversationTrainingResultListMissionList = conversationTrainingResultListMissionList;
    this.conversationTrainingResultListMissionTitle = conversationTrainingResultListMissionTitle;
    this.conversationTrainingResultListRecyclerView = conversationTrainingResultListRecyclerView;
    this.conversationTrainingResultListTitle = conversationTrainingResultListTitle;
    this.itemConversationTrainingResultListFrame = itemConversationTrainingResultListFrame;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scrolling root, which is what a caller places into a container.
    return rootView;
  }

  @NonNull
  public static ItemConversationTrainingResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTrainingResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the NestedScrollView itself even when a
    // parent is given. The parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_conversation_training_result_list, parent, false);
    if (attachToParent) {
      // The view is attached here before bind runs. If bind then throws, the view stays in the
      // parent.
      parent.addView(root);
    }
    // bind validates the tree the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemConversationTrainingResultListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Each of the twelve lookups sets id before searching, so a break always leaves with the id of
    // the view that was not found.
    missingId: {
      id = R.id.conversation_training_result_list_feedback;
      // Lookups go in alphabetical field order. If both feedback and title are missing, the
      // message names conversation_training_result_list_feedback, because it comes first.
      AppCompatTextView conversationTrainingResultListFeedback = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListFeedback == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_feedback_frame;
      ConstraintLayout conversationTrainingResultListFeedbackFrame = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListFeedbackFrame == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_feedback_icon;
      AppCompatImageView conversationTrainingResultListFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_feedback_title;
      AppCompatTextView conversationTrainingResultListFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_frame;
      // This lookup is for the inner frame id. The root is not matched by findChildViewById, which
      // searches only below it.
      ConstraintLayout conversationTrainingResultListFrame = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListFrame == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_icon;
      AppCompatImageView conversationTrainingResultListIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListIcon == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_mission_frame;
      ConstraintLayout conversationTrainingResultListMissionFrame = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListMissionFrame == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_mission_icon;
      AppCompatImageView conversationTrainingResultListMissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListMissionIcon == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_mission_list;
      // If the view under this id is not a RecyclerView, the generic assignment throws a
      // ClassCastException rather than the missing-view exception.
      RecyclerView conversationTrainingResultListMissionList = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListMissionList == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_mission_title;
      AppCompatTextView conversationTrainingResultListMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListMissionTitle == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_recycler_view;
      // Both RecyclerViews must exist. Either one missing ends bind with its own id in the
      // message.
      RecyclerView conversationTrainingResultListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListRecyclerView == null) {
        break missingId;
      }

      id = R.id.conversation_training_result_list_title;
      AppCompatTextView conversationTrainingResultListTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingResultListTitle == null) {
        break missingId;
      }

      // The root is taken by cast only after every child lookup has succeeded. A root that is not
      // a NestedScrollView throws a ClassCastException here.
      NestedScrollView itemConversationTrainingResultListFrame = (NestedScrollView) rootView;

      // The root is cast again for rootView, so this argument and the last one are the same view.
      return new ItemConversationTrainingResultListBinding((NestedScrollView) rootView,
          conversationTrainingResultListFeedback, conversationTrainingResultListFeedbackFrame,
          conversationTrainingResultListFeedbackIcon, conversationTrainingResultListFeedbackTitle,
          conversationTrainingResultListFrame, conversationTrainingResultListIcon,
          conversationTrainingResultListMissionFrame, conversationTrainingResultListMissionIcon,
          conversationTrainingResultListMissionList, conversationTrainingResultListMissionTitle,
          conversationTrainingResultListRecyclerView, conversationTrainingResultListTitle,
          itemConversationTrainingResultListFrame);
    }
    // getResourceName turns the id that failed into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is not caught in this class and reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
