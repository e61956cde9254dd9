/*
 * Inflates the chat robby layout and binds thirteen views, including a SearchInputView, a
 * ViewPager2 with a TabLayout and a RecyclerView, to non-null fields. inflate builds the
 * hierarchy, bind resolves twelve IDs under the root in declaration order, and the private
 * constructor runs only when none is missing. fragmentChatRobby is not looked up at all: it is the
 * root itself cast to ConstraintLayout, so it and getRoot refer to the same object. A missing ID
 * ends binding with a NullPointerException naming it.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.SearchInputView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChatRobbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is a plain View, so its lookup takes no cast and any view class under this ID is
   * accepted.
   */
  @NonNull
  public final View chatRobbyAccountBadge;

  @NonNull
  public final RelativeLayout chatRobbyAccountBtn;

  @NonNull
  public final AppCompatTextView chatRobbyAccountIconCharacter;

  @NonNull
  public final AppCompatImageView chatRobbyAddChatBtn;

  @NonNull
  public final MaterialButton chatRobbyFilterOptBtn;

  @NonNull
  public final AppCompatImageView chatRobbyLogo;

  @NonNull
  public final RecyclerView chatRobbyRoomListPnl;

  /**
   * SearchInputView is the app's own class from its presentation.common package. If the layout
   * declares another class under this ID, the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SearchInputView chatRobbySearchInput;

  @NonNull
  public final ViewPager2 chatRobbySearchResultPager;

  @NonNull
  public final LinearLayoutCompat chatRobbySearchResultPnl;

  @NonNull
  public final TabLayout chatRobbySearchTargetTabPnl;

  @NonNull
  public final View chatRobbyTitle;

  /**
   * This field is the same object as rootView, exposed a second time under the root's own ID name.
   */
  @NonNull
  public final ConstraintLayout fragmentChatRobby;

  private FragmentChatRobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chatRobbyAccountBadge, @NonNull RelativeLayout chatRobbyAccountBtn,
      @NonNull AppCompatTextView chatRobbyAccountIconCharacter,
      @NonNull AppCompatImageView chatRobbyAddChatBtn,
      @NonNull MaterialButton chatRobbyFilterOptBtn, @NonNull AppCompatImageView chatRobbyLogo,
      @NonNull RecyclerView chatRobbyRoomListPnl, @NonNull SearchInputView chatRobbySearchInput,
      @NonNull ViewPager2 chatRobbySearchResultPager,
      @NonNull LinearLayoutCompat chatRobbySearchResultPnl,
      @NonNull TabLayout chatRobbySearchTargetTabPnl, @NonNull View chatRobbyTitle,
      @NonNull ConstraintLayout fragmentChatRobby) {
    this.rootView = rootView;
    this.chatRobbyAccountBadge = chatRobbyAccountBadge;
    this.chatRobbyAccountBtn = chatRobbyAccountBtn;
    this.chatRobbyAccountIconCharacter = chatRobbyAccountIconCharacter;
    this.chatRobbyAddChatBtn = chatRobbyAddChatBtn;
    this.chatRobbyFilterOptBtn = chatRobbyFilterOptBtn;
    this.chatRobbyLogo = chatRobbyLogo;
    this.chatRobbyRoomListPnl = chatRobbyRoomListPnl;
    this.chatRobbySearchInput = chatRobbySearchInput;
    this.chatRobbySearchResultPager = chatRobbySearchResultPager;
    this.chatRobbySearchResultPnl = chatRobbySearchResultPnl;
    this.chatRobbySearchTargetTabPnl = chatRobbySearchTargetTabPnl;
    this.chatRobbyTitle = chatRobbyTitle;
    this.fragmentChatRobby = fragmentChatRobby;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is passed, the root's layout_ attributes are not turned into LayoutParams,
    // and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the inflated root instead of parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_chat_robby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRobbyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block with id still set to the ID that was
    // being resolved.
    missingId: {
      id = R.id.chat_robby_account_badge;
      // No cast is needed because the field is typed as View. Only the view's absence can fail
      // this step.
      View chatRobbyAccountBadge = ViewBindings.findChildViewById(rootView, id);
      if (chatRobbyAccountBadge == null) {
        break missingId;
      }

      id = R.id.chat_robby_account_btn;
      RelativeLayout chatRobbyAccountBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbyAccountBtn == null) {
        break missingId;
      }

      id = R.id.chat_robby_account_icon_character;
      AppCompatTextView chatRobbyAccountIconCharacter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbyAccountIconCharacter == null) {
        break missingId;
      }

      id = R.id.chat_robby_add_chat_btn;
      AppCompatImageView chatRobbyAddChatBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbyAddChatBtn == null) {
        break missingId;
      }

      id = R.id.chat_robby_filter_opt_btn;
      MaterialButton chatRobbyFilterOptBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbyFilterOptBtn == null) {
        break missingId;
      }

      id = R.id.chat_robby_logo;
      AppCompatImageView chatRobbyLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbyLogo == null) {
        break missingId;
      }

      id = R.id.chat_robby_room_list_pnl;
      RecyclerView chatRobbyRoomListPnl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbyRoomListPnl == null) {
        break missingId;
      }

      id = R.id.chat_robby_search_input;
      // The cast throws ClassCastException rather than the missing-view error if this ID names
      // some other view class.
      SearchInputView chatRobbySearchInput = (SearchInputView) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbySearchInput == null) {
        break missingId;
      }

      id = R.id.chat_robby_search_result_pager;
      ViewPager2 chatRobbySearchResultPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbySearchResultPager == null) {
        break missingId;
      }

      id = R.id.chat_robby_search_result_pnl;
      LinearLayoutCompat chatRobbySearchResultPnl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbySearchResultPnl == null) {
        break missingId;
      }

      id = R.id.chat_robby_search_target_tab_pnl;
      TabLayout chatRobbySearchTargetTabPnl = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRobbySearchTargetTabPnl == null) {
        break missingId;
      }

      id = R.id.chat_robby_title;
      // Like the badge, this field is a plain View with no cast, so only its presence is checked.
      View chatRobbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatRobbyTitle == null) {
        break missingId;
      }

      // The root is taken directly from rootView instead of being searched for. This step cannot
      // fail on a missing ID, only with ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout fragmentChatRobby = (ConstraintLayout) rootView;

      // rootView goes in twice, once as the binding's root and once as fragmentChatRobby, so the
      // two fields always refer to the same view.
      return new FragmentChatRobbyBinding((ConstraintLayout) rootView, chatRobbyAccountBadge,
          chatRobbyAccountBtn, chatRobbyAccountIconCharacter, chatRobbyAddChatBtn,
          chatRobbyFilterOptBtn, chatRobbyLogo, chatRobbyRoomListPnl, chatRobbySearchInput,
          chatRobbySearchResultPager, chatRobbySearchResultPnl, chatRobbySearchTargetTabPnl,
          chatRobbyTitle, fragmentChatRobby);
    }
    // A missing chat_robby_search_input, for example, yields a message ending in
    // id/chat_robby_search_input. The root's own ID is never reported here, because it is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
