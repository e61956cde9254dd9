/*
 * Inflates the item_conversation_speech_ctrls layout and binds its ConstraintLayout root plus
 * three pairs of views, each pair a LinearLayoutCompat with a ScaledImageButton. inflate passes
 * the tree to bind, which resolves six children by id in order. bind throws a NullPointerException
 * naming the first one that is absent; only a complete set reaches the private constructor. The
 * root is stored twice: as rootView, which getRoot returns, and as the public background field.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledImageButton;

public final class ItemConversationSpeechCtrlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind assigns it by casting the root, not by looking it
   * up, so no id is checked for it.
   */
  @NonNull
  public final ConstraintLayout itemConversationSpeechCtrlsBackground;

  @NonNull
  public final LinearLayoutCompat itemConversationSpeechCtrlsFlag;

  @NonNull
  public final ScaledImageButton itemConversationSpeechCtrlsFlagBtn;

  @NonNull
  public final LinearLayoutCompat itemConversationSpeechCtrlsPlay;

  @NonNull
  public final ScaledImageButton itemConversationSpeechCtrlsPlayBtn;

  @NonNull
  public final LinearLayoutCompat itemConversationSpeechCtrlsVoice;

  @NonNull
  public final ScaledImageButton itemConversationSpeechCtrlsVoiceBtn;

  /**
   * The constructor does no checks. Every argument is non-null because bind only calls it after
   * all six lookups succeed.
   */
  private ItemConversationSpeechCtrlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemConversationSpeechCtrlsBackground,
      @NonNull LinearLayoutCompat itemConversationSpeechCtrlsFlag,
      @NonNull ScaledImageButton itemConversationSpeechCtrlsFlagBtn,
      @NonNull LinearLayoutCompat itemConversationSpeechCtrlsPlay,
      @NonNull ScaledImageButton itemConversationSpeechCtrlsPlayBtn,
      @NonNull LinearLayoutCompat itemConversationSpeechCtrlsVoice,
      @NonNull ScaledImageButton itemConversationSpeechCtrlsVoiceBtn) {
    this.rootView = rootView;
    this.itemConversationSpeechCtrlsBackground = itemConversationSpeechCtrlsBackground;
    this.itemConversationSpeechCtrlsFlag = itemConversationSpeechCtrlsFlag;
    this.itemConversationSpeechCtrlsFlagBtn = itemConversationSpeechCtrlsFlagBtn;
    this.itemConversationSpeechCtrlsPlay = itemConversationSpeechCtrlsPlay;
    this.itemConversationSpeechCtrlsPlayBtn = itemConversationSpeechCtrlsPlayBtn;
    this.itemConversationSpeechCtrlsVoice = itemConversationSpeechCtrlsVoice;
    this.itemConversationSpeechCtrlsVoiceBtn = itemConversationSpeechCtrlsVoiceBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationSpeechCtrlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout parameters then come only from
    // whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationSpeechCtrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater always returns the new root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_conversation_speech_ctrls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationSpeechCtrlsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is taken directly by cast. No
      // break can happen before id is first assigned on the next step, and this field is never
      // named in a missing-view message.
      ConstraintLayout itemConversationSpeechCtrlsBackground = (ConstraintLayout) rootView;

      id = R.id.item_conversation_speech_ctrls_flag;
      LinearLayoutCompat itemConversationSpeechCtrlsFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechCtrlsFlag == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_ctrls_flag_btn;
      // All three buttons are typed ScaledImageButton. A view with this id of another class fails
      // with a ClassCastException when it is assigned.
      ScaledImageButton itemConversationSpeechCtrlsFlagBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechCtrlsFlagBtn == null) {
        break missingId;
      }

      // Each container is checked before its button. If the play container and the play button are
      // both missing, the message names item_conversation_speech_ctrls_play.
      id = R.id.item_conversation_speech_ctrls_play;
      LinearLayoutCompat itemConversationSpeechCtrlsPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechCtrlsPlay == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_ctrls_play_btn;
      ScaledImageButton itemConversationSpeechCtrlsPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechCtrlsPlayBtn == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_ctrls_voice;
      LinearLayoutCompat itemConversationSpeechCtrlsVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechCtrlsVoice == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_ctrls_voice_btn;
      ScaledImageButton itemConversationSpeechCtrlsVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechCtrlsVoiceBtn == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and the background field refer to one
      // view.
      return new ItemConversationSpeechCtrlsBinding((ConstraintLayout) rootView,
          itemConversationSpeechCtrlsBackground, itemConversationSpeechCtrlsFlag,
          itemConversationSpeechCtrlsFlagBtn, itemConversationSpeechCtrlsPlay,
          itemConversationSpeechCtrlsPlayBtn, itemConversationSpeechCtrlsVoice,
          itemConversationSpeechCtrlsVoiceBtn);
    }
    // Here id is the last id assigned before the break, which is the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind uncaught and reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
