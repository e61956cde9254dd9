/*
 * Gives typed access to the views of the item_conversation_result layout: a ResultBubble, a text
 * view, the LinearLayoutCompat behind it and a CharacterSwitcher. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id and throws when one
 * is absent, so each child field of a returned binding is non-null. bind can also wrap a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.CharacterSwitcher;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ResultBubble;

public final class ItemConversationResultBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind passes the same object here and to
   * itemConversationResult.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the layout root itself and is obtained by casting, not by lookup, because
   * ViewBindings.findChildViewById searches only below the root.
   */
  @NonNull
  public final ConstraintLayout itemConversationResult;

  @NonNull
  public final ResultBubble itemConversationResultBubble;

  @NonNull
  public final TextView itemConversationResultBubbleTagEvaluate;

  @NonNull
  public final LinearLayoutCompat itemConversationResultBubbleTagEvaluateBack;

  @NonNull
  public final CharacterSwitcher itemConversationResultTag;

  private ItemConversationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemConversationResult,
      @NonNull ResultBubble itemConversationResultBubble,
      @NonNull TextView itemConversationResultBubbleTagEvaluate,
      @NonNull LinearLayoutCompat itemConversationResultBubbleTagEvaluateBack,
      @NonNull CharacterSwitcher itemConversationResultTag) {
    this.rootView = rootView;
    this.itemConversationResult = itemConversationResult;
    this.itemConversationResultBubble = itemConversationResultBubble;
    this.itemConversationResultBubbleTagEvaluate = itemConversationResultBubbleTagEvaluate;
    this.itemConversationResultBubbleTagEvaluateBack = itemConversationResultBubbleTagEvaluateBack;
    this.itemConversationResultTag = itemConversationResultTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the root, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create LayoutParams of the
    // parent's type while still returning the inflated root. Attaching is then done by addView.
    // attachToParent true with a null parent reaches addView on null, so true must be paired with
    // a real parent.
    View root = inflater.inflate(R.layout.item_conversation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationResultBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout itemConversationResult = (ConstraintLayout) rootView;

      id = R.id.item_conversation_result_bubble;
      ResultBubble itemConversationResultBubble = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubble == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_bubble_tag_evaluate;
      TextView itemConversationResultBubbleTagEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubbleTagEvaluate == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_bubble_tag_evaluate_back;
      LinearLayoutCompat itemConversationResultBubbleTagEvaluateBack = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultBubbleTagEvaluateBack == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_tag;
      CharacterSwitcher itemConversationResultTag = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultTag == null) {
        break missingId;
      }

      return new ItemConversationResultBinding((ConstraintLayout) rootView, itemConversationResult,
          itemConversationResultBubble, itemConversationResultBubbleTagEvaluate,
          itemConversationResultBubbleTagEvaluateBack, itemConversationResultTag);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // renders it as package:id/entry; for example, a missing switcher yields the entry
    // item_conversation_result_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
