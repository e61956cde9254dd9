/*
 * Binds a layout whose LinearLayout root holds a nested LinearLayout and a text view. inflate
 * builds the tree, can attach it to a parent, and passes the root to bind. bind fetches both
 * children by id and returns them in a holder with the root. Lookups run in order and stop at the
 * first id that is not found, which is reported in a NullPointerException.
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

public final class ItemOriginalPhraseReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paragraphs;

  @NonNull
  public final TextView tvIconCharacter;

  private ItemOriginalPhraseReferenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paragraphs, @NonNull TextView tvIconCharacter) {
    this.rootView = rootView;
    this.paragraphs = paragraphs;
    this.tvIconCharacter = tvIconCharacter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalPhraseReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPhraseReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot stays false so the root is returned,
    // and attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_original_phrase_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPhraseReferenceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.paragraphs;
      // paragraphs is a LinearLayout found below the root, so it is a different object from
      // rootView even though both are LinearLayouts.
      LinearLayout paragraphs = ViewBindings.findChildViewById(rootView, id);
      if (paragraphs == null) {
        break missingId;
      }

      id = R.id.tv_icon_character;
      TextView tvIconCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCharacter == null) {
        break missingId;
      }

      // The constructor is reached only when both lookups succeeded. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      return new ItemOriginalPhraseReferenceBinding((LinearLayout) rootView, paragraphs,
          tvIconCharacter);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
