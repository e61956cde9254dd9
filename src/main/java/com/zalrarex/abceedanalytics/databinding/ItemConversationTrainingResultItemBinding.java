/*
 * Inflates the item_conversation_training_result_item layout and binds its ConstraintLayout root,
 * three AppCompatImageViews and two AppCompatTextViews. The root is also exposed a second time, as
 * the frame field. inflate passes the tree to bind, which checks the five children in field order.
 * bind throws a NullPointerException naming the first missing id, and only builds the binding
 * through the private constructor when all are present.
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

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationTrainingResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemConversationTrainingResultItemAiFeedback;

  @NonNull
  public final AppCompatTextView itemConversationTrainingResultItemEn;

  /**
   * This is the same view as rootView. It is taken by cast in bind and not looked up, so it has no
   * missing-view check of its own.
   */
  @NonNull
  public final ConstraintLayout itemConversationTrainingResultItemFrame;

  @NonNull
  public final AppCompatImageView itemConversationTrainingResultItemIsCorrect;

  @NonNull
  public final AppCompatTextView itemConversationTrainingResultItemJa;

  @NonNull
  public final AppCompatImageView itemConversationTrainingResultItemNext;

  /**
   * The constructor does no checks. The fields are non-null because bind returns early with a
   * throw on any missing view.
   */
  private ItemConversationTrainingResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemConversationTrainingResultItemAiFeedback,
      @NonNull AppCompatTextView itemConversationTrainingResultItemEn,
      @NonNull ConstraintLayout itemConversationTrainingResultItemFrame,
      @NonNull AppCompatImageView itemConversationTrainingResultItemIsCorrect,
      @NonNull AppCompatTextView itemConversationTrainingResultItemJa,
      @NonNull AppCompatImageView itemConversationTrainingResultItemNext) {
    this.rootView = rootView;
    this.itemConversationTrainingResultItemAiFeedback = itemConversationTrainingResultItemAiFeedback;
    this.itemConversationTrainingResultItemEn = itemConversationTrainingResultItemEn;
    this.itemConversationTrainingResultItemFrame = itemConversationTrainingResultItemFrame;
    this.itemConversationTrainingResultItemIsCorrect = itemConversationTrainingResultItemIsCorrect;
    this.itemConversationTrainingResultItemJa = itemConversationTrainingResultItemJa;
    this.itemConversationTrainingResultItemNext = itemConversationTrainingResultItemNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationTrainingResultItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is attached, and no parent supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTrainingResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so root is always the
    // inflated item.
    View root = inflater.inflate(R.layout.item_conversation_training_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationTrainingResultItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.item_conversation_training_result_item_ai_feedback;
      // Lookups follow the alphabetical order of the fields. The first one absent in that order is
      // the one reported.
      AppCompatImageView itemConversationTrainingResultItemAiFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationTrainingResultItemAiFeedback == null) {
        break missingId;
      }

      id = R.id.item_conversation_training_result_item_en;
      AppCompatTextView itemConversationTrainingResultItemEn = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationTrainingResultItemEn == null) {
        break missingId;
      }

      // This step does no lookup, so id still holds the en id. No break follows before id is
      // reassigned, so this id is never reported. For example, if is_correct is missing, the
      // message names item_conversation_training_result_item_is_correct.
      ConstraintLayout itemConversationTrainingResultItemFrame = (ConstraintLayout) rootView;

      id = R.id.item_conversation_training_result_item_is_correct;
      // The indicator is an AppCompatImageView. A view with this id of another class throws a
      // ClassCastException when it is assigned.
      AppCompatImageView itemConversationTrainingResultItemIsCorrect = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationTrainingResultItemIsCorrect == null) {
        break missingId;
      }

      id = R.id.item_conversation_training_result_item_ja;
      AppCompatTextView itemConversationTrainingResultItemJa = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationTrainingResultItemJa == null) {
        break missingId;
      }

      id = R.id.item_conversation_training_result_item_next;
      AppCompatImageView itemConversationTrainingResultItemNext = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationTrainingResultItemNext == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and the frame field are one object. A
      // ConstraintLayout root is required, or the cast throws.
      return new ItemConversationTrainingResultItemBinding((ConstraintLayout) rootView,
          itemConversationTrainingResultItemAiFeedback, itemConversationTrainingResultItemEn,
          itemConversationTrainingResultItemFrame, itemConversationTrainingResultItemIsCorrect,
          itemConversationTrainingResultItemJa, itemConversationTrainingResultItemNext);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown out of bind uncaught and reaches whoever called bind or either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
