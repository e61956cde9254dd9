/*
 * Wraps the pronounce layout: a ConstraintLayout root holding a question frame with a RecyclerView
 * and a text view, and a subtitle frame with two areas, A and B, each with an English and a
 * Japanese text view. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves all ten child views and throws as soon as one is absent, so a returned binding has
 * every field set. Callers read the final public fields directly, and the private root is reached
 * through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMovieSimplePhrasePronounceBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind casts the root it receives, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout movieSimplePhraseQuestionFrame;

  @NonNull
  public final RecyclerView movieSimplePhraseQuestionSentence;

  @NonNull
  public final TextView movieSimplePhraseQuestionSentenceJp;

  @NonNull
  public final LinearLayoutCompat movieSimplePhraseSubtitleAreaA;

  @NonNull
  public final LinearLayoutCompat movieSimplePhraseSubtitleAreaB;

  @NonNull
  public final TextView movieSimplePhraseSubtitleEnA;

  @NonNull
  public final TextView movieSimplePhraseSubtitleEnB;

  @NonNull
  public final ConstraintLayout movieSimplePhraseSubtitleFrame;

  @NonNull
  public final TextView movieSimplePhraseSubtitleJpA;

  @NonNull
  public final TextView movieSimplePhraseSubtitleJpB;

  /**
   * Private, so instances come only from bind, after every child has been checked for null. The
   * constructor stores the references and does no checks of its own.
   */
  private FragmentMovieSimplePhrasePronounceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout movieSimplePhraseQuestionFrame,
      @NonNull RecyclerView movieSimplePhraseQuestionSentence,
      @NonNull TextView movieSimplePhraseQuestionSentenceJp,
      @NonNull LinearLayoutCompat movieSimplePhraseSubtitleAreaA,
      @NonNull LinearLayoutCompat movieSimplePhraseSubtitleAreaB,
      @NonNull TextView movieSimplePhraseSubtitleEnA, @NonNull TextView movieSimplePhraseSubtitleEnB,
      @NonNull ConstraintLayout movieSimplePhraseSubtitleFrame,
      @NonNull TextView movieSimplePhraseSubtitleJpA, @NonNull TextView movieSimplePhraseSubtitleJpB) {
    this.rootView = rootView;
    this.movieSimplePhraseQuestionFrame = movieSimplePhraseQuestionFrame;
    this.movieSimplePhraseQuestionSentence = movieSimplePhraseQuestionSentence;
    this.movieSimplePhraseQuestionSentenceJp = movieSimplePhraseQuestionSentenceJp;
    this.movieSimplePhraseSubtitleAreaA = movieSimplePhraseSubtitleAreaA;
    this.movieSimplePhraseSubtitleAreaB = movieSimplePhraseSubtitleAreaB;
    this.movieSimplePhraseSubtitleEnA = movieSimplePhraseSubtitleEnA;
    this.movieSimplePhraseSubtitleEnB = movieSimplePhraseSubtitleEnB;
    this.movieSimplePhraseSubtitleFrame = movieSimplePhraseSubtitleFrame;
    this.movieSimplePhraseSubtitleJpA = movieSimplePhraseSubtitleJpA;
    this.movieSimplePhraseSubtitleJpB = movieSimplePhraseSubtitleJpB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind. Any parent it has was set by inflate or by whoever
    // inflated it.
    return rootView;
  }

  @NonNull
  public static FragmentMovieSimplePhrasePronounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieSimplePhrasePronounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens separately below, which lets bind receive the layout's own root in both cases.
    View root = inflater.inflate(R.layout.fragment_movie_simple_phrase_pronounce, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with every listed id among its descendants. Lookups run in
   * a fixed order, so when several ids are absent only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentMovieSimplePhrasePronounceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break follows an assignment to id, and the only normal exit is the return at the end.
    // Falling out of the block therefore always means a view was missing.
    missingId: {
      id = R.id.movieSimplePhraseQuestionFrame;
      ConstraintLayout movieSimplePhraseQuestionFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseQuestionFrame == null) {
        break missingId;
      }

      id = R.id.movieSimplePhraseQuestionSentence;
      RecyclerView movieSimplePhraseQuestionSentence = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseQuestionSentence == null) {
        break missingId;
      }

      id = R.id.movieSimplePhraseQuestionSentenceJp;
      TextView movieSimplePhraseQuestionSentenceJp = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseQuestionSentenceJp == null) {
        break missingId;
      }

      id = R.id.movieSimplePhraseSubtitleAreaA;
      LinearLayoutCompat movieSimplePhraseSubtitleAreaA = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseSubtitleAreaA == null) {
        break missingId;
      }

      id = R.id.movieSimplePhraseSubtitleAreaB;
      LinearLayoutCompat movieSimplePhraseSubtitleAreaB = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseSubtitleAreaB == null) {
        break missingId;
      }

      id = R.id.movieSimplePhraseSubtitleEnA;
      TextView movieSimplePhraseSubtitleEnA = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseSubtitleEnA == null) {
        break missingId;
      }

      id = R.id.movieSimplePhraseSubtitleEnB;
      TextView movieSimplePhraseSubtitleEnB = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseSubtitleEnB == null) {
        break missingId;
      }

      id = R.id.movieSimplePhraseSubtitleFrame;
      ConstraintLayout movieSimplePhraseSubtitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseSubtitleFrame == null) {
        break missingId;
      }

      id = R.id.movieSimplePhraseSubtitleJpA;
      TextView movieSimplePhraseSubtitleJpA = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseSubtitleJpA == null) {
        break missingId;
      }

      id = R.id.movieSimplePhraseSubtitleJpB;
      TextView movieSimplePhraseSubtitleJpB = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseSubtitleJpB == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, not with the
      // NullPointerException used for missing ids.
      return new FragmentMovieSimplePhrasePronounceBinding((ConstraintLayout) rootView,
          movieSimplePhraseQuestionFrame, movieSimplePhraseQuestionSentence,
          movieSimplePhraseQuestionSentenceJp, movieSimplePhraseSubtitleAreaA,
          movieSimplePhraseSubtitleAreaB, movieSimplePhraseSubtitleEnA, movieSimplePhraseSubtitleEnB,
          movieSimplePhraseSubtitleFrame, movieSimplePhraseSubtitleJpA, movieSimplePhraseSubtitleJpB);
    }
    // getResourceName gives the full name in package:type/entry form. If only
    // movieSimplePhraseSubtitleJpB is absent, the message ends with
    // :id/movieSimplePhraseSubtitleJpB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
