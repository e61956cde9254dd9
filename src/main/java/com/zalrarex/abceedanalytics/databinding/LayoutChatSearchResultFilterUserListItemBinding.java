/*
 * Wraps one user row of the chat search result filter list, holding direct references to its
 * checkbox, user icon and name label under a LinearLayoutCompat root. Both inflate overloads end
 * in bind, and bind can also be called on a view the caller has already inflated. bind finds the
 * three children by ID and passes them, with the root, to the private constructor, so a binding it
 * returns never holds a null field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.UserIcon;

public final class LayoutChatSearchResultFilterUserListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox chatSearchResultFilterUserListItemCk;

  @NonNull
  public final UserIcon chatSearchResultFilterUserListItemIcon;

  @NonNull
  public final TextView chatSearchResultFilterUserListItemName;

  private LayoutChatSearchResultFilterUserListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox chatSearchResultFilterUserListItemCk,
      @NonNull UserIcon chatSearchResultFilterUserListItemIcon,
      @NonNull TextView chatSearchResultFilterUserListItemName) {
    this.rootView = rootView;
    this.chatSearchResultFilterUserListItemCk = chatSearchResultFilterUserListItemCk;
    this.chatSearchResultFilterUserListItemIcon = chatSearchResultFilterUserListItemIcon;
    this.chatSearchResultFilterUserListItemName = chatSearchResultFilterUserListItemName;
  }

  @NonNull
  public static LayoutChatSearchResultFilterUserListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSearchResultFilterUserListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the row itself rather than the parent, while
    // a given parent still supplies the root's layout params. Precondition: attachToParent true
    // needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.layout_chat_search_result_filter_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSearchResultFilterUserListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the ID that was being searched for;
    // the break skips the constructor and lands on the exception path.
    missingId: {
      id = R.id.chat_search_result_filter_user_list_item_ck;
      CheckBox chatSearchResultFilterUserListItemCk = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultFilterUserListItemCk == null) {
        break missingId;
      }

      id = R.id.chat_search_result_filter_user_list_item_icon;
      UserIcon chatSearchResultFilterUserListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultFilterUserListItemIcon == null) {
        break missingId;
      }

      id = R.id.chat_search_result_filter_user_list_item_name;
      TextView chatSearchResultFilterUserListItemName = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultFilterUserListItemName == null) {
        break missingId;
      }

      return new LayoutChatSearchResultFilterUserListItemBinding((LinearLayoutCompat) rootView,
          chatSearchResultFilterUserListItemCk, chatSearchResultFilterUserListItemIcon,
          chatSearchResultFilterUserListItemName);
    }
    // Example: with the checkbox present and the icon absent, id is still the icon ID, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
