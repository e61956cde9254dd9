/*
 * Binds a layout whose root is a LinearLayout holding a text view and an image view. inflate
 * builds the tree from the layout resource, can attach it to a parent, and hands the root to bind.
 * bind finds both children by id and returns a holder for them. The lookups stop at the first
 * missing id, which bind reports in a NullPointerException.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemOriginalPhraseGohouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGohou;

  @NonNull
  public final ImageView tvIconCharacter;

  private ItemOriginalPhraseGohouBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGohou,
      @NonNull ImageView tvIconCharacter) {
    this.rootView = rootView;
    this.tvGohou = tvGohou;
    this.tvIconCharacter = tvIconCharacter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalPhraseGohouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPhraseGohouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done in the next step, so the returned
    // view is always the inflated root.
    View root = inflater.inflate(R.layout.item_original_phrase_gohou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPhraseGohouBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.tv_gohou;
      // This lookup runs first, so if both views are absent the error names tv_gohou.
      TextView tvGohou = ViewBindings.findChildViewById(rootView, id);
      if (tvGohou == null) {
        break missingId;
      }

      id = R.id.tv_icon_character;
      ImageView tvIconCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCharacter == null) {
        break missingId;
      }

      // If the view passed to bind is not a LinearLayout, this cast throws ClassCastException.
      return new ItemOriginalPhraseGohouBinding((LinearLayout) rootView, tvGohou, tvIconCharacter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
