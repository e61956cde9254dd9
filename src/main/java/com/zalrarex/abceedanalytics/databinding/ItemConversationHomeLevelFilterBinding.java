/*
 * Binds item_conversation_home_level_filter, a layout that is one AppCompatTextView acting as both
 * root and conversationHomeLevelFilterItemLabel. bind only null-checks and casts the root, since
 * there are no children to find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationHomeLevelFilterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView conversationHomeLevelFilterItemLabel;

  private ItemConversationHomeLevelFilterBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView conversationHomeLevelFilterItemLabel) {
    this.rootView = rootView;
    this.conversationHomeLevelFilterItemLabel = conversationHomeLevelFilterItemLabel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationHomeLevelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationHomeLevelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind gets the inflated text view rather than the parent.
    View root = inflater.inflate(R.layout.item_conversation_home_level_filter, parent, false);
    // attachToParent true needs a non-null parent, or this throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationHomeLevelFilterBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatTextView or a subclass; a plain TextView root would fail this
    // cast.
    AppCompatTextView conversationHomeLevelFilterItemLabel = (AppCompatTextView) rootView;

    return new ItemConversationHomeLevelFilterBinding((AppCompatTextView) rootView, conversationHomeLevelFilterItemLabel);
  }
}
