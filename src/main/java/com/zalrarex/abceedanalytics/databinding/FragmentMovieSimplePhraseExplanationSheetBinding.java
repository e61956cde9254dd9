/*
 * Holds typed references to the views of the fragment_movie_simple_phrase_explanation_sheet
 * layout, whose root must be a ConstraintLayout. Either inflate method builds the tree and passes
 * it to bind. bind treats the root itself as the sheet container and looks up ten children by id,
 * in order. It then gives them all to the private constructor, which only stores them. getRoot
 * returns that same root. Any missing child makes bind throw, so a returned binding always has
 * every field filled.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

/**
 * Eleven public fields, but only ten come from id lookups; the sheet field reuses the root.
 */
public final class FragmentMovieSimplePhraseExplanationSheetBinding implements ViewBinding {
    /**
     * Refers to the same object as movieSimplePhraseSupplementSheet, because bind passes rootView
     * for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: it is the root view itself, so this field and getRoot return one
     * object. A change made through either one affects both.
     */
    @NonNull
    public final ConstraintLayout movieSimplePhraseSupplementSheet;

    @NonNull
    public final ImageView movieSimplePhraseSupplementSheetCorrect;

    @NonNull
    public final LinearLayout movieSimplePhraseSupplementSheetExplanationArea;

    @NonNull
    public final TextView movieSimplePhraseSupplementSheetExplanationLabel;

    @NonNull
    public final TextView movieSimplePhraseSupplementSheetExplanationText;

    @NonNull
    public final MaterialButton movieSimplePhraseSupplementSheetHandle;

    /**
     * Declared as a container type, not a TextView like movieSimplePhraseSupplementSheetPhraseJa;
     * this binding adds no children to it.
     */
    @NonNull
    public final LinearLayoutCompat movieSimplePhraseSupplementSheetPhraseEn;

    @NonNull
    public final TextView movieSimplePhraseSupplementSheetPhraseJa;

    @NonNull
    public final LinearLayout movieSimplePhraseSupplementSheetSupplementArea;

    @NonNull
    public final TextView movieSimplePhraseSupplementSheetSupplementLabel;

    @NonNull
    public final TextView movieSimplePhraseSupplementSheetSupplementText;

    /**
     * Only stores references; bind has already checked each argument for null. Six parameters are
     * TextViews, so an argument swapped among them still compiles and binds the wrong view.
     */
    private FragmentMovieSimplePhraseExplanationSheetBinding(@NonNull ConstraintLayout rootView,
                                                             @NonNull ConstraintLayout movieSimplePhraseSupplementSheet,
                                                             @NonNull ImageView movieSimplePhraseSupplementSheetCorrect,
                                                             @NonNull LinearLayout movieSimplePhraseSupplementSheetExplanationArea,
                                                             @NonNull TextView movieSimplePhraseSupplementSheetExplanationLabel,
                                                             @NonNull TextView movieSimplePhraseSupplementSheetExplanationText,
                                                             @NonNull MaterialButton movieSimplePhraseSupplementSheetHandle,
                                                             @NonNull LinearLayoutCompat movieSimplePhraseSupplementSheetPhraseEn,
                                                             @NonNull TextView movieSimplePhraseSupplementSheetPhraseJa,
                                                             @NonNull LinearLayout movieSimplePhraseSupplementSheetSupplementArea,
                                                             @NonNull TextView movieSimplePhraseSupplementSheetSupplementLabel,
                                                             @NonNull TextView movieSimplePhraseSupplementSheetSupplementText) {
        this.rootView = rootView;
        this.movieSimplePhraseSupplementSheet = movieSimplePhraseSupplementSheet;
        this.movieSimplePhraseSupplementSheetCorrect = movieSimplePhraseSupplementSheetCorrect;
        this.movieSimplePhraseSupplementSheetExplanationArea = movieSimplePhraseSupplementSheetExplanationArea;
        this.movieSimplePhraseSupplementSheetExplanationLabel = movieSimplePhraseSupplementSheetExplanationLabel;
        this.movieSimplePhraseSupplementSheetExplanationText = movieSimplePhraseSupplementSheetExplanationText;
        this.movieSimplePhraseSupplementSheetHandle = movieSimplePhraseSupplementSheetHandle;
        this.movieSimplePhraseSupplementSheetPhraseEn = movieSimplePhraseSupplementSheetPhraseEn;
        this.movieSimplePhraseSupplementSheetPhraseJa = movieSimplePhraseSupplementSheetPhraseJa;
        this.movieSimplePhraseSupplementSheetSupplementArea = movieSimplePhraseSupplementSheetSupplementArea;
        this.movieSimplePhraseSupplementSheetSupplementLabel = movieSimplePhraseSupplementSheetSupplementLabel;
        this.movieSimplePhraseSupplementSheetSupplementText = movieSimplePhraseSupplementSheetSupplementText;
    }

