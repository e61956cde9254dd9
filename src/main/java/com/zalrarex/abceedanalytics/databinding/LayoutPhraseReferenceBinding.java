/*
 * Binds the layout_phrase_reference layout, whose LinearLayout root holds the paragraphs container
 * and the tvIconCharacter text view. inflate builds the layout and passes its root to bind. bind
 * requires both children before creating the binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutPhraseReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paragraphs;

  @NonNull
  public final TextView tvIconCharacter;

  private LayoutPhraseReferenceBinding(@NonNull LinearLayout rootView,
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
  public static LayoutPhraseReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhraseReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the root's layout parameters. Attaching is left to addView below, so
    // bind gets the layout root and not the parent. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_phrase_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhraseReferenceBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    // Lookups stop at the first missing child. id keeps that child's id for the message after the
    // block.
    missingId: {
      id = R.id.paragraphs;
      LinearLayout paragraphs = ViewBindings.findChildViewById(rootView, id);
      if (paragraphs == null) {
        break missingId;
      }

      id = R.id.tvIconCharacter;
      TextView tvIconCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCharacter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children were found. A root of
      // another type passes the lookups but then throws ClassCastException.
      return new LayoutPhraseReferenceBinding((LinearLayout) rootView, paragraphs,
          tvIconCharacter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
