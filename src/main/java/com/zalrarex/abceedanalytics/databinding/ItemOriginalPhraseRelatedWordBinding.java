/*
 * Binds a layout whose LinearLayout root contains a text view and a FlexboxLayout from the flexbox
 * library. inflate creates the tree, can add it to a parent, and hands the root to bind. bind
 * finds both children by id and returns them with the root. The first missing child stops binding
 * and is named in a NullPointerException.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemOriginalPhraseRelatedWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIconCharacter;

  @NonNull
  public final FlexboxLayout words;

  private ItemOriginalPhraseRelatedWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIconCharacter, @NonNull FlexboxLayout words) {
    this.rootView = rootView;
    this.tvIconCharacter = tvIconCharacter;
    this.words = words;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalPhraseRelatedWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPhraseRelatedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the inflated root is returned and parent only shapes
    // its layout params. The optional addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.item_original_phrase_related_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPhraseRelatedWordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.tv_icon_character;
      TextView tvIconCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCharacter == null) {
        break missingId;
      }

      id = R.id.words;
      // words must be a FlexboxLayout. A view of another class under this id makes the assignment
      // throw ClassCastException.
      FlexboxLayout words = ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemOriginalPhraseRelatedWordBinding((LinearLayout) rootView, tvIconCharacter,
          words);
    }
    // With tv_icon_character found but words absent, id holds the words id here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
