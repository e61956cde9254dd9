/*
 * Wraps the chat search result header, giving typed access to two text views, one for an amount
 * and one for an order, under a LinearLayoutCompat root. inflate builds the view tree and
 * delegates to bind, which resolves both children by ID before constructing the binding.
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

public final class LayoutChatSearchResultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView chatSearchResultHeaderAmount;

  @NonNull
  public final TextView chatSearchResultHeaderOrder;

  private LayoutChatSearchResultHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView chatSearchResultHeaderAmount,
      @NonNull TextView chatSearchResultHeaderOrder) {
    this.rootView = rootView;
    this.chatSearchResultHeaderAmount = chatSearchResultHeaderAmount;
    this.chatSearchResultHeaderOrder = chatSearchResultHeaderOrder;
  }

  @NonNull
  public static LayoutChatSearchResultHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves; it behaves the same as the
    // three-argument inflate with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSearchResultHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root is returned; attaching, when asked for, happens in
    // the next step.
    View root = inflater.inflate(R.layout.layout_chat_search_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSearchResultHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run amount first, then order; if both are missing, the error names the amount view,
    // because the first failure breaks out.
    missingId: {
      id = R.id.chat_search_result_header_amount;
      TextView chatSearchResultHeaderAmount = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultHeaderAmount == null) {
        break missingId;
      }

      id = R.id.chat_search_result_header_order;
      TextView chatSearchResultHeaderOrder = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultHeaderOrder == null) {
        break missingId;
      }

      // Casting here fails with ClassCastException, not the missing-view error, if the root is not
      // a LinearLayoutCompat.
      return new LayoutChatSearchResultHeaderBinding((LinearLayoutCompat) rootView,
          chatSearchResultHeaderAmount, chatSearchResultHeaderOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
