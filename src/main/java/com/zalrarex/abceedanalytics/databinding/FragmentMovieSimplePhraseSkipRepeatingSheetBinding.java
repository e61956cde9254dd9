/*
 * Binds the skip-repeating sheet layout: a ConstraintLayout root, also exposed as
 * movieSimplePhraseSkipRepeatingSheet, with change and handle MaterialButtons and title and
 * description text views. inflate inflates the layout and optionally attaches it. bind then casts
 * the root and finds the four children in order, throwing a NullPointerException that names the
 * first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMovieSimplePhraseSkipRepeatingSheetBinding implements ViewBinding {
  /**
   * Refers to the same view as movieSimplePhraseSkipRepeatingSheet; bind sets both from the
   * rootView it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout movieSimplePhraseSkipRepeatingSheet;

  @NonNull
  public final MaterialButton movieSimplePhraseSkipRepeatingSheetChangeBtn;

  @NonNull
  public final TextView movieSimplePhraseSkipRepeatingSheetDescription;

  /**
   * Typed as MaterialButton, so bind fails with a ClassCastException if the layout's view with
   * this id is of an unrelated type.
   */
  @NonNull
  public final MaterialButton movieSimplePhraseSkipRepeatingSheetHandle;

  @NonNull
  public final TextView movieSimplePhraseSkipRepeatingSheetTitle;

  private FragmentMovieSimplePhraseSkipRepeatingSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout movieSimplePhraseSkipRepeatingSheet,
      @NonNull MaterialButton movieSimplePhraseSkipRepeatingSheetChangeBtn,
      @NonNull TextView movieSimplePhraseSkipRepeatingSheetDescription,
      @NonNull MaterialButton movieSimplePhraseSkipRepeatingSheetHandle,
      @NonNull TextView movieSimplePhraseSkipRepeatingSheetTitle) {
    this.rootView = rootView;
    this.movieSimplePhraseSkipRepeatingSheet = movieSimplePhraseSkipRepeatingSheet;
    this.movieSimplePhraseSkipRepeatingSheetChangeBtn = movieSimplePhraseSkipRepeatingSheetChangeBtn;
    this.movieSimplePhraseSkipRepeatingSheetDescription = movieSimplePhraseSkipRepeatingSheetDescription;
    this.movieSimplePhraseSkipRepeatingSheetHandle = movieSimplePhraseSkipRepeatingSheetHandle;
    this.movieSimplePhraseSkipRepeatingSheetTitle = movieSimplePhraseSkipRepeatingSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieSimplePhraseSkipRepeatingSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieSimplePhraseSkipRepeatingSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the sheet root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_movie_simple_phrase_skip_repeating_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not searched for its own id. findChildViewById looks only beneath the root, so the
   * root is cast and used directly as movieSimplePhraseSkipRepeatingSheet.
   */
  @NonNull
  public static FragmentMovieSimplePhraseSkipRepeatingSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before id is set or
      // any lookup runs.
      ConstraintLayout movieSimplePhraseSkipRepeatingSheet = (ConstraintLayout) rootView;

      id = R.id.movie_simple_phrase_skip_repeating_sheet_change_btn;
      MaterialButton movieSimplePhraseSkipRepeatingSheetChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseSkipRepeatingSheetChangeBtn == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_skip_repeating_sheet_description;
      TextView movieSimplePhraseSkipRepeatingSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseSkipRepeatingSheetDescription == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_skip_repeating_sheet_handle;
      MaterialButton movieSimplePhraseSkipRepeatingSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseSkipRepeatingSheetHandle == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_skip_repeating_sheet_title;
      TextView movieSimplePhraseSkipRepeatingSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseSkipRepeatingSheetTitle == null) {
        break missingId;
      }

      return new FragmentMovieSimplePhraseSkipRepeatingSheetBinding((ConstraintLayout) rootView,
          movieSimplePhraseSkipRepeatingSheet, movieSimplePhraseSkipRepeatingSheetChangeBtn,
          movieSimplePhraseSkipRepeatingSheetDescription, movieSimplePhraseSkipRepeatingSheetHandle,
          movieSimplePhraseSkipRepeatingSheetTitle);
    }
    // The reported name is the change button, description, handle or title id, whichever comes
    // first in that lookup order among the absent ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
