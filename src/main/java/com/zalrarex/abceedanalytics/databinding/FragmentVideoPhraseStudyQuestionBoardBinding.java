/*
 * Binds R.layout.fragment_video_phrase_study_question_board to fourteen typed view fields. Among
 * them are a RecyclerView and two parallel subtitle groups suffixed A and B, each with an area, an
 * En text view and a Jp text view. Inflation goes through inflate, which always inflates detached
 * and attaches afterwards if asked, and then through bind. bind looks up every id in a fixed order
 * and throws on the first miss. A binding exists only once all fourteen lookups have succeeded, so
 * its fields need no null checks.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

/**
 * Keeps view references only and adds no listeners, adapters or state. Any setup of these views
 * happens through the fields after bind returns.
 */
public final class FragmentVideoPhraseStudyQuestionBoardBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoPhraseStudyQuestionBoardQuestionAnswerExplanation;

  @NonNull
  public final LinearLayout videoPhraseStudyQuestionBoardQuestionAnswerExplanationFrame;

  @NonNull
  public final TextView videoPhraseStudyQuestionBoardQuestionAnswerExplanationMeaning;

  @NonNull
  public final ConstraintLayout videoPhraseStudyQuestionBoardQuestionFrame;

  @NonNull
  public final TextView videoPhraseStudyQuestionBoardQuestionHint;

  /**
   * A RecyclerView, so its content comes from an adapter rather than from setting text as with the
   * TextView fields.
   */
  @NonNull
  public final RecyclerView videoPhraseStudyQuestionBoardQuestionSentence;

  @NonNull
  public final TextView videoPhraseStudyQuestionBoardQuestionSentenceJp;

  /**
   * The A and B groups mirror each other: each has its own area plus an En and a Jp text view.
   * bind requires both groups to be present.
   */
  @NonNull
  public final LinearLayoutCompat videoPhraseStudyQuestionBoardSubtitleAreaA;

  @NonNull
  public final LinearLayoutCompat videoPhraseStudyQuestionBoardSubtitleAreaB;

  @NonNull
  public final TextView videoPhraseStudyQuestionBoardSubtitleEnA;

  @NonNull
  public final TextView videoPhraseStudyQuestionBoardSubtitleEnB;

  /**
   * Single frame shared by both subtitle groups, unlike the A and B fields around it.
   */
  @NonNull
  public final ConstraintLayout videoPhraseStudyQuestionBoardSubtitleFrame;

  @NonNull
  public final TextView videoPhraseStudyQuestionBoardSubtitleJpA;

  @NonNull
  public final TextView videoPhraseStudyQuestionBoardSubtitleJpB;

  private FragmentVideoPhraseStudyQuestionBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoPhraseStudyQuestionBoardQuestionAnswerExplanation,
      @NonNull LinearLayout videoPhraseStudyQuestionBoardQuestionAnswerExplanationFrame,
      @NonNull TextView videoPhraseStudyQuestionBoardQuestionAnswerExplanationMeaning,
      @NonNull ConstraintLayout videoPhraseStudyQuestionBoardQuestionFrame,
      @NonNull TextView videoPhraseStudyQuestionBoardQuestionHint,
      @NonNull RecyclerView videoPhraseStudyQuestionBoardQuestionSentence,
      @NonNull TextView videoPhraseStudyQuestionBoardQuestionSentenceJp,
      @NonNull LinearLayoutCompat videoPhraseStudyQuestionBoardSubtitleAreaA,
      @NonNull LinearLayoutCompat videoPhraseStudyQuestionBoardSubtitleAreaB,
      @NonNull TextView videoPhraseStudyQuestionBoardSubtitleEnA,
      @NonNull TextView videoPhraseStudyQuestionBoardSubtitleEnB,
      @NonNull ConstraintLayout videoPhraseStudyQuestionBoardSubtitleFrame,
      @NonNull TextView videoPhraseStudyQuestionBoardSubtitleJpA,
      @NonNull TextView videoPhraseStudyQuestionBoardSubtitleJpB) {
    this.rootView = rootView;
    this.videoPhraseStudyQuestionBoardQuestionAnswerExplanation = videoPhraseStudyQuestionBoardQuestionAnswerExplanation;
    this.videoPhraseStudyQuestionBoardQuestionAnswerExplanationFrame = videoPhraseStudyQuestionBoardQuestionAnswerExplanationFrame;
    this.videoPhraseStudyQuestionBoardQuestionAnswerExplanationMeaning = videoPhraseStudyQuestionBoardQuestionAnswerExplanationMeaning;
    this.videoPhraseStudyQuestionBoardQuestionFrame = videoPhraseStudyQuestionBoardQuestionFrame;
    this.videoPhraseStudyQuestionBoardQuestionHint = videoPhraseStudyQuestionBoardQuestionHint;
    this.videoPhraseStudyQuestionBoardQuestionSentence = videoPhraseStudyQuestionBoardQuestionSentence;
    this.videoPhraseStudyQuestionBoardQuestionSentenceJp = videoPhraseStudyQuestionBoardQuestionSentenceJp;
    this.videoPhraseStudyQuestionBoardSubtitleAreaA = videoPhraseStudyQuestionBoardSubtitleAreaA;
    this.videoPhraseStudyQuestionBoardSubtitleAreaB = videoPhraseStudyQuestionBoardSubtitleAreaB;
    this.videoPhraseStudyQuestionBoardSubtitleEnA = videoPhraseStudyQuestionBoardSubtitleEnA;
    this.videoPhraseStudyQuestionBoardSubtitleEnB = videoPhraseStudyQuestionBoardSubtitleEnB;
    this.videoPhraseStudyQuestionBoardSubtitleFrame = videoPhraseStudyQuestionBoardSubtitleFrame;
    this.videoPhraseStudyQuestionBoardSubtitleJpA = videoPhraseStudyQuestionBoardSubtitleJpA;
    this.videoPhraseStudyQuestionBoardSubtitleJpB = videoPhraseStudyQuestionBoardSubtitleJpB;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching. The root then carries no LayoutParams
   * until a parent supplies them.
   */
  @NonNull
  public static FragmentVideoPhraseStudyQuestionBoardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPhraseStudyQuestionBoardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than parent.
    // parent is still passed so the inflater can build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.fragment_video_phrase_study_question_board, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and whose descendants hold all fourteen ids.
   * Additional views in the tree are ignored.
   */
  @NonNull
  public static FragmentVideoPhraseStudyQuestionBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Every step assigns id before looking it up, so the code after the block still knows which id
    // failed. Only the first missing id in this order is ever reported.
    missingId: {
      id = R.id.video_phrase_study_question_board_question_answer_explanation;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // with this id but of another class throws ClassCastException rather than the missing-view
      // NullPointerException.
      TextView videoPhraseStudyQuestionBoardQuestionAnswerExplanation = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardQuestionAnswerExplanation == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_question_board_question_answer_explanation_frame;
      LinearLayout videoPhraseStudyQuestionBoardQuestionAnswerExplanationFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardQuestionAnswerExplanationFrame == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_question_board_question_answer_explanation_meaning;
      TextView videoPhraseStudyQuestionBoardQuestionAnswerExplanationMeaning = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardQuestionAnswerExplanationMeaning == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_question_board_question_frame;
      ConstraintLayout videoPhraseStudyQuestionBoardQuestionFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardQuestionFrame == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_question_board_question_hint;
      TextView videoPhraseStudyQuestionBoardQuestionHint = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardQuestionHint == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_question_board_question_sentence;
      RecyclerView videoPhraseStudyQuestionBoardQuestionSentence = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardQuestionSentence == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_question_board_question_sentence_jp;
      TextView videoPhraseStudyQuestionBoardQuestionSentenceJp = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardQuestionSentenceJp == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, not the A and B grouping. Both
      // subtitle areas are checked before any subtitle text, so if area_b and en_a are both
      // missing, area_b is the one reported.
      id = R.id.video_phrase_study_question_board_subtitle_area_a;
      LinearLayoutCompat videoPhraseStudyQuestionBoardSubtitleAreaA = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardSubtitleAreaA == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_question_board_subtitle_area_b;
      LinearLayoutCompat videoPhraseStudyQuestionBoardSubtitleAreaB = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardSubtitleAreaB == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_question_board_subtitle_en_a;
      TextView videoPhraseStudyQuestionBoardSubtitleEnA = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardSubtitleEnA == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_question_board_subtitle_en_b;
      TextView videoPhraseStudyQuestionBoardSubtitleEnB = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardSubtitleEnB == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_question_board_subtitle_frame;
      ConstraintLayout videoPhraseStudyQuestionBoardSubtitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardSubtitleFrame == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_question_board_subtitle_jp_a;
      TextView videoPhraseStudyQuestionBoardSubtitleJpA = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardSubtitleJpA == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_question_board_subtitle_jp_b;
      TextView videoPhraseStudyQuestionBoardSubtitleJpB = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyQuestionBoardSubtitleJpB == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups are non-null. rootView is cast to ConstraintLayout
      // here, so a root of another type fails only once every child has been found.
      return new FragmentVideoPhraseStudyQuestionBoardBinding((ConstraintLayout) rootView,
          videoPhraseStudyQuestionBoardQuestionAnswerExplanation,
          videoPhraseStudyQuestionBoardQuestionAnswerExplanationFrame,
          videoPhraseStudyQuestionBoardQuestionAnswerExplanationMeaning,
          videoPhraseStudyQuestionBoardQuestionFrame,
          videoPhraseStudyQuestionBoardQuestionHint,
          videoPhraseStudyQuestionBoardQuestionSentence,
          videoPhraseStudyQuestionBoardQuestionSentenceJp,
          videoPhraseStudyQuestionBoardSubtitleAreaA,
          videoPhraseStudyQuestionBoardSubtitleAreaB, videoPhraseStudyQuestionBoardSubtitleEnA,
          videoPhraseStudyQuestionBoardSubtitleEnB, videoPhraseStudyQuestionBoardSubtitleFrame,
          videoPhraseStudyQuestionBoardSubtitleJpA, videoPhraseStudyQuestionBoardSubtitleJpB);
    }
    // Converts the id to a name such as
    // com.zalrarex.abceedanalytics:id/video_phrase_study_question_board_question_hint, so the
    // error names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException whose message is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
