/*
 * Gives typed access to the eleven child views of layout_audio_recognition_review under a
 * ConstraintLayout root. These include ReadingContainerView, SpeakingResultTextView,
 * ContentsStudyHistoryHeaderView and two Material progress indicators. inflate creates the tree,
 * attaches it only on request, and passes the root to bind. bind resolves each child by id in a
 * fixed order and, on the first null, throws NullPointerException carrying that id's resource
 * name. Otherwise it hands all views to the private constructor, so every public field is non-null
 * once a binding exists.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.SpeakingResultTextView;
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutAudioRecognitionReviewBinding implements ViewBinding {
  /**
   * Held privately; callers reach it only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeModeButton;

  @NonNull
  public final TextView japaneseSentence;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View progressBorder;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressLabelText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ReadingContainerView readingContainer;

  @NonNull
  public final SpeakingResultTextView speakingResult;

  @NonNull
  public final ContentsStudyHistoryHeaderView studyStatusHeader;

  private LayoutAudioRecognitionReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeModeButton, @NonNull TextView japaneseSentence,
      @NonNull LinearProgressIndicator progressBar, @NonNull View progressBorder,
      @NonNull CircularProgressIndicator progressCircular, @NonNull LinearLayout progressContainer,
      @NonNull TextView progressLabelText, @NonNull TextView progressText,
      @NonNull ReadingContainerView readingContainer, @NonNull SpeakingResultTextView speakingResult,
      @NonNull ContentsStudyHistoryHeaderView studyStatusHeader) {
    this.rootView = rootView;
    this.changeModeButton = changeModeButton;
    this.japaneseSentence = japaneseSentence;
    this.progressBar = progressBar;
    this.progressBorder = progressBorder;
    this.progressCircular = progressCircular;
    this.progressContainer = progressContainer;
    this.progressLabelText = progressLabelText;
    this.progressText = progressText;
    this.readingContainer = readingContainer;
    this.speakingResult = speakingResult;
    this.studyStatusHeader = studyStatusHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioRecognitionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioRecognitionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when a parent is given it only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.layout_audio_recognition_review, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioRecognitionReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups follow the ids in alphabetical order, from change_mode_button to
      // study_status_header; if several are absent, the earliest in that order is the one named.
      id = R.id.change_mode_button;
      TextView changeModeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeModeButton == null) {
        break missingId;
      }

      id = R.id.japanese_sentence;
      TextView japaneseSentence = ViewBindings.findChildViewById(rootView, id);
      if (japaneseSentence == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findChildViewById is generic, so the cast to LinearProgressIndicator happens on
      // assignment; a view of another class under this id throws ClassCastException instead of the
      // missing-view error.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_border;
      View progressBorder = ViewBindings.findChildViewById(rootView, id);
      if (progressBorder == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_label_text;
      TextView progressLabelText = ViewBindings.findChildViewById(rootView, id);
      if (progressLabelText == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.reading_container;
      ReadingContainerView readingContainer = ViewBindings.findChildViewById(rootView, id);
      if (readingContainer == null) {
        break missingId;
      }

      id = R.id.speaking_result;
      SpeakingResultTextView speakingResult = ViewBindings.findChildViewById(rootView, id);
      if (speakingResult == null) {
        break missingId;
      }

      id = R.id.study_status_header;
      // The same applies to the app's own view classes: a plain view under study_status_header
      // would fail the cast here.
      ContentsStudyHistoryHeaderView studyStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (studyStatusHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven lookups succeed, so a
      // wrong root type is noticed last.
      return new LayoutAudioRecognitionReviewBinding((ConstraintLayout) rootView, changeModeButton,
          japaneseSentence, progressBar, progressBorder, progressCircular, progressContainer,
          progressLabelText, progressText, readingContainer, speakingResult, studyStatusHeader);
    }
    // id still holds the failed lookup's id because each break leaves the block right after that
    // id is assigned and tested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
