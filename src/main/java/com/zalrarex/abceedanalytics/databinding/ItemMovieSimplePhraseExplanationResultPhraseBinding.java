/*
 * Binds the simple-phrase explanation-result layout, a LinearLayoutCompat root holding one
 * RecyclerView. bind finds the list by id within a labeled block. A null result jumps past the
 * block to build a NullPointerException from the id's resource name; otherwise the root is cast
 * and the binding is returned.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemMovieSimplePhraseExplanationResultPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held exactly as found: nothing here attaches an adapter, so the list shows no items until a
   * caller sets one.
   */
  @NonNull
  public final RecyclerView itemMovieSimplePhraseExplanationResultPhraseEn;

  private ItemMovieSimplePhraseExplanationResultPhraseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView itemMovieSimplePhraseExplanationResultPhraseEn) {
    this.rootView = rootView;
    this.itemMovieSimplePhraseExplanationResultPhraseEn = itemMovieSimplePhraseExplanationResultPhraseEn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSimplePhraseExplanationResultPhraseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's container layout params are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSimplePhraseExplanationResultPhraseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a later addView happens only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_movie_simple_phrase_explanation_result_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSimplePhraseExplanationResultPhraseBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_movie_simple_phrase_explanation_result_phrase_en;
      RecyclerView itemMovieSimplePhraseExplanationResultPhraseEn = ViewBindings.findChildViewById(rootView, id);
      if (itemMovieSimplePhraseExplanationResultPhraseEn == null) {
        break missingId;
      }

      return new ItemMovieSimplePhraseExplanationResultPhraseBinding((LinearLayoutCompat) rootView,
          itemMovieSimplePhraseExplanationResultPhraseEn);
    }
    // With a single lookup, id can only be item_movie_simple_phrase_explanation_result_phrase_en
    // at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
