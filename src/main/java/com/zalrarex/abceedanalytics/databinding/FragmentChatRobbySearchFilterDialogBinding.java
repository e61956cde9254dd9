/*
 * Inflates the chat robby search-filter dialog layout and binds an ImageButton, an AppBarLayout, a
 * MaterialButton, a ViewPager2 and a TabLayout to non-null fields. inflate passes the new root to
 * bind, which checks the five IDs in order and only then calls the private constructor. The first
 * absent ID aborts binding with a NullPointerException that names it. A root that is not a
 * ConstraintLayout fails at the final cast.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChatRobbySearchFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton chatRobbySearchFilterCancelBtn;

  @NonNull
  public final AppBarLayout chatRobbySearchFilterToolbar;

  @NonNull
  public final MaterialButton chatRobbySearchResultFilterCommitBtn;

  /**
   * The pager is bound independently of the tab layout below.
   */
  @NonNull
  public final ViewPager2 chatRobbySearchResultFilterPager;

  /**
   * Nothing in this class links these tabs to the pager above, so any tab-to-page wiring has to be
   * done by the code that uses the binding.
   */
  @NonNull
  public final TabLayout chatRobbySearchResultFilterTabPnl;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private FragmentChatRobbySearchFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton chatRobbySearchFilterCancelBtn,
      @NonNull AppBarLayout chatRobbySearchFilterToolbar,
      @NonNull MaterialButton chatRobbySearchResultFilterCommitBtn,
      @NonNull ViewPager2 chatRobbySearchResultFilterPager,
      @NonNull TabLayout chatRobbySearchResultFilterTabPnl) {
    this.rootView = rootView;
    this.chatRobbySearchFilterCancelBtn = chatRobbySearchFilterCancelBtn;
    this.chatRobbySearchFilterToolbar = chatRobbySearchFilterToolbar;
    this.chatRobbySearchResultFilterCommitBtn = chatRobbySearchResultFilterCommitBtn;
    this.chatRobbySearchResultFilterPager = chatRobbySearchResultFilterPager;
    this.chatRobbySearchResultFilterTabPnl = chatRobbySearchResultFilterTabPnl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRobbySearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams, and attaching the
    // returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRobbySearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent. Attaching,
    // when requested, happens through addView on the next line.
    View root = inflater.inflate(R.layout.fragment_chat_robby_search_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRobbySearchFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so leaving this labeled block through break keeps the
    // failing ID available to the error path.
    missingId: {
      id = R.id.chat_robby_search_filter_cancel_btn;
      ImageButton chatRobbySearchFilterCancelBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbySearchFilterCancelBtn == null) {
        break missingId;
      }

      id = R.id.chat_robby_search_filter_toolbar;
      // Like every lookup here, a wrong view class raises ClassCastException at the cast, while a
      // missing one gives null and breaks out.
      AppBarLayout chatRobbySearchFilterToolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbySearchFilterToolbar == null) {
        break missingId;
      }

      id = R.id.chat_robby_search_result_filter_commit_btn;
      MaterialButton chatRobbySearchResultFilterCommitBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbySearchResultFilterCommitBtn == null) {
        break missingId;
      }

      id = R.id.chat_robby_search_result_filter_pager;
      ViewPager2 chatRobbySearchResultFilterPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbySearchResultFilterPager == null) {
        break missingId;
      }

      id = R.id.chat_robby_search_result_filter_tab_pnl;
      TabLayout chatRobbySearchResultFilterTabPnl = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbySearchResultFilterTabPnl == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The root cast throws ClassCastException for
      // anything other than a ConstraintLayout.
      return new FragmentChatRobbySearchFilterDialogBinding((ConstraintLayout) rootView,
          chatRobbySearchFilterCancelBtn, chatRobbySearchFilterToolbar,
          chatRobbySearchResultFilterCommitBtn, chatRobbySearchResultFilterPager,
          chatRobbySearchResultFilterTabPnl);
    }
    // If several IDs are missing, only the first in lookup order is named. With the cancel button
    // absent, the message ends in id/chat_robby_search_filter_cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
