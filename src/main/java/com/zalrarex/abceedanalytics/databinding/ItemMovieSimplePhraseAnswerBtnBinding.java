/*
 * Binds the simple-phrase answer-button layout, a LinearLayoutCompat root containing a TextView.
 * bind finds the TextView by id inside a labeled block and throws a NullPointerException naming
 * the id if it is missing. The root is exposed both through getRoot and as
 * itemMovieSimplePhraseAnswerBtnField.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemMovieSimplePhraseAnswerBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemMovieSimplePhraseAnswerBtn;

  /**
   * Same view as the root, kept as a public field so callers can reach the container without
   * getRoot.
   */
  @NonNull
  public final LinearLayoutCompat itemMovieSimplePhraseAnswerBtnField;

  private ItemMovieSimplePhraseAnswerBtnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemMovieSimplePhraseAnswerBtn,
      @NonNull LinearLayoutCompat itemMovieSimplePhraseAnswerBtnField) {
    this.rootView = rootView;
    this.itemMovieSimplePhraseAnswerBtn = itemMovieSimplePhraseAnswerBtn;
    this.itemMovieSimplePhraseAnswerBtnField = itemMovieSimplePhraseAnswerBtnField;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSimplePhraseAnswerBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSimplePhraseAnswerBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent, if any, only shapes layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_movie_simple_phrase_answer_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSimplePhraseAnswerBtnBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_movie_simple_phrase_answer_btn;
      TextView itemMovieSimplePhraseAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMovieSimplePhraseAnswerBtn == null) {
        break missingId;
      }

      // Taken by cast because this field is the root; a root of another type throws
      // ClassCastException here, after the text view lookup has already passed.
      LinearLayoutCompat itemMovieSimplePhraseAnswerBtnField = (LinearLayoutCompat) rootView;

      return new ItemMovieSimplePhraseAnswerBtnBinding((LinearLayoutCompat) rootView,
          itemMovieSimplePhraseAnswerBtn, itemMovieSimplePhraseAnswerBtnField);
    }
    // The text view is the only lookup, so id here is always item_movie_simple_phrase_answer_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
