/*
 * Binds the views of the fragment_free_writing_chat_explanation_dialog layout to typed final
 * fields, so callers can reach the dialog's header, message list, input panel and error item
 * without repeated lookups. Callers either use inflate, which inflates the layout and passes the
 * new root to bind, or call bind on a root they already hold. bind checks each required child id
 * in a fixed order. It either returns a fully populated binding or throws, naming the first id it
 * could not find. The error item is wrapped in its own ItemVideoChatErrorBinding, so its inner
 * views are reached through that object rather than this one.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from. Inflating the layout again needs a new binding.
 */
public final class FragmentFreeWritingChatExplanationDialogBinding implements ViewBinding {
  /**
   * Always the same object as fragmentFreeWritingChatExplanationDialog, because bind passes
   * rootView for both constructor arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentFreeWritingChatExplanationDialog;

  @NonNull
  public final LinearLayout freeWritingChatExplanationBottomStack;

  @NonNull
  public final ImageButton freeWritingChatExplanationCloseBtn;

  /**
   * Holds a nested binding, not a View. bind wraps the view it finds under this id with
   * ItemVideoChatErrorBinding.bind, so that binding's own lookups also run during this bind.
   */
  @NonNull
  public final ItemVideoChatErrorBinding freeWritingChatExplanationError;

  @NonNull
  public final ConstraintLayout freeWritingChatExplanationHeader;

  @NonNull
  public final ConstraintLayout freeWritingChatExplanationInputPnl;

  @NonNull
  public final FrameLayout freeWritingChatExplanationInputRemainingCharCount;

  @NonNull
  public final CircularProgressIndicator freeWritingChatExplanationInputRemainingCharCountIndicator;

  @NonNull
  public final TextView freeWritingChatExplanationInputRemainingCharCountLbl;

  @NonNull
  public final EditText freeWritingChatExplanationInputText;

  @NonNull
  public final RecyclerView freeWritingChatExplanationList;

  @NonNull
  public final ImageButton freeWritingChatExplanationSendBtn;

