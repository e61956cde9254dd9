/*
 * Wraps the phrase-result row layout so callers get typed references to its LinearLayoutCompat
 * root and five child views without repeated lookups. Both inflate overloads build the layout with
 * a LayoutInflater and hand the root to bind. bind finds each child by id, casts it to its
 * declared widget type and passes everything to the private constructor. bind can also be used on
 * its own for a root inflated elsewhere. Every reference is final, so once built an instance keeps
 * pointing at the same views.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class ItemMovieSimplePhraseResultPhraseBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayoutCompat itemMovieSimplePhraseResultPhraseBg;

  @NonNull
  public final ImageView itemMovieSimplePhraseResultPhraseCorrect;

  @NonNull
  public final RecyclerView itemMovieSimplePhraseResultPhraseEn;

  @NonNull
  public final LinearLayoutCompat itemMovieSimplePhraseResultPhraseExplanation;

  @NonNull
  public final TextView itemMovieSimplePhraseResultPhraseJa;

  @NonNull
  public final LinearLayoutCompat itemMovieSimplePhraseResultPhraseReplay;

  /**
   * Private so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private ItemMovieSimplePhraseResultPhraseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemMovieSimplePhraseResultPhraseBg,
      @NonNull ImageView itemMovieSimplePhraseResultPhraseCorrect,
      @NonNull RecyclerView itemMovieSimplePhraseResultPhraseEn,
      @NonNull LinearLayoutCompat itemMovieSimplePhraseResultPhraseExplanation,
      @NonNull TextView itemMovieSimplePhraseResultPhraseJa,
      @NonNull LinearLayoutCompat itemMovieSimplePhraseResultPhraseReplay) {
    this.rootView = rootView;
    this.itemMovieSimplePhraseResultPhraseBg = itemMovieSimplePhraseResultPhraseBg;
    this.itemMovieSimplePhraseResultPhraseCorrect = itemMovieSimplePhraseResultPhraseCorrect;
    this.itemMovieSimplePhraseResultPhraseEn = itemMovieSimplePhraseResultPhraseEn;
    this.itemMovieSimplePhraseResultPhraseExplanation = itemMovieSimplePhraseResultPhraseExplanation;
    this.itemMovieSimplePhraseResultPhraseJa = itemMovieSimplePhraseResultPhraseJa;
    this.itemMovieSimplePhraseResultPhraseReplay = itemMovieSimplePhraseResultPhraseReplay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ItemMovieSimplePhraseResultPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemMovieSimplePhraseResultPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // attaching. Attaching is left to addView below, so bind receives the layout's own root;
    // passing true would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.item_movie_simple_phrase_result_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayoutCompat or a found child has another
   * widget type, and NullPointerException naming the first missing id.
   */
  @NonNull
  public static ItemMovieSimplePhraseResultPhraseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayoutCompat itemMovieSimplePhraseResultPhraseBg = (LinearLayoutCompat) rootView;

      // Each id is stored before its lookup, so after a break id still names the view that was not
      // found. Lookups run in field order: with both the en and ja views missing, only the en id
      // is reported.
      id = R.id.item_movie_simple_phrase_result_phrase_correct;
      ImageView itemMovieSimplePhraseResultPhraseCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMovieSimplePhraseResultPhraseCorrect == null) {
        break missingId;
      }

      id = R.id.item_movie_simple_phrase_result_phrase_en;
      RecyclerView itemMovieSimplePhraseResultPhraseEn = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemMovieSimplePhraseResultPhraseEn == null) {
        break missingId;
      }

      id = R.id.item_movie_simple_phrase_result_phrase_explanation;
      LinearLayoutCompat itemMovieSimplePhraseResultPhraseExplanation = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (itemMovieSimplePhraseResultPhraseExplanation == null) {
        break missingId;
      }

      id = R.id.item_movie_simple_phrase_result_phrase_ja;
      TextView itemMovieSimplePhraseResultPhraseJa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMovieSimplePhraseResultPhraseJa == null) {
        break missingId;
      }

      id = R.id.item_movie_simple_phrase_result_phrase_replay;
      LinearLayoutCompat itemMovieSimplePhraseResultPhraseReplay = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (itemMovieSimplePhraseResultPhraseReplay == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the bg view, so both fields refer
      // to one object.
      return new ItemMovieSimplePhraseResultPhraseBinding((LinearLayoutCompat) rootView,
          itemMovieSimplePhraseResultPhraseBg, itemMovieSimplePhraseResultPhraseCorrect,
          itemMovieSimplePhraseResultPhraseEn, itemMovieSimplePhraseResultPhraseExplanation,
          itemMovieSimplePhraseResultPhraseJa, itemMovieSimplePhraseResultPhraseReplay);
    }
    // getResourceName turns the int id into its "package:type/entry" resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
