/*
 * Gives typed references to the views of the item_conversation_word_box layout: two text views and
 * an underline view. The inflate overloads create the tree and pass it to bind. bind checks for
 * all three children before building the holder. Callers then reach the views through the public
 * fields and the root through getRoot.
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

public final class ItemConversationWordBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemConversationWordBoxBottomWord;

  @NonNull
  public final View itemConversationWordBoxUnderline;

  @NonNull
  public final TextView itemConversationWordBoxWord;

  private ItemConversationWordBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemConversationWordBoxBottomWord,
      @NonNull View itemConversationWordBoxUnderline,
      @NonNull TextView itemConversationWordBoxWord) {
    this.rootView = rootView;
    this.itemConversationWordBoxBottomWord = itemConversationWordBoxBottomWord;
    this.itemConversationWordBoxUnderline = itemConversationWordBoxUnderline;
    this.itemConversationWordBoxWord = itemConversationWordBoxWord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Creates the view detached, with no parent, so the root's layout_ attributes are not turned
   * into LayoutParams.
   */
  public static ItemConversationWordBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the LayoutParams type even when attachToParent is false; if attachToParent is
   * true, parent must not be null.
   */
  public static ItemConversationWordBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false because the inflater would otherwise return parent rather than the
    // item root that bind needs.
    View root = inflater.inflate(R.layout.item_conversation_word_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the bottom word, the underline and the word in that order. The first one missing ends
   * the block, with id still set to that view's ID for the error message.
   */
  public static ItemConversationWordBoxBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    missingId: {
      id = R.id.itemConversationWordBoxBottomWord;
      TextView itemConversationWordBoxBottomWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationWordBoxBottomWord == null) {
        break missingId;
      }

      id = R.id.itemConversationWordBoxUnderline;
      // Any View class is accepted for the underline, so only its absence can fail this step.
      View itemConversationWordBoxUnderline = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationWordBoxUnderline == null) {
        break missingId;
      }

      id = R.id.itemConversationWordBoxWord;
      TextView itemConversationWordBoxWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationWordBoxWord == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here
      // rather than the missing-ID error.
      return new ItemConversationWordBoxBinding((LinearLayoutCompat) rootView,
          itemConversationWordBoxBottomWord, itemConversationWordBoxUnderline,
          itemConversationWordBoxWord);
    }
    // Example: if only the word view is absent, the first two lookups pass and the message names
    // itemConversationWordBoxWord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
