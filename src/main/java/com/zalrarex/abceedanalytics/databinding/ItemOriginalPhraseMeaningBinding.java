/*
 * Binds a layout whose LinearLayout root contains two text views. inflate creates the view tree,
 * can add it to a parent, and passes the root to bind. bind looks up both children by id and wraps
 * them with the root in an instance. If a lookup fails, binding stops there and throws a
 * NullPointerException that names the missing id.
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

public final class ItemOriginalPhraseMeaningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIconCharacter;

  @NonNull
  public final TextView tvMeaning;

  private ItemOriginalPhraseMeaningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIconCharacter, @NonNull TextView tvMeaning) {
    this.rootView = rootView;
    this.tvIconCharacter = tvIconCharacter;
    this.tvMeaning = tvMeaning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalPhraseMeaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPhraseMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only lends layout params. Any attaching is left to the
    // explicit addView below, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_original_phrase_meaning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPhraseMeaningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.tv_icon_character;
      // This lookup comes first, so a missing tv_icon_character is the one reported even when
      // tv_meaning is also absent.
      TextView tvIconCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCharacter == null) {
        break missingId;
      }

      id = R.id.tv_meaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOriginalPhraseMeaningBinding((LinearLayout) rootView, tvIconCharacter,
          tvMeaning);
    }
    // The full resource name of the failed id replaces the raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
