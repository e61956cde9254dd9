/*
 * Binds the layout R.layout.fragment_chat_robby_search_result_filter to typed references: a cancel
 * button, a RecyclerView, a SearchView and the root LinearLayoutCompat. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor, so an instance exists only when
 * every required view was found. The root is reachable two ways, through getRoot and through
 * fragmentChatRobbySearchFilterDialog, because bind stores the same object in both. A caller may
 * also pass bind a tree it inflated itself, as long as it has the three child IDs.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentChatRobbySearchResultFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton chatRobbySearchResultFilterCancelBtn;

  @NonNull
  public final RecyclerView chatRobbySearchResultFilterList;

  @NonNull
  public final SearchView chatRobbySearchResultFilterListFilter;

  /**
   * Not a child lookup: bind puts the root view itself here, so this field and getRoot return the
   * same LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat fragmentChatRobbySearchFilterDialog;

  private FragmentChatRobbySearchResultFilterBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton chatRobbySearchResultFilterCancelBtn,
      @NonNull RecyclerView chatRobbySearchResultFilterList,
      @NonNull SearchView chatRobbySearchResultFilterListFilter,
      @NonNull LinearLayoutCompat fragmentChatRobbySearchFilterDialog) {
    this.rootView = rootView;
    this.chatRobbySearchResultFilterCancelBtn = chatRobbySearchResultFilterCancelBtn;
    this.chatRobbySearchResultFilterList = chatRobbySearchResultFilterList;
    this.chatRobbySearchResultFilterListFilter = chatRobbySearchResultFilterListFilter;
    this.fragmentChatRobbySearchFilterDialog = fragmentChatRobbySearchFilterDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRobbySearchResultFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRobbySearchResultFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching happens on its own below, and bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_chat_robby_search_result_filter, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRobbySearchResultFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.chat_robby_search_result_filter_cancel_btn;
      MaterialButton chatRobbySearchResultFilterCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatRobbySearchResultFilterCancelBtn == null) {
        break missingId;
      }

      id = R.id.chat_robby_search_result_filter_list;
      RecyclerView chatRobbySearchResultFilterList = ViewBindings.findChildViewById(rootView, id);
      if (chatRobbySearchResultFilterList == null) {
        break missingId;
      }

      id = R.id.chat_robby_search_result_filter_list_filter;
      SearchView chatRobbySearchResultFilterListFilter = ViewBindings.findChildViewById(rootView, id);
      if (chatRobbySearchResultFilterListFilter == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayoutCompat, and it
      // runs only after all three child lookups succeed.
      LinearLayoutCompat fragmentChatRobbySearchFilterDialog = (LinearLayoutCompat) rootView;

      return new FragmentChatRobbySearchResultFilterBinding((LinearLayoutCompat) rootView,
          chatRobbySearchResultFilterCancelBtn, chatRobbySearchResultFilterList,
          chatRobbySearchResultFilterListFilter, fragmentChatRobbySearchFilterDialog);
    }
    // Reached only through a break, with id still holding the ID whose lookup came back null. For
    // example, if the cancel button is found but the list is not, id is
    // chat_robby_search_result_filter_list, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
