/*
 * Inflates the item_conversation_speech_bubble layout and keeps typed references to its root
 * ConstraintLayout and to ten named views inside it, including a SpeechController and a
 * RecyclerView. Both inflate overloads lead to bind. bind finds every child by id in a fixed order
 * and only then calls the private constructor, so a binding either has every field set or is never
 * created. If any child is absent, bind stops at the first one and throws a NullPointerException
 * that names that id's resource. After construction the class holds no other state and does no
 * work; callers read the public fields directly.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.conversation.common.SpeechController;

/**
 * Instances come only from bind, because the constructor is private. Each public field points to a
 * view inside the tree that getRoot returns.
 */
public final class ItemConversationSpeechBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is found by a child lookup, so it is a view below the root and not the root itself,
   * even though its name matches the layout.
   */
  @NonNull
  public final ConstraintLayout itemConversationSpeechBubble;

  @NonNull
  public final LinearLayoutCompat itemConversationSpeechBubbleCenterEllipse;

  /**
   * The view is a SpeechController. If the view under this id has another class, the assignment
   * from the generic findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final SpeechController itemConversationSpeechBubbleCtrl;

  @NonNull
  public final ConstraintLayout itemConversationSpeechBubbleCtrlArea;

  @NonNull
  public final AppCompatTextView itemConversationSpeechBubbleEnableEn;

  @NonNull
  public final AppCompatTextView itemConversationSpeechBubbleEnableJa;

  @NonNull
  public final ConstraintLayout itemConversationSpeechBubbleEnableJaArea;

  @NonNull
  public final FrameLayout itemConversationSpeechBubbleOverlay;

  @NonNull
  public final RecyclerView itemConversationSpeechBubbleSpeechArea;

  @NonNull
  public final AppCompatTextView itemConversationSpeechBubbleSpeechJa;

  /**
   * The constructor stores the references without checking them. The fields are non-null only
   * because bind rejects a missing view before it gets here.
   */
  private ItemConversationSpeechBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemConversationSpeechBubble,
      @NonNull LinearLayoutCompat itemConversationSpeechBubbleCenterEllipse,
      @NonNull SpeechController itemConversationSpeechBubbleCtrl,
      @NonNull ConstraintLayout itemConversationSpeechBubbleCtrlArea,
      @NonNull AppCompatTextView itemConversationSpeechBubbleEnableEn,
      @NonNull AppCompatTextView itemConversationSpeechBubbleEnableJa,
      @NonNull ConstraintLayout itemConversationSpeechBubbleEnableJaArea,
      @NonNull FrameLayout itemConversationSpeechBubbleOverlay,
      @NonNull RecyclerView itemConversationSpeechBubbleSpeechArea,
      @NonNull AppCompatTextView itemConversationSpeechBubbleSpeechJa) {
    this.rootView = rootView;
    this.itemConversationSpeechBubble = itemConversationSpeechBubble;
    this.itemConversationSpeechBubbleCenterEllipse = itemConversationSpeechBubbleCenterEllipse;
    this.itemConversationSpeechBubbleCtrl = itemConversationSpeechBubbleCtrl;
    this.itemConversationSpeechBubbleCtrlArea = itemConversationSpeechBubbleCtrlArea;
    this.itemConversationSpeechBubbleEnableEn = itemConversationSpeechBubbleEnableEn;
    this.itemConversationSpeechBubbleEnableJa = itemConversationSpeechBubbleEnableJa;
    this.itemConversationSpeechBubbleEnableJaArea = itemConversationSpeechBubbleEnableJaArea;
    this.itemConversationSpeechBubbleOverlay = itemConversationSpeechBubbleOverlay;
    this.itemConversationSpeechBubbleSpeechArea = itemConversationSpeechBubbleSpeechArea;
    this.itemConversationSpeechBubbleSpeechJa = itemConversationSpeechBubbleSpeechJa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was handed to bind, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemConversationSpeechBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationSpeechBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. Attaching is
    // always false at this call, and addView below attaches the view when asked, after inflation
    // is done.
    View root = inflater.inflate(R.layout.item_conversation_speech_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the root is already in the parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemConversationSpeechBubbleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, carrying the id set
    // just before it. The block can only be left by that break or by the return at its end.
    missingId: {
      id = R.id.item_conversation_speech_bubble;
      // findChildViewById searches the views below rootView. The result is cast to the declared
      // type when it is assigned.
      ConstraintLayout itemConversationSpeechBubble = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechBubble == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_bubble_center_ellipse;
      LinearLayoutCompat itemConversationSpeechBubbleCenterEllipse = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechBubbleCenterEllipse == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_bubble_ctrl;
      // Lookups stop at the first miss. For example, if both this controller and the overlay are
      // missing, the message names item_conversation_speech_bubble_ctrl, because it is checked
      // first.
      SpeechController itemConversationSpeechBubbleCtrl = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechBubbleCtrl == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_bubble_ctrl_area;
      ConstraintLayout itemConversationSpeechBubbleCtrlArea = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechBubbleCtrlArea == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_bubble_enable_en;
      AppCompatTextView itemConversationSpeechBubbleEnableEn = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechBubbleEnableEn == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_bubble_enable_ja;
      AppCompatTextView itemConversationSpeechBubbleEnableJa = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechBubbleEnableJa == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_bubble_enable_ja_area;
      ConstraintLayout itemConversationSpeechBubbleEnableJaArea = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechBubbleEnableJaArea == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_bubble_overlay;
      FrameLayout itemConversationSpeechBubbleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechBubbleOverlay == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_bubble_speech_area;
      RecyclerView itemConversationSpeechBubbleSpeechArea = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechBubbleSpeechArea == null) {
        break missingId;
      }

      id = R.id.item_conversation_speech_bubble_speech_ja;
      AppCompatTextView itemConversationSpeechBubbleSpeechJa = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSpeechBubbleSpeechJa == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. The cast throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemConversationSpeechBubbleBinding((ConstraintLayout) rootView,
          itemConversationSpeechBubble, itemConversationSpeechBubbleCenterEllipse,
          itemConversationSpeechBubbleCtrl, itemConversationSpeechBubbleCtrlArea,
          itemConversationSpeechBubbleEnableEn, itemConversationSpeechBubbleEnableJa,
          itemConversationSpeechBubbleEnableJaArea, itemConversationSpeechBubbleOverlay,
          itemConversationSpeechBubbleSpeechArea, itemConversationSpeechBubbleSpeechJa);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
