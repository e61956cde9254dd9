/*
 * Binds the item_video_chat_topic_phrase layout: a ConstraintLayout root with a phrase label and a
 * play image button. inflate creates the views and delegates to bind, which looks up the label and
 * then the button and throws naming the first absent id. The private rootView and the public
 * itemVideoChatTopicPhrase hold the same instance, so getRoot and that field return one view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoChatTopicPhraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatPhrasePhraseLbl;

  /**
   * Typed as ImageButton, so the view under chat_phrase_play_btn must be an ImageButton or
   * subclass or the cast in bind fails.
   */
  @NonNull
  public final ImageButton chatPhrasePlayBtn;

  /**
   * Not looked up by id: it is the root itself.
   */
  @NonNull
  public final ConstraintLayout itemVideoChatTopicPhrase;

  private ItemVideoChatTopicPhraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatPhrasePhraseLbl, @NonNull ImageButton chatPhrasePlayBtn,
      @NonNull ConstraintLayout itemVideoChatTopicPhrase) {
    this.rootView = rootView;
    this.chatPhrasePhraseLbl = chatPhrasePhraseLbl;
    this.chatPhrasePlayBtn = chatPhrasePlayBtn;
    this.itemVideoChatTopicPhrase = itemVideoChatTopicPhrase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatTopicPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatTopicPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below if requested.
    View root = inflater.inflate(R.layout.item_video_chat_topic_phrase, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatTopicPhraseBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.chat_phrase_phrase_lbl;
      TextView chatPhrasePhraseLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatPhrasePhraseLbl == null) {
        break missingId;
      }

      // Checked after the label, so if both are missing the label is the one reported.
      id = R.id.chat_phrase_play_btn;
      ImageButton chatPhrasePlayBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (chatPhrasePlayBtn == null) {
        break missingId;
      }

      // Cast after both lookups, so a root of another type fails only once both children are
      // found.
      ConstraintLayout itemVideoChatTopicPhrase = (ConstraintLayout) rootView;

      return new ItemVideoChatTopicPhraseBinding((ConstraintLayout) rootView, chatPhrasePhraseLbl,
          chatPhrasePlayBtn, itemVideoChatTopicPhrase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With the label present but chat_phrase_play_btn missing, id holds the button's value and the
    // message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
