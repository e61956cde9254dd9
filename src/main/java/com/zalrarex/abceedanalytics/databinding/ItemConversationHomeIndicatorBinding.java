/*
 * Binds item_conversation_home_indicator, a ConstraintLayout root with three required children:
 * two views typed only as View and a CenteredTextView. The inflate overloads feed bind, which
 * finds each child in a fixed order and returns a binding only when all three exist.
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
import com.zalrarex.abceedanalytics.ui.view.text.CenteredTextView;

public final class ItemConversationHomeIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View itemConversationHomeIndicatorBg;

  @NonNull
  public final CenteredTextView itemConversationHomeIndicatorIndex;

  @NonNull
  public final View itemConversationHomeIndicatorLine;

  /**
   * The constructor is private, so every instance comes from bind with all three children already
   * checked.
   */
  private ItemConversationHomeIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemConversationHomeIndicatorBg,
      @NonNull CenteredTextView itemConversationHomeIndicatorIndex,
      @NonNull View itemConversationHomeIndicatorLine) {
    this.rootView = rootView;
    this.itemConversationHomeIndicatorBg = itemConversationHomeIndicatorBg;
    this.itemConversationHomeIndicatorIndex = itemConversationHomeIndicatorIndex;
    this.itemConversationHomeIndicatorLine = itemConversationHomeIndicatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationHomeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationHomeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the indicator's own root for bind; the parent contributes only layout
    // parameters.
    View root = inflater.inflate(R.layout.item_conversation_home_indicator, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationHomeIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Order is background, index, then line. Because id is updated before each search, a break
    // leaves the failing ID in it.
    missingId: {
      id = R.id.itemConversationHomeIndicatorBg;
      // No cast is needed for a plain View, so only absence can fail this step.
      View itemConversationHomeIndicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationHomeIndicatorBg == null) {
        break missingId;
      }

      id = R.id.itemConversationHomeIndicatorIndex;
      // This is the only typed child; a view under this ID that is not a CenteredTextView throws
      // ClassCastException.
      CenteredTextView itemConversationHomeIndicatorIndex =
          (CenteredTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationHomeIndicatorIndex == null) {
        break missingId;
      }

      id = R.id.itemConversationHomeIndicatorLine;
      View itemConversationHomeIndicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationHomeIndicatorLine == null) {
        break missingId;
      }

      return new ItemConversationHomeIndicatorBinding((ConstraintLayout) rootView,
          itemConversationHomeIndicatorBg, itemConversationHomeIndicatorIndex,
          itemConversationHomeIndicatorLine);
    }
    // If the line view is missing after the other two succeed, the message ends in
    // id/itemConversationHomeIndicatorLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
