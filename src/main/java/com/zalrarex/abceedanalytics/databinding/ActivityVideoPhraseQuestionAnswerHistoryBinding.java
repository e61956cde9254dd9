/*
 * Holds typed references to a ConstraintLayout root and to the title label, RecyclerView and
 * MaterialToolbar inside it. inflate builds the tree from
 * R.layout.activity_video_phrase_question_answer_history and passes it to bind. bind resolves the
 * three children by ID and throws at the first one that is absent. No field aliases the root here,
 * so the root is reached only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityVideoPhraseQuestionAnswerHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerHistoryTitleLbl;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final MaterialToolbar questionAnswerHistoryToolBar;

  /**
   * rootView is the only reference this binding keeps to the root.
   */
  private ActivityVideoPhraseQuestionAnswerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerHistoryTitleLbl, @NonNull RecyclerView historyRecyclerView,
      @NonNull MaterialToolbar questionAnswerHistoryToolBar) {
    this.rootView = rootView;
    this.answerHistoryTitleLbl = answerHistoryTitleLbl;
    this.historyRecyclerView = historyRecyclerView;
    this.questionAnswerHistoryToolBar = questionAnswerHistoryToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPhraseQuestionAnswerHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is then added with
   * addView. The inflater itself is never asked to attach.
   */
  @NonNull
  public static ActivityVideoPhraseQuestionAnswerHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_phrase_question_answer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPhraseQuestionAnswerHistoryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root is not cast before the lookups, so its type is checked only at construction.
      id = R.id.answerHistoryTitleLbl;
      TextView answerHistoryTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (answerHistoryTitleLbl == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionAnswerHistoryToolBar;
      MaterialToolbar questionAnswerHistoryToolBar = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerHistoryToolBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // lookups have already succeeded.
      return new ActivityVideoPhraseQuestionAnswerHistoryBinding((ConstraintLayout) rootView,
          answerHistoryTitleLbl, historyRecyclerView, questionAnswerHistoryToolBar);
    }
    // Reached only through a break. For example, if the RecyclerView lookup breaks out, id is
    // R.id.historyRecyclerView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
