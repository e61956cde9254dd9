/*
 * Binds item_conversation_consumer, a ConstraintLayout root that is also exposed as
 * itemConversationConsumer, with a ConsumerSpeechBubble and a CharacterSwitcher as required
 * children. Either inflate overload ends in bind, so every path runs the same checks and yields
 * non-null fields or an exception.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.CharacterSwitcher;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConsumerSpeechBubble;

public final class ItemConversationConsumerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemConversationConsumer;

  @NonNull
  public final ConsumerSpeechBubble itemConversationConsumerSpeechBubble;

  @NonNull
  public final CharacterSwitcher itemConversationConsumerTag;

  /**
   * The constructor is private, so callers cannot pair views that bind did not find under the same
   * root.
   */
  private ItemConversationConsumerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemConversationConsumer,
      @NonNull ConsumerSpeechBubble itemConversationConsumerSpeechBubble,
      @NonNull CharacterSwitcher itemConversationConsumerTag) {
    this.rootView = rootView;
    this.itemConversationConsumer = itemConversationConsumer;
    this.itemConversationConsumerSpeechBubble = itemConversationConsumerSpeechBubble;
    this.itemConversationConsumerTag = itemConversationConsumerTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here, so bind works on the inflated root and not on the parent.
    View root = inflater.inflate(R.layout.item_conversation_consumer, parent, false);
    // A null parent combined with true makes this call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationConsumerBinding bind(@NonNull View rootView) {
    // The root itself fills this field, so it needs no search. A root that is not a
    // ConstraintLayout throws ClassCastException here, before any child lookup.
    ConstraintLayout itemConversationConsumer = (ConstraintLayout) rootView;

    int id;
    // The speech bubble is looked up before the tag, and id is set ahead of each search, so the
    // throw below names whichever failed first.
    missingId: {
      id = R.id.itemConversationConsumerSpeechBubble;
      ConsumerSpeechBubble itemConversationConsumerSpeechBubble =
          (ConsumerSpeechBubble) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationConsumerSpeechBubble == null) {
        break missingId;
      }

      id = R.id.itemConversationConsumerTag;
      // If the view under this ID is not a CharacterSwitcher, the cast throws instead of the
      // missing-view error.
      CharacterSwitcher itemConversationConsumerTag = (CharacterSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationConsumerTag == null) {
        break missingId;
      }

      return new ItemConversationConsumerBinding((ConstraintLayout) rootView,
          itemConversationConsumer, itemConversationConsumerSpeechBubble,
          itemConversationConsumerTag);
    }
    // A missing speech bubble gives a message ending in id/itemConversationConsumerSpeechBubble,
    // and the tag lookup is then skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