    /**
     * Returns the ConstraintLayout root, which is also the supplement sheet container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root gets no layout params from a container, and nothing is
     * attached.
     */
    @NonNull
    public static FragmentMovieSimplePhraseExplanationSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent but an attach flag of false, so it builds layout params from parent
     * without adding the view. attachToParent true with a null parent fails at addView with a
     * NullPointerException.
     */
    @NonNull
    public static FragmentMovieSimplePhraseExplanationSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup parent,
                                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_movie_simple_phrase_explanation_sheet, parent, false);
        // The view is attached before bind, so a missing-child exception still leaves the root
        // inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ten children in a fixed order and stops at the first absent one. For example,
     * if the handle and the supplement text are both missing, only
     * movie_simple_phrase_supplement_sheet_handle is reported. A view found with the right id but
     * the wrong class makes its cast throw ClassCastException rather than the
     * NullPointerException.
     */
    @NonNull
    public static FragmentMovieSimplePhraseExplanationSheetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id set.
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root of another class fails with
            // ClassCastException at once, before any missing child would be reported.
            ConstraintLayout movieSimplePhraseSupplementSheet = (ConstraintLayout) rootView;

            // id is set before each lookup, so the code after the block reports the view that was
            // actually missing.
            id = R.id.movie_simple_phrase_supplement_sheet_correct;
            ImageView movieSimplePhraseSupplementSheetCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSupplementSheetCorrect == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_supplement_sheet_explanation_area;
            LinearLayout movieSimplePhraseSupplementSheetExplanationArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSupplementSheetExplanationArea == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_supplement_sheet_explanation_label;
            TextView movieSimplePhraseSupplementSheetExplanationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSupplementSheetExplanationLabel == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_supplement_sheet_explanation_text;
            TextView movieSimplePhraseSupplementSheetExplanationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSupplementSheetExplanationText == null) {
                break missingId;
            }

            // The view with this id must be a MaterialButton or a subclass of it; a plain Button
            // with this id passes the lookup and then fails the cast.
            id = R.id.movie_simple_phrase_supplement_sheet_handle;
            MaterialButton movieSimplePhraseSupplementSheetHandle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSupplementSheetHandle == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_supplement_sheet_phrase_en;
            LinearLayoutCompat movieSimplePhraseSupplementSheetPhraseEn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSupplementSheetPhraseEn == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_supplement_sheet_phrase_ja;
            TextView movieSimplePhraseSupplementSheetPhraseJa = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSupplementSheetPhraseJa == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_supplement_sheet_supplement_area;
            LinearLayout movieSimplePhraseSupplementSheetSupplementArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSupplementSheetSupplementArea == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_supplement_sheet_supplement_label;
            TextView movieSimplePhraseSupplementSheetSupplementLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSupplementSheetSupplementLabel == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_supplement_sheet_supplement_text;
            TextView movieSimplePhraseSupplementSheetSupplementText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSupplementSheetSupplementText == null) {
                break missingId;
            }

            // rootView fills two arguments: once cast as the root, and once as the sheet local
            // that was already cast, so both fields refer to one object.
            return new FragmentMovieSimplePhraseExplanationSheetBinding((ConstraintLayout) rootView,
                    movieSimplePhraseSupplementSheet, movieSimplePhraseSupplementSheetCorrect,
                    movieSimplePhraseSupplementSheetExplanationArea,
                    movieSimplePhraseSupplementSheetExplanationLabel,
                    movieSimplePhraseSupplementSheetExplanationText, movieSimplePhraseSupplementSheetHandle,
                    movieSimplePhraseSupplementSheetPhraseEn, movieSimplePhraseSupplementSheetPhraseJa,
                    movieSimplePhraseSupplementSheetSupplementArea,
                    movieSimplePhraseSupplementSheetSupplementLabel,
                    movieSimplePhraseSupplementSheetSupplementText);
        }
        // getResourceName returns "package:type/entry", for example
        // "com.zalrarex.abceedanalytics:id/movie_simple_phrase_supplement_sheet_handle".
        String missingId = rootView.getResources().getResourceName(id);
        // Control reaches this point only through a break, because the block ends in a return; id
        // then holds the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
