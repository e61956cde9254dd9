/*
 * Wraps a single message entry in the chat search results: a date-time label, an outline, a title,
 * a user icon and a user name under a ConstraintLayout root. Callers either inflate through one of
 * the inflate overloads or bind an existing view. bind resolves all five children by ID in a fixed
 * order and only then constructs the binding, so any instance it returns has every field set. The
 * root is kept private and is returned, typed, by getRoot.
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
import com.zalrarex.abceedanalytics.ui.view.UserIcon;

public final class LayoutChatSearchResultMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatSearchResultMessageDatetime;

  @NonNull
  public final TextView chatSearchResultMessageOutline;

  @NonNull
  public final TextView chatSearchResultMessageTitle;

  @NonNull
  public final UserIcon chatSearchResultMessageUserIcon;

  @NonNull
  public final TextView chatSearchResultMessageUserName;

  private LayoutChatSearchResultMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatSearchResultMessageDatetime,
      @NonNull TextView chatSearchResultMessageOutline,
      @NonNull TextView chatSearchResultMessageTitle,
      @NonNull UserIcon chatSearchResultMessageUserIcon,
      @NonNull TextView chatSearchResultMessageUserName) {
    this.rootView = rootView;
    this.chatSearchResultMessageDatetime = chatSearchResultMessageDatetime;
    this.chatSearchResultMessageOutline = chatSearchResultMessageOutline;
    this.chatSearchResultMessageTitle = chatSearchResultMessageTitle;
    this.chatSearchResultMessageUserIcon = chatSearchResultMessageUserIcon;
    this.chatSearchResultMessageUserName = chatSearchResultMessageUserName;
  }

  @NonNull
  public static LayoutChatSearchResultMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must add getRoot() to
    // a hierarchy to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSearchResultMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false lets the inflater derive the root's layout params
    // from that parent while still returning the root itself.
    View root = inflater.inflate(R.layout.layout_chat_search_result_message, parent, false);
    // Requires a non-null parent when true; with a null parent, this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSearchResultMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Children are searched in field order, from datetime through user name, and id is reassigned
    // before each one. The first null breaks out with id naming that view, and the later lookups
    // never run.
    missingId: {
      id = R.id.chat_search_result_message_datetime;
      TextView chatSearchResultMessageDatetime = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultMessageDatetime == null) {
        break missingId;
      }

      id = R.id.chat_search_result_message_outline;
      TextView chatSearchResultMessageOutline = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultMessageOutline == null) {
        break missingId;
      }

      id = R.id.chat_search_result_message_title;
      TextView chatSearchResultMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultMessageTitle == null) {
        break missingId;
      }

      id = R.id.chat_search_result_message_user_icon;
      UserIcon chatSearchResultMessageUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultMessageUserIcon == null) {
        break missingId;
      }

      id = R.id.chat_search_result_message_user_name;
      TextView chatSearchResultMessageUserName = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultMessageUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the ConstraintLayout cast throws
      // ClassCastException for a root of any other type.
      return new LayoutChatSearchResultMessageBinding((ConstraintLayout) rootView,
          chatSearchResultMessageDatetime, chatSearchResultMessageOutline,
          chatSearchResultMessageTitle, chatSearchResultMessageUserIcon,
          chatSearchResultMessageUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
