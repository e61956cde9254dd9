/*
 * Binds the item_after_study_review_result layout, a ConstraintLayout root with seven children:
 * the TextViews itemAfterStudyReviewResultAccuracyLbl, Phrase, PhraseJa, PhraseNum, SceneNum and
 * VideoName, and a Material CircularProgressIndicator, AccuracyProgress. Both inflate methods
 * inflate without attaching, add the root to a parent only when asked, and hand it to bind. bind
 * looks up the seven ids in a fixed order and, at the first one not found, leaves its labeled
 * block and throws a NullPointerException naming that id. A binding is built only when all seven
 * views exist, so every public field is non-null once bind returns.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemAfterStudyReviewResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAfterStudyReviewResultAccuracyLbl;

  /**
   * Declared as CircularProgressIndicator, so bind accepts only a view of that class under this
   * id; another class throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CircularProgressIndicator itemAfterStudyReviewResultAccuracyProgress;

  @NonNull
  public final TextView itemAfterStudyReviewResultPhrase;

  @NonNull
  public final TextView itemAfterStudyReviewResultPhraseJa;

  @NonNull
  public final TextView itemAfterStudyReviewResultPhraseNum;

  @NonNull
  public final TextView itemAfterStudyReviewResultSceneNum;

  @NonNull
  public final TextView itemAfterStudyReviewResultVideoName;

  /**
   * Private, so instances come only from bind; the argument order must match the field order bind
   * passes them in.
   */
  private ItemAfterStudyReviewResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAfterStudyReviewResultAccuracyLbl,
      @NonNull CircularProgressIndicator itemAfterStudyReviewResultAccuracyProgress,
      @NonNull TextView itemAfterStudyReviewResultPhrase,
      @NonNull TextView itemAfterStudyReviewResultPhraseJa,
      @NonNull TextView itemAfterStudyReviewResultPhraseNum,
      @NonNull TextView itemAfterStudyReviewResultSceneNum,
      @NonNull TextView itemAfterStudyReviewResultVideoName) {
    this.rootView = rootView;
    this.itemAfterStudyReviewResultAccuracyLbl = itemAfterStudyReviewResultAccuracyLbl;
    this.itemAfterStudyReviewResultAccuracyProgress = itemAfterStudyReviewResultAccuracyProgress;
    this.itemAfterStudyReviewResultPhrase = itemAfterStudyReviewResultPhrase;
    this.itemAfterStudyReviewResultPhraseJa = itemAfterStudyReviewResultPhraseJa;
    this.itemAfterStudyReviewResultPhraseNum = itemAfterStudyReviewResultPhraseNum;
    this.itemAfterStudyReviewResultSceneNum = itemAfterStudyReviewResultSceneNum;
    this.itemAfterStudyReviewResultVideoName = itemAfterStudyReviewResultVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterStudyReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterStudyReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attaching happens on the next line when attachToParent
    // is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_after_study_review_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterStudyReviewResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run accuracy_lbl, accuracy_progress, phrase, phrase_ja, phrase_num, scene_num,
    // video_name. If phrase and video_name are both missing, the message names phrase, since the
    // block is left at the first miss.
    missingId: {
      // Each id is stored in id before its lookup, so the error code below always knows which view
      // was absent.
      id = R.id.item_after_study_review_result_accuracy_lbl;
      TextView itemAfterStudyReviewResultAccuracyLbl = ViewBindings.findChildViewById(rootView, id);
      if (itemAfterStudyReviewResultAccuracyLbl == null) {
        break missingId;
      }

      id = R.id.item_after_study_review_result_accuracy_progress;
      // Each findChildViewById result is cast to the declared type on assignment, so a view with
      // the right id but wrong class throws ClassCastException, not the missing-view error.
      CircularProgressIndicator itemAfterStudyReviewResultAccuracyProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemAfterStudyReviewResultAccuracyProgress == null) {
        break missingId;
      }

      id = R.id.item_after_study_review_result_phrase;
      TextView itemAfterStudyReviewResultPhrase = ViewBindings.findChildViewById(rootView, id);
      if (itemAfterStudyReviewResultPhrase == null) {
        break missingId;
      }

      id = R.id.item_after_study_review_result_phrase_ja;
      TextView itemAfterStudyReviewResultPhraseJa = ViewBindings.findChildViewById(rootView, id);
      if (itemAfterStudyReviewResultPhraseJa == null) {
        break missingId;
      }

      id = R.id.item_after_study_review_result_phrase_num;
      TextView itemAfterStudyReviewResultPhraseNum = ViewBindings.findChildViewById(rootView, id);
      if (itemAfterStudyReviewResultPhraseNum == null) {
        break missingId;
      }

      id = R.id.item_after_study_review_result_scene_num;
      TextView itemAfterStudyReviewResultSceneNum = ViewBindings.findChildViewById(rootView, id);
      if (itemAfterStudyReviewResultSceneNum == null) {
        break missingId;
      }

      id = R.id.item_after_study_review_result_video_name;
      TextView itemAfterStudyReviewResultVideoName = ViewBindings.findChildViewById(rootView, id);
      if (itemAfterStudyReviewResultVideoName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout; it runs only after all seven lookups succeed.
      return new ItemAfterStudyReviewResultBinding((ConstraintLayout) rootView,
          itemAfterStudyReviewResultAccuracyLbl, itemAfterStudyReviewResultAccuracyProgress,
          itemAfterStudyReviewResultPhrase, itemAfterStudyReviewResultPhraseJa,
          itemAfterStudyReviewResultPhraseNum, itemAfterStudyReviewResultSceneNum,
          itemAfterStudyReviewResultVideoName);
    }
    // getResourceName maps the failing id to a name such as
    // package:id/item_after_study_review_result_phrase for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
