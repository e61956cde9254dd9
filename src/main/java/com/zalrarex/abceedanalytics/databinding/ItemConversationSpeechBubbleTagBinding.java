/*
 * Inflates the item_conversation_speech_bubble_tag layout, a LinearLayoutCompat root holding one
 * TextView, and exposes that TextView as a field. inflate passes the tree to bind. bind looks the
 * TextView up under the root and either builds the binding or throws a NullPointerException naming
 * the id it could not find.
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

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationSpeechBubbleTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemConversationSpeechBubbleTagName;

  /**
   * Only bind calls this, so the single text field is set only after its lookup succeeded.
   */
  private ItemConversationSpeechBubbleTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemConversationSpeechBubbleTagName) {
    this.rootView = rootView;
    this.itemConversationSpeechBubbleTagName = itemConversationSpeechBubbleTagName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationSpeechBubbleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationSpeechBubbleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching, if asked for, is done by
    // addView after inflation.
    View root = inflater.inflate(R.layout.item_conversation_speech_bubble_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationSpeechBubbleTagBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.item_conversation_speech_bubble_tag_name;
      // The search covers the views below the root. A root that carried this id would not count.
      TextView itemConversationSpeechBubbleTagName = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechBubbleTagName == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat. A different root type in the layout throws a
      // ClassCastException here.
      return new ItemConversationSpeechBubbleTagBinding((LinearLayoutCompat) rootView,
          itemConversationSpeechBubbleTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
