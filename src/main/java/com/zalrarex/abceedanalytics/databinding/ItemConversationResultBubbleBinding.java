/*
 * Gives typed access to thirteen views inside the item_conversation_result_bubble layout: seven
 * AppCompatTextViews, five layouts and a SpeechController. inflate builds the tree and hands it to
 * bind, which resolves the children one by one. bind either returns a binding whose child fields
 * are all non-null or throws, naming the first id it could not find. The private constructor is
 * called only from bind, so instances cannot skip those checks.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.conversation.common.SpeechController;

public final class ItemConversationResultBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant carrying the item_conversation_result_bubble id, distinct from rootView.
   * findChildViewById skips the root, so this field is a nested ConstraintLayout even though the
   * root is one too.
   */
  @NonNull
  public final ConstraintLayout itemConversationResultBubble;

  /**
   * This field and itemConversationResultBubbleResultArea are text views despite the Area suffix,
   * so text can be set on them directly.
   */
  @NonNull
  public final AppCompatTextView itemConversationResultBubbleModelArea;

  @NonNull
  public final AppCompatTextView itemConversationResultBubbleModelText;

  @NonNull
  public final AppCompatTextView itemConversationResultBubbleResultArea;

  @NonNull
  public final AppCompatTextView itemConversationResultBubbleResultFeedback;

  /**
   * The two feedback groups are separate views. The binding only exposes them and does nothing to
   * decide which one is shown.
   */
  @NonNull
  public final ConstraintLayout itemConversationResultBubbleResultFeedbackArea;

  @NonNull
  public final LinearLayoutCompat itemConversationResultBubbleResultFeedbackTitle;

  @NonNull
  public final AppCompatTextView itemConversationResultBubbleResultFeedbackTitleText;

  @NonNull
  public final AppCompatTextView itemConversationResultBubbleResultJa;

  @NonNull
  public final LinearLayoutCompat itemConversationResultBubbleResultNoFeedbackArea;

  @NonNull
  public final AppCompatTextView itemConversationResultBubbleResultNoFeedbackTitleText;

  /**
   * The generic lookup result is cast to SpeechController when assigned in bind, so a view of
   * another type under this id raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SpeechController itemConversationResultCtrls;

  @NonNull
  public final ConstraintLayout itemConversationResultCtrlsArea;

  private ItemConversationResultBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemConversationResultBubble,
      @NonNull AppCompatTextView itemConversationResultBubbleModelArea,
      @NonNull AppCompatTextView itemConversationResultBubbleModelText,
      @NonNull AppCompatTextView itemConversationResultBubbleResultArea,
      @NonNull AppCompatTextView itemConversationResultBubbleResultFeedback,
      @NonNull ConstraintLayout itemConversationResultBubbleResultFeedbackArea,
      @NonNull LinearLayoutCompat itemConversationResultBubbleResultFeedbackTitle,
      @NonNull AppCompatTextView itemConversationResultBubbleResultFeedbackTitleText,
      @NonNull AppCompatTextView itemConversationResultBubbleResultJa,
      @NonNull LinearLayoutCompat itemConversationResultBubbleResultNoFeedbackArea,
      @NonNull AppCompatTextView itemConversationResultBubbleResultNoFeedbackTitleText,
      @NonNull SpeechController itemConversationResultCtrls,
      @NonNull ConstraintLayout itemConversationResultCtrlsArea) {
    // Stores the references exactly as given, with no checks of its own; bind has already rejected
    // every null child.
    this.rootView = rootView;
    this.itemConversationResultBubble = itemConversationResultBubble;
    this.itemConversationResultBubbleModelArea = itemConversationResultBubbleModelArea;
    this.itemConversationResultBubbleModelText = itemConversationResultBubbleModelText;
    this.itemConversationResultBubbleResultArea = itemConversationResultBubbleResultArea;
    this.itemConversationResultBubbleResultFeedback = itemConversationResultBubbleResultFeedback;
    this.itemConversationResultBubbleResultFeedbackArea = itemConversationResultBubbleResultFeedbackArea;
    this.itemConversationResultBubbleResultFeedbackTitle = itemConversationResultBubbleResultFeedbackTitle;
    this.itemConversationResultBubbleResultFeedbackTitleText = itemConversationResultBubbleResultFeedbackTitleText;
    this.itemConversationResultBubbleResultJa = itemConversationResultBubbleResultJa;
    this.itemConversationResultBubbleResultNoFeedbackArea = itemConversationResultBubbleResultNoFeedbackArea;
    this.itemConversationResultBubbleResultNoFeedbackTitleText = itemConversationResultBubbleResultNoFeedbackTitleText;
    this.itemConversationResultCtrls = itemConversationResultCtrls;
    this.itemConversationResultCtrlsArea = itemConversationResultCtrlsArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationResultBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationResultBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create LayoutParams of the right type. attach is
    // false here so the call returns the inflated root, and addView attaches it when asked. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_result_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationResultBubbleBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and only the first missing one is reported.
      // If both model_text and ctrls_area are absent, the message names model_text, and ctrls_area
      // shows up only after that view is restored.
      id = R.id.item_conversation_result_bubble;
      ConstraintLayout itemConversationResultBubble = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubble == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_bubble_model_area;
      AppCompatTextView itemConversationResultBubbleModelArea = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubbleModelArea == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_bubble_model_text;
      AppCompatTextView itemConversationResultBubbleModelText = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubbleModelText == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_bubble_result_area;
      AppCompatTextView itemConversationResultBubbleResultArea = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubbleResultArea == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_bubble_result_feedback;
      AppCompatTextView itemConversationResultBubbleResultFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubbleResultFeedback == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_bubble_result_feedback_area;
      ConstraintLayout itemConversationResultBubbleResultFeedbackArea = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubbleResultFeedbackArea == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_bubble_result_feedback_title;
      LinearLayoutCompat itemConversationResultBubbleResultFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubbleResultFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_bubble_result_feedback_title_text;
      AppCompatTextView itemConversationResultBubbleResultFeedbackTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubbleResultFeedbackTitleText == null) {
        break missingId;
      }

      // Example: if only this view is absent, the eight views found above are discarded. id still
      // holds R.id.item_conversation_result_bubble_result_ja when the break runs, so that entry
      // name reaches the exception.
      id = R.id.item_conversation_result_bubble_result_ja;
      AppCompatTextView itemConversationResultBubbleResultJa = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubbleResultJa == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_bubble_result_no_feedback_area;
      LinearLayoutCompat itemConversationResultBubbleResultNoFeedbackArea = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubbleResultNoFeedbackArea == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_bubble_result_no_feedback_title_text;
      AppCompatTextView itemConversationResultBubbleResultNoFeedbackTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubbleResultNoFeedbackTitleText == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_ctrls;
      SpeechController itemConversationResultCtrls = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultCtrls == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_ctrls_area;
      ConstraintLayout itemConversationResultCtrlsArea = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultCtrlsArea == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root of the wrong type
      // therefore surfaces as ClassCastException only when all thirteen children exist.
      return new ItemConversationResultBubbleBinding((ConstraintLayout) rootView,
          itemConversationResultBubble, itemConversationResultBubbleModelArea,
          itemConversationResultBubbleModelText, itemConversationResultBubbleResultArea,
          itemConversationResultBubbleResultFeedback, itemConversationResultBubbleResultFeedbackArea,
          itemConversationResultBubbleResultFeedbackTitle, itemConversationResultBubbleResultFeedbackTitleText,
          itemConversationResultBubbleResultJa, itemConversationResultBubbleResultNoFeedbackArea,
          itemConversationResultBubbleResultNoFeedbackTitleText, itemConversationResultCtrls,
          itemConversationResultCtrlsArea);
    }
    // Runs only after a break. getResourceName turns the failing id into a package:id/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
