/*
 * Wraps a layout whose root is itself a TextView with no bound children, so the binding holds only
 * that root; bind performs no ID lookups and only checks for null and casts.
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

public final class LayoutChatSearchResultFilterEmptyListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutChatSearchResultFilterEmptyListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSearchResultFilterEmptyListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatSearchResultFilterEmptyListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextView itself rather than the parent, so the
    // cast in bind applies to it.
    View root = inflater.inflate(R.layout.layout_chat_search_result_filter_empty_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSearchResultFilterEmptyListItemBinding bind(@NonNull View rootView) {
    // The only check made, since there are no child IDs to look up; a null view throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    return new LayoutChatSearchResultFilterEmptyListItemBinding((TextView) rootView);
  }
}
