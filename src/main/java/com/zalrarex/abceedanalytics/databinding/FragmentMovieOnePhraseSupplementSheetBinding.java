/*
 * Binds the views of the fragment_movie_one_phrase_supplement_sheet layout to typed final fields.
 * The inflate methods hand the inflated root to bind, which looks up seven child views by id and
 * takes the root itself as onePhraseSupplementSheet. bind builds the binding only when every
 * lookup finds a view; otherwise it throws with the missing id's resource name.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMovieOnePhraseSupplementSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView movieOnePhraseExplanation;

  @NonNull
  public final ConstraintLayout movieOnePhraseExplanationArea;

  @NonNull
  public final TextView movieOnePhraseExplanationLabel;

  @NonNull
  public final TextView movieOnePhraseSupplement;

  @NonNull
  public final ConstraintLayout movieOnePhraseSupplementArea;

  @NonNull
  public final TextView movieOnePhraseSupplementLabel;

  /**
   * Not a child: bind stores the root view here, so it is the same instance as rootView and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout onePhraseSupplementSheet;

  @NonNull
  public final MaterialButton sheetHandle;

  /**
   * Called only from bind. Four parameters are TextViews, so arguments given in the wrong order
   * would compile and silently swap views.
   */
  private FragmentMovieOnePhraseSupplementSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView movieOnePhraseExplanation,
      @NonNull ConstraintLayout movieOnePhraseExplanationArea,
      @NonNull TextView movieOnePhraseExplanationLabel,
      @NonNull TextView movieOnePhraseSupplement,
      @NonNull ConstraintLayout movieOnePhraseSupplementArea,
      @NonNull TextView movieOnePhraseSupplementLabel,
      @NonNull ConstraintLayout onePhraseSupplementSheet, @NonNull MaterialButton sheetHandle) {
    this.rootView = rootView;
    this.movieOnePhraseExplanation = movieOnePhraseExplanation;
    this.movieOnePhraseExplanationArea = movieOnePhraseExplanationArea;
    this.movieOnePhraseExplanationLabel = movieOnePhraseExplanationLabel;
    this.movieOnePhraseSupplement = movieOnePhraseSupplement;
    this.movieOnePhraseSupplementArea = movieOnePhraseSupplementArea;
    this.movieOnePhraseSupplementLabel = movieOnePhraseSupplementLabel;
    this.onePhraseSupplementSheet = onePhraseSupplementSheet;
    this.sheetHandle = sheetHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieOnePhraseSupplementSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller is responsible for adding the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieOnePhraseSupplementSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params. Attaching is done by addView, so bind always gets
    // the inflated root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_movie_one_phrase_supplement_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieOnePhraseSupplementSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps to the error path with id set to the lookup that returned null. Six
    // lookups run before the root cast and one after it, in the order written.
    missingId: {
      id = R.id.movie_one_phrase_explanation;
      TextView movieOnePhraseExplanation = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseExplanation == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_explanation_area;
      ConstraintLayout movieOnePhraseExplanationArea = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseExplanationArea == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_explanation_label;
      TextView movieOnePhraseExplanationLabel = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseExplanationLabel == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_supplement;
      TextView movieOnePhraseSupplement = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseSupplement == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_supplement_area;
      ConstraintLayout movieOnePhraseSupplementArea = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseSupplementArea == null) {
        break missingId;
      }

      id = R.id.movie_one_phrase_supplement_label;
      TextView movieOnePhraseSupplementLabel = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseSupplementLabel == null) {
        break missingId;
      }

      // This cast comes after six lookups. For a root of the wrong type, a missing child among
      // those six is reported first, and ClassCastException is thrown only if all six succeed.
      ConstraintLayout onePhraseSupplementSheet = (ConstraintLayout) rootView;

      // Example: with every other view present but no sheet_handle, the cast above has already
      // succeeded, id becomes sheet_handle's id, and the exception message names it.
      id = R.id.sheet_handle;
      MaterialButton sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      return new FragmentMovieOnePhraseSupplementSheetBinding((ConstraintLayout) rootView,
          movieOnePhraseExplanation, movieOnePhraseExplanationArea, movieOnePhraseExplanationLabel,
          movieOnePhraseSupplement, movieOnePhraseSupplementArea, movieOnePhraseSupplementLabel,
          onePhraseSupplementSheet, sheetHandle);
    }
    // Only reached through a break. The binding is never returned with a null field, so callers
    // get either a complete binding or this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
