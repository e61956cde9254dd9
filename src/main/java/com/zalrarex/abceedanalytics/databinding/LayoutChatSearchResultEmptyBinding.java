/*
 * Binds the title and subtitle TextViews of the empty chat search result layout under a
 * ConstraintLayout root. inflate produces the layout, and bind checks the subtitle ID before the
 * title, throwing for the first that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutChatSearchResultEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatSearchResultEmptySubTitle;

  @NonNull
  public final TextView chatSearchResultEmptyTitle;

  /**
   * Called only by bind, once both TextViews have been found.
   */
  private LayoutChatSearchResultEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatSearchResultEmptySubTitle,
      @NonNull TextView chatSearchResultEmptyTitle) {
    this.rootView = rootView;
    this.chatSearchResultEmptySubTitle = chatSearchResultEmptySubTitle;
    this.chatSearchResultEmptyTitle = chatSearchResultEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind requires;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_chat_search_result_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSearchResultEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The subtitle is checked first, so if both views are missing the exception names the
      // subtitle ID.
      id = R.id.chat_search_result_empty_sub_title;
      TextView chatSearchResultEmptySubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultEmptySubTitle == null) {
        break missingId;
      }

      id = R.id.chat_search_result_empty_title;
      TextView chatSearchResultEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultEmptyTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new LayoutChatSearchResultEmptyBinding((ConstraintLayout) rootView,
          chatSearchResultEmptySubTitle, chatSearchResultEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
