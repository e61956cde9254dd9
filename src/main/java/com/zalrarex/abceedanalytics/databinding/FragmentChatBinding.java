/*
 * Inflates the chat screen layout and exposes eighteen of its views as typed, non-null fields,
 * from the ChatKit message list and input widgets to several context-menu and input-state panels.
 * inflate builds the hierarchy, and bind looks up each ID beneath the root in the same order the
 * fields are declared. The private constructor stores the results only once every lookup has
 * succeeded, so a partly filled binding is never returned. Any absent ID ends binding with a
 * NullPointerException naming it, and the root itself is cast to CoordinatorLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * This field is kept private and reached through getRoot, which is the only accessor for the
   * layout root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat chatQuestionRemainingCountPnl;

  @NonNull
  public final AppCompatTextView chatQuestionRemainingCountTxt;

  /**
   * The field is declared as plain View, so its lookup needs no cast and accepts whatever view
   * class the layout places under this ID.
   */
  @NonNull
  public final View chatRoomContextMenuBg;

  @NonNull
  public final LinearLayoutCompat chatRoomContextMenuCopyBtn;

  @NonNull
  public final LinearLayoutCompat chatRoomContextMenuDeleteBtn;

  @NonNull
  public final LinearLayout chatRoomContextMenuPnl;

  @NonNull
  public final LinearLayout chatRoomContextMenuReactionPnl;

  @NonNull
  public final LinearLayout chatRoomContextMenuReactionUsersPnl;

  @NonNull
  public final ShapeableImageView chatRoomContextMenuSampleImg;

  @NonNull
  public final TextView chatRoomContextMenuSampleTxt;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a drawn widget. bind still requires
   * it to be present, exactly like every other field.
   */
  @NonNull
  public final Barrier chatRoomInputBarrier;

  @NonNull
  public final LinearLayoutCompat chatRoomInputDisablePnl;

  @NonNull
  public final LinearLayoutCompat chatRoomInputEnablePnl;

  /**
   * This type comes from the ChatKit library. The cast in bind throws ClassCastException if the
   * layout declares a different class under this ID.
   */
  @NonNull
  public final MessageInput chatRoomInputPnl;

  @NonNull
  public final MessagesList chatRoomMessageListPnl;

  @NonNull
  public final ProgressBar chatRoomMoreLoadingIndicatorPnl;

  @NonNull
  public final TextView chatRoomReadOnlyArea;

  @NonNull
  public final LinearLayoutCompat showChatSupportPlanBtn;

  /**
   * The constructor is private so that only bind, after its null checks, can create an instance.
   * Every argument is already known to be non-null when it runs.
   */
  private FragmentChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat chatQuestionRemainingCountPnl,
      @NonNull AppCompatTextView chatQuestionRemainingCountTxt, @NonNull View chatRoomContextMenuBg,
      @NonNull LinearLayoutCompat chatRoomContextMenuCopyBtn,
      @NonNull LinearLayoutCompat chatRoomContextMenuDeleteBtn,
      @NonNull LinearLayout chatRoomContextMenuPnl,
      @NonNull LinearLayout chatRoomContextMenuReactionPnl,
      @NonNull LinearLayout chatRoomContextMenuReactionUsersPnl,
      @NonNull ShapeableImageView chatRoomContextMenuSampleImg,
      @NonNull TextView chatRoomContextMenuSampleTxt, @NonNull Barrier chatRoomInputBarrier,
      @NonNull LinearLayoutCompat chatRoomInputDisablePnl,
      @NonNull LinearLayoutCompat chatRoomInputEnablePnl, @NonNull MessageInput chatRoomInputPnl,
      @NonNull MessagesList chatRoomMessageListPnl,
      @NonNull ProgressBar chatRoomMoreLoadingIndicatorPnl, @NonNull TextView chatRoomReadOnlyArea,
      @NonNull LinearLayoutCompat showChatSupportPlanBtn) {
    this.rootView = rootView;
    this.chatQuestionRemainingCountPnl = chatQuestionRemainingCountPnl;
    this.chatQuestionRemainingCountTxt = chatQuestionRemainingCountTxt;
    this.chatRoomContextMenuBg = chatRoomContextMenuBg;
    this.chatRoomContextMenuCopyBtn = chatRoomContextMenuCopyBtn;
    this.chatRoomContextMenuDeleteBtn = chatRoomContextMenuDeleteBtn;
    this.chatRoomContextMenuPnl = chatRoomContextMenuPnl;
    this.chatRoomContextMenuReactionPnl = chatRoomContextMenuReactionPnl;
    this.chatRoomContextMenuReactionUsersPnl = chatRoomContextMenuReactionUsersPnl;
    this.chatRoomContextMenuSampleImg = chatRoomContextMenuSampleImg;
    this.chatRoomContextMenuSampleTxt = chatRoomContextMenuSampleTxt;
    this.chatRoomInputBarrier = chatRoomInputBarrier;
    this.chatRoomInputDisablePnl = chatRoomInputDisablePnl;
    this.chatRoomInputEnablePnl = chatRoomInputEnablePnl;
    this.chatRoomInputPnl = chatRoomInputPnl;
    this.chatRoomMessageListPnl = chatRoomMessageListPnl;
    this.chatRoomMoreLoadingIndicatorPnl = chatRoomMoreLoadingIndicatorPnl;
    this.chatRoomReadOnlyArea = chatRoomReadOnlyArea;
    this.showChatSupportPlanBtn = showChatSupportPlanBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams. The returned root
    // still has to be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root instead of
    // parent. A supplied parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly. Attaching happens before bind, and bind does not depend on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break from this labeled block therefore
    // leaves id pointing at the first view that could not be found.
    missingId: {
      id = R.id.chat_question_remaining_count_pnl;
      // The casts here throw ClassCastException, not the missing-view error, when an ID exists but
      // belongs to another view class. A null result passes through the cast unchanged and is
      // caught by the check that follows.
      LinearLayoutCompat chatQuestionRemainingCountPnl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (chatQuestionRemainingCountPnl == null) {
        break missingId;
      }

      id = R.id.chat_question_remaining_count_txt;
      AppCompatTextView chatQuestionRemainingCountTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatQuestionRemainingCountTxt == null) {
        break missingId;
      }

      id = R.id.chat_room_context_menu_bg;
      // No cast is needed because the field is a plain View, so only the view's presence is
      // checked.
      View chatRoomContextMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomContextMenuBg == null) {
        break missingId;
      }

      id = R.id.chat_room_context_menu_copy_btn;
      LinearLayoutCompat chatRoomContextMenuCopyBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomContextMenuCopyBtn == null) {
        break missingId;
      }

      id = R.id.chat_room_context_menu_delete_btn;
      LinearLayoutCompat chatRoomContextMenuDeleteBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomContextMenuDeleteBtn == null) {
        break missingId;
      }

      id = R.id.chat_room_context_menu_pnl;
      LinearLayout chatRoomContextMenuPnl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomContextMenuPnl == null) {
        break missingId;
      }

      id = R.id.chat_room_context_menu_reaction_pnl;
      LinearLayout chatRoomContextMenuReactionPnl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomContextMenuReactionPnl == null) {
        break missingId;
      }

      id = R.id.chat_room_context_menu_reaction_users_pnl;
      LinearLayout chatRoomContextMenuReactionUsersPnl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomContextMenuReactionUsersPnl == null) {
        break missingId;
      }

      id = R.id.chat_room_context_menu_sample_img;
      ShapeableImageView chatRoomContextMenuSampleImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomContextMenuSampleImg == null) {
        break missingId;
      }

      id = R.id.chat_room_context_menu_sample_txt;
      TextView chatRoomContextMenuSampleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomContextMenuSampleTxt == null) {
        break missingId;
      }

      id = R.id.chat_room_input_barrier;
      // A Barrier must be found like any widget. Removing it from the layout breaks binding even
      // though it draws nothing.
      Barrier chatRoomInputBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomInputBarrier == null) {
        break missingId;
      }

      id = R.id.chat_room_input_disable_pnl;
      LinearLayoutCompat chatRoomInputDisablePnl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomInputDisablePnl == null) {
        break missingId;
      }

      id = R.id.chat_room_input_enable_pnl;
      LinearLayoutCompat chatRoomInputEnablePnl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomInputEnablePnl == null) {
        break missingId;
      }

      id = R.id.chat_room_input_pnl;
      // The ChatKit input widget must be exactly a MessageInput or a subclass, or this cast fails
      // before the null check runs.
      MessageInput chatRoomInputPnl = (MessageInput) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomInputPnl == null) {
        break missingId;
      }

      id = R.id.chat_room_message_list_pnl;
      MessagesList chatRoomMessageListPnl = (MessagesList) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMessageListPnl == null) {
        break missingId;
      }

      id = R.id.chat_room_more_loading_indicator_pnl;
      ProgressBar chatRoomMoreLoadingIndicatorPnl = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMoreLoadingIndicatorPnl == null) {
        break missingId;
      }

      id = R.id.chat_room_read_only_area;
      TextView chatRoomReadOnlyArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomReadOnlyArea == null) {
        break missingId;
      }

      id = R.id.show_chat_support_plan_btn;
      LinearLayoutCompat showChatSupportPlanBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (showChatSupportPlanBtn == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups passed. The cast requires the view given to bind
      // to be a CoordinatorLayout.
      return new FragmentChatBinding((CoordinatorLayout) rootView, chatQuestionRemainingCountPnl,
          chatQuestionRemainingCountTxt, chatRoomContextMenuBg, chatRoomContextMenuCopyBtn,
          chatRoomContextMenuDeleteBtn, chatRoomContextMenuPnl, chatRoomContextMenuReactionPnl,
          chatRoomContextMenuReactionUsersPnl, chatRoomContextMenuSampleImg,
          chatRoomContextMenuSampleTxt, chatRoomInputBarrier, chatRoomInputDisablePnl,
          chatRoomInputEnablePnl, chatRoomInputPnl, chatRoomMessageListPnl,
          chatRoomMoreLoadingIndicatorPnl, chatRoomReadOnlyArea, showChatSupportPlanBtn);
    }
    // The resource name is in package:type/entry form. A missing chat_room_input_pnl, for example,
    // produces a message ending in id/chat_room_input_pnl.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, and that message is the
    // only place the failing ID is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
