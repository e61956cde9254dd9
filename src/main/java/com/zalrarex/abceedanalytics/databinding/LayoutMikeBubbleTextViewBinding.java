/*
 * Binds the layout_mike_bubble_text_view layout, whose root is a ConstraintLayout, to four typed
 * view fields, including the app's own MikeImageView, CharacterSwitcher and WordByWordTextView
 * types. Both inflate overloads funnel into bind, which fetches each view by id, casts it to its
 * declared class and returns a binding once all four are found. The first id that yields no view
 * becomes the subject of a NullPointerException instead.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.CharacterSwitcher;
import com.zalrarex.abceedanalytics.ui.view.MikeImageView;
import com.zalrarex.abceedanalytics.ui.view.text.WordByWordTextView;

public final class LayoutMikeBubbleTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MikeImageView onboardingSimpleMessageCharacter;

  @NonNull
  public final CharacterSwitcher onboardingSimpleMessageCharacterTag;

  @NonNull
  public final ConstraintLayout onboardingSimpleMessageSpeechBubble;

  @NonNull
  public final WordByWordTextView onboardingSimpleMessageSpeechBubbleText;

  /**
   * Only bind calls this, after confirming that none of the four children is null.
   */
  private LayoutMikeBubbleTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MikeImageView onboardingSimpleMessageCharacter,
      @NonNull CharacterSwitcher onboardingSimpleMessageCharacterTag,
      @NonNull ConstraintLayout onboardingSimpleMessageSpeechBubble,
      @NonNull WordByWordTextView onboardingSimpleMessageSpeechBubbleText) {
    this.rootView = rootView;
    this.onboardingSimpleMessageCharacter = onboardingSimpleMessageCharacter;
    this.onboardingSimpleMessageCharacterTag = onboardingSimpleMessageCharacterTag;
    this.onboardingSimpleMessageSpeechBubble = onboardingSimpleMessageSpeechBubble;
    this.onboardingSimpleMessageSpeechBubbleText = onboardingSimpleMessageSpeechBubbleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, producing a detached view tree.
   */
  @NonNull
  public static LayoutMikeBubbleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMikeBubbleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment in this method, so the root is added to
    // parent at most once, by the addView below.
    View root = inflater.inflate(R.layout.layout_mike_bubble_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMikeBubbleTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by resource name.
    int id;
    // Lookup order is character, character tag, speech bubble, then bubble text. If both the tag
    // and the bubble text are missing, the message names onboarding_simple_message_character_tag
    // because it is checked first.
    missingId: {
      id = R.id.onboarding_simple_message_character;
      // The cast requires the view under this id to be a MikeImageView or a subclass; a view of
      // another class throws ClassCastException rather than the NullPointerException below.
      MikeImageView onboardingSimpleMessageCharacter = (MikeImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingSimpleMessageCharacter == null) {
        break missingId;
      }

      id = R.id.onboarding_simple_message_character_tag;
      CharacterSwitcher onboardingSimpleMessageCharacterTag = (CharacterSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (onboardingSimpleMessageCharacterTag == null) {
        break missingId;
      }

      id = R.id.onboarding_simple_message_speech_bubble;
      ConstraintLayout onboardingSimpleMessageSpeechBubble = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingSimpleMessageSpeechBubble == null) {
        break missingId;
      }

      id = R.id.onboarding_simple_message_speech_bubble_text;
      WordByWordTextView onboardingSimpleMessageSpeechBubbleText = (WordByWordTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingSimpleMessageSpeechBubbleText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all child lookups pass, so a wrong root
      // type surfaces as ClassCastException at this point.
      return new LayoutMikeBubbleTextViewBinding((ConstraintLayout) rootView,
          onboardingSimpleMessageCharacter, onboardingSimpleMessageCharacterTag,
          onboardingSimpleMessageSpeechBubble, onboardingSimpleMessageSpeechBubbleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