  @NonNull
  public final TextView freeWritingChatExplanationTitleLbl;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing.
   */
  private FragmentFreeWritingChatExplanationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentFreeWritingChatExplanationDialog,
      @NonNull LinearLayout freeWritingChatExplanationBottomStack,
      @NonNull ImageButton freeWritingChatExplanationCloseBtn,
      @NonNull ItemVideoChatErrorBinding freeWritingChatExplanationError,
      @NonNull ConstraintLayout freeWritingChatExplanationHeader,
      @NonNull ConstraintLayout freeWritingChatExplanationInputPnl,
      @NonNull FrameLayout freeWritingChatExplanationInputRemainingCharCount,
      @NonNull CircularProgressIndicator freeWritingChatExplanationInputRemainingCharCountIndicator,
      @NonNull TextView freeWritingChatExplanationInputRemainingCharCountLbl,
      @NonNull EditText freeWritingChatExplanationInputText,
      @NonNull RecyclerView freeWritingChatExplanationList,
      @NonNull ImageButton freeWritingChatExplanationSendBtn,
      @NonNull TextView freeWritingChatExplanationTitleLbl) {
    this.rootView = rootView;
    this.fragmentFreeWritingChatExplanationDialog = fragmentFreeWritingChatExplanationDialog;
    this.freeWritingChatExplanationBottomStack = freeWritingChatExplanationBottomStack;
    this.freeWritingChatExplanationCloseBtn = freeWritingChatExplanationCloseBtn;
    this.freeWritingChatExplanationError = freeWritingChatExplanationError;
    this.freeWritingChatExplanationHeader = freeWritingChatExplanationHeader;
    this.freeWritingChatExplanationInputPnl = freeWritingChatExplanationInputPnl;
    this.freeWritingChatExplanationInputRemainingCharCount = freeWritingChatExplanationInputRemainingCharCount;
    this.freeWritingChatExplanationInputRemainingCharCountIndicator = freeWritingChatExplanationInputRemainingCharCountIndicator;
    this.freeWritingChatExplanationInputRemainingCharCountLbl = freeWritingChatExplanationInputRemainingCharCountLbl;
    this.freeWritingChatExplanationInputText = freeWritingChatExplanationInputText;
    this.freeWritingChatExplanationList = freeWritingChatExplanationList;
    this.freeWritingChatExplanationSendBtn = freeWritingChatExplanationSendBtn;
    this.freeWritingChatExplanationTitleLbl = freeWritingChatExplanationTitleLbl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeWritingChatExplanationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeWritingChatExplanationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always passes false to the inflater and attaches by hand below. The parent is used only to
    // build layout params, and the returned root is this layout's FrameLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_free_writing_chat_explanation_dialog, parent, false);
    // attachToRoot true with a null parent throws NullPointerException from addView, so a parent
    // is required whenever attaching.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeWritingChatExplanationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still names the failing view. For
    // example, if the header is absent, id holds free_writing_chat_explanation_header when control
    // reaches the throw.
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any id is checked.
      FrameLayout fragmentFreeWritingChatExplanationDialog = (FrameLayout) rootView;

      id = R.id.free_writing_chat_explanation_bottom_stack;
      // findChildViewById searches only descendants of rootView, and its generic result is cast to
      // the declared type. A view with this id but another class therefore raises
      // ClassCastException instead of the missing-view error.
      LinearLayout freeWritingChatExplanationBottomStack = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingChatExplanationBottomStack == null) {
        break missingId;
      }

      id = R.id.free_writing_chat_explanation_close_btn;
      ImageButton freeWritingChatExplanationCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingChatExplanationCloseBtn == null) {
        break missingId;
      }

      id = R.id.free_writing_chat_explanation_error;
      View freeWritingChatExplanationError = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingChatExplanationError == null) {
        break missingId;
      }
      // Runs only after the null check, because the nested bind needs a real view; any exception
      // from it propagates out of this method.
      ItemVideoChatErrorBinding binding_freeWritingChatExplanationError = ItemVideoChatErrorBinding.bind(freeWritingChatExplanationError);

      id = R.id.free_writing_chat_explanation_header;
      ConstraintLayout freeWritingChatExplanationHeader = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingChatExplanationHeader == null) {
        break missingId;
      }

      id = R.id.free_writing_chat_explanation_input_pnl;
      ConstraintLayout freeWritingChatExplanationInputPnl = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingChatExplanationInputPnl == null) {
        break missingId;
      }

      id = R.id.free_writing_chat_explanation_input_remaining_char_count;
      FrameLayout freeWritingChatExplanationInputRemainingCharCount = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingChatExplanationInputRemainingCharCount == null) {
        break missingId;
      }

      id = R.id.free_writing_chat_explanation_input_remaining_char_count_indicator;
      CircularProgressIndicator freeWritingChatExplanationInputRemainingCharCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingChatExplanationInputRemainingCharCountIndicator == null) {
        break missingId;
      }

      id = R.id.free_writing_chat_explanation_input_remaining_char_count_lbl;
      TextView freeWritingChatExplanationInputRemainingCharCountLbl = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingChatExplanationInputRemainingCharCountLbl == null) {
        break missingId;
      }

      id = R.id.free_writing_chat_explanation_input_text;
      EditText freeWritingChatExplanationInputText = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingChatExplanationInputText == null) {
        break missingId;
      }

      id = R.id.free_writing_chat_explanation_list;
      RecyclerView freeWritingChatExplanationList = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingChatExplanationList == null) {
        break missingId;
      }

      id = R.id.free_writing_chat_explanation_send_btn;
      ImageButton freeWritingChatExplanationSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingChatExplanationSendBtn == null) {
        break missingId;
      }

      id = R.id.free_writing_chat_explanation_title_lbl;
      TextView freeWritingChatExplanationTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingChatExplanationTitleLbl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order: the two ImageButtons and the two TextViews share types, so swapping
      // either pair would compile and bind the wrong view.
      return new FragmentFreeWritingChatExplanationDialogBinding((FrameLayout) rootView,
          fragmentFreeWritingChatExplanationDialog, freeWritingChatExplanationBottomStack,
          freeWritingChatExplanationCloseBtn, binding_freeWritingChatExplanationError,
          freeWritingChatExplanationHeader, freeWritingChatExplanationInputPnl,
          freeWritingChatExplanationInputRemainingCharCount,
          freeWritingChatExplanationInputRemainingCharCountIndicator,
          freeWritingChatExplanationInputRemainingCharCountLbl, freeWritingChatExplanationInputText,
          freeWritingChatExplanationList, freeWritingChatExplanationSendBtn,
          freeWritingChatExplanationTitleLbl);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing view must catch that type.
    // Only the first missing id is reported, even when later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
