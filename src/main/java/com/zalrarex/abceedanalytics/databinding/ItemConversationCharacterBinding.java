/*
 * Binds item_conversation_character, a ConstraintLayout root with four required children: a
 * FrameLayout bubble, an AppCompatImageView, a Lottie animation view and a CharacterAnimationView.
 * Whether it is built by inflating or by bind on an existing view, the same ordered lookups run.
 * Once built, the fields are final and non-null, and getRoot returns the root for placing into a
 * hierarchy.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.CharacterAnimationView;

public final class ItemConversationCharacterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemConversationCharacterBubble;

  @NonNull
  public final AppCompatImageView itemConversationCharacterBubbleImg;

  @NonNull
  public final LottieAnimationView itemConversationCharacterLottie;

  @NonNull
  public final CharacterAnimationView itemConversationCharacterSurface;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument.
   */
  private ItemConversationCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemConversationCharacterBubble,
      @NonNull AppCompatImageView itemConversationCharacterBubbleImg,
      @NonNull LottieAnimationView itemConversationCharacterLottie,
      @NonNull CharacterAnimationView itemConversationCharacterSurface) {
    this.rootView = rootView;
    this.itemConversationCharacterBubble = itemConversationCharacterBubble;
    this.itemConversationCharacterBubbleImg = itemConversationCharacterBubbleImg;
    this.itemConversationCharacterLottie = itemConversationCharacterLottie;
    this.itemConversationCharacterSurface = itemConversationCharacterSurface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below so bind still
    // receives this layout's root.
    View root = inflater.inflate(R.layout.item_conversation_character, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationCharacterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bubble, bubble image, Lottie, then surface. id is set before each search, so a
    // break leaves it holding the ID that failed.
    missingId: {
      id = R.id.itemConversationCharacterBubble;
      FrameLayout itemConversationCharacterBubble = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationCharacterBubble == null) {
        break missingId;
      }

      id = R.id.itemConversationCharacterBubbleImg;
      // Each cast assumes the view under that ID is the declared class or a subclass. Any other
      // class throws ClassCastException, not the missing-view error below.
      AppCompatImageView itemConversationCharacterBubbleImg =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationCharacterBubbleImg == null) {
        break missingId;
      }

      id = R.id.itemConversationCharacterLottie;
      LottieAnimationView itemConversationCharacterLottie =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationCharacterLottie == null) {
        break missingId;
      }

      id = R.id.itemConversationCharacterSurface;
      // CharacterAnimationView is a class of this app, so the layout must use it, or a subclass,
      // under this ID.
      CharacterAnimationView itemConversationCharacterSurface =
          (CharacterAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationCharacterSurface == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here even when all four children were found.
      return new ItemConversationCharacterBinding((ConstraintLayout) rootView,
          itemConversationCharacterBubble, itemConversationCharacterBubbleImg,
          itemConversationCharacterLottie, itemConversationCharacterSurface);
    }
    // If the bubble image is absent, the Lottie and surface lookups never run and the message
    // names itemConversationCharacterBubbleImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
