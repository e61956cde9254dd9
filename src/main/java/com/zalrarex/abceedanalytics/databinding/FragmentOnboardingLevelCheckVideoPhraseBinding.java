/*
 * Gives typed access to the eleven child views of the onboarding level-check video-phrase layout.
 * These are a question frame, hint, sentence RecyclerView and Jp sentence, plus a subtitle frame,
 * areas A and B, and En and Jp text views for each of A and B. Either inflate overload builds the
 * tree and passes its root to bind, which looks up every child by id and then calls the private
 * constructor. The first absent id ends bind with a NullPointerException naming it, so no binding
 * exists with an unset field.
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

public final class FragmentOnboardingLevelCheckVideoPhraseBinding implements ViewBinding {
  /**
   * Not looked up by id; bind casts the view it is given, and getRoot returns that view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout movieSimplePhraseQuestionFrame;

  @NonNull
  public final TextView movieSimplePhraseQuestionHint;

  /**
   * The only RecyclerView in the binding; bind locates it but sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView movieSimplePhraseQuestionSentence;

  @NonNull
  public final TextView movieSimplePhraseQuestionSentenceJp;

  /**
   * A and B are kept as separate fields with parallel names; nothing in the binding links an area
   * to its En and Jp text views.
   */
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
   * Private, so bind is the only way in, and bind passes only views it has already found non-null.
   */
  private FragmentOnboardingLevelCheckVideoPhraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout movieSimplePhraseQuestionFrame,
      @NonNull TextView movieSimplePhraseQuestionHint,
      @NonNull RecyclerView movieSimplePhraseQuestionSentence,
      @NonNull TextView movieSimplePhraseQuestionSentenceJp,
      @NonNull LinearLayoutCompat movieSimplePhraseSubtitleAreaA,
      @NonNull LinearLayoutCompat movieSimplePhraseSubtitleAreaB,
      @NonNull TextView movieSimplePhraseSubtitleEnA, @NonNull TextView movieSimplePhraseSubtitleEnB,
      @NonNull ConstraintLayout movieSimplePhraseSubtitleFrame,
      @NonNull TextView movieSimplePhraseSubtitleJpA,
      @NonNull TextView movieSimplePhraseSubtitleJpB) {
    this.rootView = rootView;
    this.movieSimplePhraseQuestionFrame = movieSimplePhraseQuestionFrame;
    this.movieSimplePhraseQuestionHint = movieSimplePhraseQuestionHint;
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
    // Returns the root given to bind, which is the same view inflate created.
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLevelCheckVideoPhraseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false give a detached tree, and the inflater builds no layout params for its
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLevelCheckVideoPhraseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's root instead of the parent.
    // Attachment, when asked for, follows by hand, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_level_check_video_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLevelCheckVideoPhraseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, which is also the constructor's
      // parameter order, and stop at the first miss. A layout lacking both the subtitle frame and
      // the B Jp subtitle reports only movieSimplePhraseSubtitleFrame.
      id = R.id.movieSimplePhraseQuestionFrame;
      // Each variable's declared type sets the cast inside findChildViewById. An id that exists on
      // a view of another class throws ClassCastException here instead of reaching the
      // missing-view message.
      ConstraintLayout movieSimplePhraseQuestionFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseQuestionFrame == null) {
        break missingId;
      }

      id = R.id.movieSimplePhraseQuestionHint;
      TextView movieSimplePhraseQuestionHint = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseQuestionHint == null) {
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

      // Areas A and B are looked up separately, so a layout with only one of them fails at the
      // other's id.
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

      // The root cast happens only after all eleven lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentOnboardingLevelCheckVideoPhraseBinding((ConstraintLayout) rootView,
          movieSimplePhraseQuestionFrame, movieSimplePhraseQuestionHint,
          movieSimplePhraseQuestionSentence, movieSimplePhraseQuestionSentenceJp,
          movieSimplePhraseSubtitleAreaA, movieSimplePhraseSubtitleAreaB,
          movieSimplePhraseSubtitleEnA, movieSimplePhraseSubtitleEnB, movieSimplePhraseSubtitleFrame,
          movieSimplePhraseSubtitleJpA, movieSimplePhraseSubtitleJpB);
    }
    // For example, a layout without the B Jp subtitle produces "Missing required view with ID:
    // com.zalrarex.abceedanalytics:id/movieSimplePhraseSubtitleJpB".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
