/*
 * Binds item_conversation_key_phrase_item, a LinearLayoutCompat root with two required
 * AppCompatTextView children, conversationKeyPhraseItemEn and conversationKeyPhraseItemJa. Both
 * inflate overloads route to bind, which searches for the children in order and returns a binding
 * only when both are found, otherwise throwing with the missing ID's name.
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

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationKeyPhraseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView conversationKeyPhraseItemEn;

  @NonNull
  public final AppCompatTextView conversationKeyPhraseItemJa;

  /**
   * The constructor is private, so both text views always come from a bind on the same root.
   */
  private ItemConversationKeyPhraseItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView conversationKeyPhraseItemEn,
      @NonNull AppCompatTextView conversationKeyPhraseItemJa) {
    this.rootView = rootView;
    this.conversationKeyPhraseItemEn = conversationKeyPhraseItemEn;
    this.conversationKeyPhraseItemJa = conversationKeyPhraseItemJa;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationKeyPhraseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationKeyPhraseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is handled after inflation so bind
    // works on this layout's root.
    View root = inflater.inflate(R.layout.item_conversation_key_phrase_item, parent, false);
    // true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationKeyPhraseItemBinding bind(@NonNull View rootView) {
    int id;
    // The En view is searched before the Ja view, and id is set before each search, so if both are
    // missing only the En ID is reported.
    missingId: {
      id = R.id.conversationKeyPhraseItemEn;
      // A view under this ID that is not an AppCompatTextView throws ClassCastException, not the
      // missing-view error.
      AppCompatTextView conversationKeyPhraseItemEn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (conversationKeyPhraseItemEn == null) {
        break missingId;
      }

      id = R.id.conversationKeyPhraseItemJa;
      AppCompatTextView conversationKeyPhraseItemJa = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (conversationKeyPhraseItemJa == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast even after both children were
      // found.
      return new ItemConversationKeyPhraseItemBinding((LinearLayoutCompat) rootView,
          conversationKeyPhraseItemEn, conversationKeyPhraseItemJa);
    }
    // A missing Ja view yields a message ending in id/conversationKeyPhraseItemJa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
