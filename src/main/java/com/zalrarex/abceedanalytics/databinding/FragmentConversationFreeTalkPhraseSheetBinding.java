/*
 * Binds the free-talk key phrase sheet layout: an icon, a title, a handle view, a phrase
 * RecyclerView with its FrameLayout background, and the sheet container, which is the root itself.
 * Inflation goes through one of the two inflate overloads into bind, or bind is called directly on
 * an existing tree. bind checks the five descendant ids in order and throws a NullPointerException
 * naming the first missing one. Only the sheet field skips a lookup.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentConversationFreeTalkPhraseSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView conversationKeyPhraseIcon;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for it, so
   * both references point to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout conversationKeyPhraseSheet;

  /**
   * Typed as plain View, so callers need a cast to use any subclass methods on it.
   */
  @NonNull
  public final View conversationKeyPhraseSheetHandle;

  @NonNull
  public final AppCompatTextView conversationKeyPhraseTitle;

  @NonNull
  public final RecyclerView fragmentConversationKeyPhraseList;

  @NonNull
  public final FrameLayout fragmentConversationKeyPhraseListBg;

  private FragmentConversationFreeTalkPhraseSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView conversationKeyPhraseIcon,
      @NonNull ConstraintLayout conversationKeyPhraseSheet,
      @NonNull View conversationKeyPhraseSheetHandle,
      @NonNull AppCompatTextView conversationKeyPhraseTitle,
      @NonNull RecyclerView fragmentConversationKeyPhraseList,
      @NonNull FrameLayout fragmentConversationKeyPhraseListBg) {
    this.rootView = rootView;
    this.conversationKeyPhraseIcon = conversationKeyPhraseIcon;
    this.conversationKeyPhraseSheet = conversationKeyPhraseSheet;
    this.conversationKeyPhraseSheetHandle = conversationKeyPhraseSheetHandle;
    this.conversationKeyPhraseTitle = conversationKeyPhraseTitle;
    this.fragmentConversationKeyPhraseList = fragmentConversationKeyPhraseList;
    this.fragmentConversationKeyPhraseListBg = fragmentConversationKeyPhraseListBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationFreeTalkPhraseSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout params but adds the root itself, and only when
   * attachToParent is true; passing true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentConversationFreeTalkPhraseSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_free_talk_phrase_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationFreeTalkPhraseSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run icon, handle, title, list, background; if the handle and the title were both
    // missing, the message would name the handle, since it is checked first.
    missingId: {
      id = R.id.conversation_key_phrase_icon;
      AppCompatImageView conversationKeyPhraseIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationKeyPhraseIcon == null) {
        break missingId;
      }

      // No lookup here: ViewBindings.findChildViewById searches only below the root, never the
      // root itself, so the sheet field takes the cast rootView. A root of another type throws
      // ClassCastException at this line, before any later lookup.
      ConstraintLayout conversationKeyPhraseSheet = (ConstraintLayout) rootView;

      id = R.id.conversation_key_phrase_sheet_handle;
      View conversationKeyPhraseSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (conversationKeyPhraseSheetHandle == null) {
        break missingId;
      }

      id = R.id.conversation_key_phrase_title;
      AppCompatTextView conversationKeyPhraseTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationKeyPhraseTitle == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_key_phrase_list;
      RecyclerView fragmentConversationKeyPhraseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationKeyPhraseList == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_key_phrase_list_bg;
      FrameLayout fragmentConversationKeyPhraseListBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationKeyPhraseListBg == null) {
        break missingId;
      }

      return new FragmentConversationFreeTalkPhraseSheetBinding((ConstraintLayout) rootView,
          conversationKeyPhraseIcon, conversationKeyPhraseSheet, conversationKeyPhraseSheetHandle,
          conversationKeyPhraseTitle, fragmentConversationKeyPhraseList,
          fragmentConversationKeyPhraseListBg);
    }
    // Reached only through a break, with id still set to the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
