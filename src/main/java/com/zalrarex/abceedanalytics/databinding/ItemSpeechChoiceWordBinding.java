/*
 * Binds the item_speech_choice_word layout, exposing two AppCompatTextView children,
 * speechChoiceWordHinshi and speechChoiceWordSpell, and a plain View speechChoiceWordHinshiBg,
 * next to the root ConstraintLayout. inflate creates the tree and calls bind. bind looks the three
 * children up in declaration order and builds the holder only when every one is present.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemSpeechChoiceWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView speechChoiceWordHinshi;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View speechChoiceWordHinshiBg;

  @NonNull
  public final AppCompatTextView speechChoiceWordSpell;

  /**
   * Parameters follow the field order, which bind matches when it calls this.
   */
  private ItemSpeechChoiceWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView speechChoiceWordHinshi, @NonNull View speechChoiceWordHinshiBg,
      @NonNull AppCompatTextView speechChoiceWordSpell) {
    this.rootView = rootView;
    this.speechChoiceWordHinshi = speechChoiceWordHinshi;
    this.speechChoiceWordHinshiBg = speechChoiceWordHinshiBg;
    this.speechChoiceWordSpell = speechChoiceWordSpell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeechChoiceWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeechChoiceWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the returned root is always the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_speech_choice_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeechChoiceWordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If both the hinshi view and its background are missing, the message names only
    // speech_choice_word_hinshi, because the block exits at the first null.
    missingId: {
      id = R.id.speech_choice_word_hinshi;
      AppCompatTextView speechChoiceWordHinshi = ViewBindings.findChildViewById(rootView, id);
      if (speechChoiceWordHinshi == null) {
        break missingId;
      }

      id = R.id.speech_choice_word_hinshi_bg;
      View speechChoiceWordHinshiBg = ViewBindings.findChildViewById(rootView, id);
      if (speechChoiceWordHinshiBg == null) {
        break missingId;
      }

      id = R.id.speech_choice_word_spell;
      AppCompatTextView speechChoiceWordSpell = ViewBindings.findChildViewById(rootView, id);
      if (speechChoiceWordSpell == null) {
        break missingId;
      }

      return new ItemSpeechChoiceWordBinding((ConstraintLayout) rootView, speechChoiceWordHinshi,
          speechChoiceWordHinshiBg, speechChoiceWordSpell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
