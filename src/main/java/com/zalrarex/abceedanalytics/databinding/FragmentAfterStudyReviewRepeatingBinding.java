package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtn;
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingMeter;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.DictationDisplayTextBoxView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * A view binding class for the fragment_after_study_review_repeating.xml layout file.
 * This class provides access to the view objects in the layout file, which can be used to
 * program or manipulate the views.
 */
public final class FragmentAfterStudyReviewRepeatingBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind stores the same cast rootView object here and in
   * fragmentAfterStudyReviewRepeating, so both fields always refer to one view.
   */
  private final ConstraintLayout rootView;

  /**
   * A reference to the DictationDisplayTextBoxView in the layout.
   */
  public final DictationDisplayTextBoxView afterStudyReviewDictationFlexbox;

  /**
   * A reference to the TextView for the dictation overview in the layout.
   */
  public final TextView afterStudyReviewDictationOverview;

  /**
   * A reference to the LinearLayoutCompat for the recording container in the layout.
   */
  public final LinearLayoutCompat afterStudyReviewRecordingContainer;

  /**
   * A reference to the LinearLayoutCompat for the repeating answer panel in the layout.
   */
  public final LinearLayoutCompat afterStudyReviewRepeatingAnswerPanel;

  /**
   * A reference to the CircularProgressIndicator for the repeating indicator in the layout.
   */
  public final CircularProgressIndicator afterStudyReviewRepeatingIndicator;

  /**
   * A reference to the TextView for the repeating next button in the layout.
   */
  public final TextView afterStudyReviewRepeatingNextBtn;

  /**
   * A reference to the ImageView for the repeating play button in the layout.
   */
  public final ImageView afterStudyReviewRepeatingPlayBtn;

  /**
   * A reference to the LinearLayout for the repeating play recording exp frame in the layout.
   */
  public final LinearLayout afterStudyReviewRepeatingPlayRecordingExpFrame;

  /**
   * A reference to the TextView for the repeating play recording exp label in the layout.
   */
  public final TextView afterStudyReviewRepeatingPlayRecordingExpLbl;

  /**
   * A reference to the ImageView for the repeating play self button in the layout.
   */
  public final ImageView afterStudyReviewRepeatingPlaySelfBtn;

  /**
   * A reference to the RecordingBtn for the repeating recording button in the layout.
   */
  public final RecordingBtn afterStudyReviewRepeatingRecordingBtn;

  /**
   * A reference to the RecordingMeter for the repeating recording meter in the layout.
   */
  public final RecordingMeter afterStudyReviewRepeatingRecordingMeter;

  /**
   * A reference to the TextView for the repeating speed rate button in the layout.
   */
  public final TextView afterStudyReviewRepeatingSpeedRateBtn;

  /**
   * A reference to the TextView for the dictation phrase in English in the layout.
   */
  public final TextView dictationPhraseEn;

  /**
   * A reference to the TextView for the dictation phrase in Japanese in the layout.
   */
  public final TextView dictationPhraseJa;

  /**
   * A reference to the ConstraintLayout for the fragment_after_study_review_repeating.xml layout file.
   */
  public final ConstraintLayout fragmentAfterStudyReviewRepeating;

  /**
   * Inflates the FragmentAfterStudyReviewRepeatingBinding layout and returns a new instance of the class.
   * @param inflater The LayoutInflater to use for inflating the layout.
   * @return A new instance of the FragmentAfterStudyReviewRepeatingBinding class.
   */
  public static FragmentAfterStudyReviewRepeatingBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from. The root's
    // layout_ attributes therefore take no effect until a caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  public static FragmentAfterStudyReviewRepeatingBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's own root rather than
    // parent. parent is still used to generate layout params for that root.
    View root = inflater.inflate(R.layout.fragment_after_study_review_repeating, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view, which bind needs as its
      // rootView.
      parent.addView(root);
    }
    // bind throws when a required child is missing, so any binding returned here holds every view.
    return bind(root);
  }

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private FragmentAfterStudyReviewRepeatingBinding(ConstraintLayout rootView,
      DictationDisplayTextBoxView afterStudyReviewDictationFlexbox,
      TextView afterStudyReviewDictationOverview,
      LinearLayoutCompat afterStudyReviewRecordingContainer,
      LinearLayoutCompat afterStudyReviewRepeatingAnswerPanel,
      CircularProgressIndicator afterStudyReviewRepeatingIndicator,
      TextView afterStudyReviewRepeatingNextBtn, ImageView afterStudyReviewRepeatingPlayBtn,
      LinearLayout afterStudyReviewRepeatingPlayRecordingExpFrame,
      TextView afterStudyReviewRepeatingPlayRecordingExpLbl,
      ImageView afterStudyReviewRepeatingPlaySelfBtn,
      RecordingBtn afterStudyReviewRepeatingRecordingBtn,
      RecordingMeter afterStudyReviewRepeatingRecordingMeter,
      TextView afterStudyReviewRepeatingSpeedRateBtn, TextView dictationPhraseEn,
      TextView dictationPhraseJa, ConstraintLayout fragmentAfterStudyReviewRepeating) {
    this.rootView = rootView;
    this.afterStudyReviewDictationFlexbox = afterStudyReviewDictationFlexbox;
    this.afterStudyReviewDictationOverview = afterStudyReviewDictationOverview;
    this.afterStudyReviewRecordingContainer = afterStudyReviewRecordingContainer;
    this.afterStudyReviewRepeatingAnswerPanel = afterStudyReviewRepeatingAnswerPanel;
    this.afterStudyReviewRepeatingIndicator = afterStudyReviewRepeatingIndicator;
    this.afterStudyReviewRepeatingNextBtn = afterStudyReviewRepeatingNextBtn;
    this.afterStudyReviewRepeatingPlayBtn = afterStudyReviewRepeatingPlayBtn;
    this.afterStudyReviewRepeatingPlayRecordingExpFrame = afterStudyReviewRepeatingPlayRecordingExpFrame;
    this.afterStudyReviewRepeatingPlayRecordingExpLbl = afterStudyReviewRepeatingPlayRecordingExpLbl;
    this.afterStudyReviewRepeatingPlaySelfBtn = afterStudyReviewRepeatingPlaySelfBtn;
    this.afterStudyReviewRepeatingRecordingBtn = afterStudyReviewRepeatingRecordingBtn;
    this.afterStudyReviewRepeatingRecordingMeter = afterStudyReviewRepeatingRecordingMeter;
    this.afterStudyReviewRepeatingSpeedRateBtn = afterStudyReviewRepeatingSpeedRateBtn;
    this.dictationPhraseEn = dictationPhraseEn;
    this.dictationPhraseJa = dictationPhraseJa;
    this.fragmentAfterStudyReviewRepeating = fragmentAfterStudyReviewRepeating;
  }

  /**
   * Looks up each required child of rootView in a fixed order and throws NullPointerException
   * naming the first one not found; it never returns null. rootView must be a ConstraintLayout, or
   * the casts at the end throw ClassCastException once all lookups succeed.
   */
  public static FragmentAfterStudyReviewRepeatingBinding bind(View rootView) {
    // Holds the id of the lookup in progress so the code after the labelled block can report which
    // view was missing. Every break follows an assignment, so id is always set there.
    int id;
    // Breaking out of this block reports the id of the missing view.
    missingId: {
      // Each id is assigned before its lookup. Reordering these steps changes which id is reported
      // when several views are missing.
      id = R.id.after_study_review_dictation_flexbox;
      // The cast assumes the layout declares this id with this view type. A different type fails
      // with ClassCastException, not with the missing-view message.
      DictationDisplayTextBoxView afterStudyReviewDictationFlexbox = (DictationDisplayTextBoxView) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationFlexbox == null) {
        break missingId;
      }

      id = R.id.after_study_review_dictation_overview;
      TextView afterStudyReviewDictationOverview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationOverview == null) {
        break missingId;
      }

      id = R.id.after_study_review_recording_container;
      LinearLayoutCompat afterStudyReviewRecordingContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewRecordingContainer == null) {
        break missingId;
      }

      id = R.id.after_study_review_repeating_answer_panel;
      LinearLayoutCompat afterStudyReviewRepeatingAnswerPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewRepeatingAnswerPanel == null) {
        break missingId;
      }

      id = R.id.after_study_review_repeating_indicator;
      CircularProgressIndicator afterStudyReviewRepeatingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewRepeatingIndicator == null) {
        break missingId;
      }

      id = R.id.after_study_review_repeating_next_btn;
      TextView afterStudyReviewRepeatingNextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewRepeatingNextBtn == null) {
        break missingId;
      }

      id = R.id.after_study_review_repeating_play_btn;
      ImageView afterStudyReviewRepeatingPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewRepeatingPlayBtn == null) {
        break missingId;
      }

      id = R.id.after_study_review_repeating_play_recording_exp_frame;
      LinearLayout afterStudyReviewRepeatingPlayRecordingExpFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewRepeatingPlayRecordingExpFrame == null) {
        break missingId;
      }

      id = R.id.after_study_review_repeating_play_recording_exp_lbl;
      TextView afterStudyReviewRepeatingPlayRecordingExpLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewRepeatingPlayRecordingExpLbl == null) {
        break missingId;
      }

      id = R.id.after_study_review_repeating_play_self_btn;
      ImageView afterStudyReviewRepeatingPlaySelfBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewRepeatingPlaySelfBtn == null) {
        break missingId;
      }

      id = R.id.after_study_review_repeating_recording_btn;
      RecordingBtn afterStudyReviewRepeatingRecordingBtn = (RecordingBtn) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewRepeatingRecordingBtn == null) {
        break missingId;
      }

      id = R.id.after_study_review_repeating_recording_meter;
      RecordingMeter afterStudyReviewRepeatingRecordingMeter = (RecordingMeter) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewRepeatingRecordingMeter == null) {
        break missingId;
      }

      id = R.id.after_study_review_repeating_speed_rate_btn;
      TextView afterStudyReviewRepeatingSpeedRateBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewRepeatingSpeedRateBtn == null) {
        break missingId;
      }

      id = R.id.dictation_phrase_en;
      TextView dictationPhraseEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dictationPhraseEn == null) {
        break missingId;
      }

      id = R.id.dictation_phrase_ja;
      TextView dictationPhraseJa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dictationPhraseJa == null) {
        break missingId;
      }

      // The root doubles as this view, so no lookup is done and id is not updated for it.
      ConstraintLayout fragmentAfterStudyReviewRepeating = (ConstraintLayout) rootView;

      // Reached only when every lookup above returned non-null.
      return new FragmentAfterStudyReviewRepeatingBinding((ConstraintLayout) rootView,
          afterStudyReviewDictationFlexbox, afterStudyReviewDictationOverview,
          afterStudyReviewRecordingContainer, afterStudyReviewRepeatingAnswerPanel,
          afterStudyReviewRepeatingIndicator, afterStudyReviewRepeatingNextBtn,
          afterStudyReviewRepeatingPlayBtn, afterStudyReviewRepeatingPlayRecordingExpFrame,
          afterStudyReviewRepeatingPlayRecordingExpLbl, afterStudyReviewRepeatingPlaySelfBtn,
          afterStudyReviewRepeatingRecordingBtn, afterStudyReviewRepeatingRecordingMeter,
          afterStudyReviewRepeatingSpeedRateBtn, dictationPhraseEn, dictationPhraseJa,
          fragmentAfterStudyReviewRepeating);
    }
    // Only reached through a break, so id still names the view whose lookup returned null.
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
