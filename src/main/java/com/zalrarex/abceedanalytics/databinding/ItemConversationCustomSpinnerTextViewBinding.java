/*
 * Binds item_conversation_custom_spinner_text_view, a layout made of a single TextView that serves
 * as both root and the itemConversationCustomSpinnerText field. bind does no ID search, only a
 * null check and a cast, so the layout's contents cannot cause a missing-view error.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationCustomSpinnerTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemConversationCustomSpinnerText;

  private ItemConversationCustomSpinnerTextViewBinding(@NonNull TextView rootView,
      @NonNull TextView itemConversationCustomSpinnerText) {
    this.rootView = rootView;
    this.itemConversationCustomSpinnerText = itemConversationCustomSpinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationCustomSpinnerTextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationCustomSpinnerTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the returned root is the TextView itself.
    View root = inflater.inflate(R.layout.item_conversation_custom_spinner_text_view, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationCustomSpinnerTextViewBinding bind(@NonNull View rootView) {
    // A null rootView throws with the message rootView, before the cast could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the inflated or given root is any other view type.
    TextView itemConversationCustomSpinnerText = (TextView) rootView;

    return new ItemConversationCustomSpinnerTextViewBinding((TextView) rootView, itemConversationCustomSpinnerText);
  }
}
