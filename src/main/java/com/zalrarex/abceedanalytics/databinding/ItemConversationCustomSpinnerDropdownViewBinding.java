/*
 * Binds item_conversation_custom_spinner_dropdown_view, whose whole layout is one TextView, so the
 * root and the one public field are the same view. With no child lookup, bind can fail only on a
 * null or on a root of the wrong type.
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

public final class ItemConversationCustomSpinnerDropdownViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemConversationCustomSpinnerText;

  private ItemConversationCustomSpinnerDropdownViewBinding(@NonNull TextView rootView,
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
  public static ItemConversationCustomSpinnerDropdownViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationCustomSpinnerDropdownViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the TextView as the root passed to bind; attaching, when
    // asked, follows separately.
    View root = inflater.inflate(R.layout.item_conversation_custom_spinner_dropdown_view, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationCustomSpinnerDropdownViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check fails early with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView itemConversationCustomSpinnerText = (TextView) rootView;

    return new ItemConversationCustomSpinnerDropdownViewBinding((TextView) rootView, itemConversationCustomSpinnerText);
  }
}
