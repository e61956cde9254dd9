/*
 * Binds the fragment_audio_recognition2 layout: fourteen children found by ID, plus the root
 * LinearLayout, which is held both privately and as fragmentAudioRecognition2. Callers use
 * inflate, which builds the layout and passes its root to bind, or they call bind on a view they
 * inflated themselves. bind looks the children up in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names its ID, so it never returns a partly filled
 * binding. Several fields use the project's own view classes, so a layout that declares other
 * classes under those IDs fails with a ClassCastException.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.FontScaleStepper;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.RecorderPanelView;
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.WpmView;

public final class FragmentAudioRecognition2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout audioBase;

  /**
   * One of five TextView fields with the Btn suffix. Each is a required view, and bind fails if
   * any of them is absent.
   */
  @NonNull
  public final TextView audioRecognition2KaraokeBtn;

  @NonNull
  public final TextView audioRecognition2NitieiBtn;

  @NonNull
  public final TextView audioRecognition2OndokuBtn;

  @NonNull
  public final TextView audioRecognition2ShadowingBtn;

  @NonNull
  public final TextView audioRecognition2SpeechBtn;

  @NonNull
  public final FrameLayout audioRecognition2StudyContent;

  @NonNull
  public final HorizontalScrollView audioRecognition2StudySelectionPnl;

  @NonNull
  public final ImageButton audioRecognitionReviewCloseBtn;

  @NonNull
  public final FontScaleStepper audioRecognitionReviewFontStepper;

  /**
   * The Spinner and the WpmView below are separate required views, and binding both does not
   * connect them in any way.
   */
  @NonNull
  public final Spinner audioRecognitionReviewWpmPicker;

  @NonNull
  public final WpmView audioRecognitionReviewWpmPickerBtn;

  @NonNull
  public final FrameLayout audioRecognitionReviewWpmPickerPanel;

  @NonNull
  public final LinearLayout fragmentAudioRecognition2;

  @NonNull
  public final RecorderPanelView recorderPanel;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after finding
   * every argument.
   */
  private FragmentAudioRecognition2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout audioBase, @NonNull TextView audioRecognition2KaraokeBtn,
      @NonNull TextView audioRecognition2NitieiBtn, @NonNull TextView audioRecognition2OndokuBtn,
      @NonNull TextView audioRecognition2ShadowingBtn, @NonNull TextView audioRecognition2SpeechBtn,
      @NonNull FrameLayout audioRecognition2StudyContent,
      @NonNull HorizontalScrollView audioRecognition2StudySelectionPnl,
      @NonNull ImageButton audioRecognitionReviewCloseBtn,
      @NonNull FontScaleStepper audioRecognitionReviewFontStepper,
      @NonNull Spinner audioRecognitionReviewWpmPicker,
      @NonNull WpmView audioRecognitionReviewWpmPickerBtn,
      @NonNull FrameLayout audioRecognitionReviewWpmPickerPanel,
      @NonNull LinearLayout fragmentAudioRecognition2, @NonNull RecorderPanelView recorderPanel) {
    this.rootView = rootView;
    this.audioBase = audioBase;
    this.audioRecognition2KaraokeBtn = audioRecognition2KaraokeBtn;
    this.audioRecognition2NitieiBtn = audioRecognition2NitieiBtn;
    this.audioRecognition2OndokuBtn = audioRecognition2OndokuBtn;
    this.audioRecognition2ShadowingBtn = audioRecognition2ShadowingBtn;
    this.audioRecognition2SpeechBtn = audioRecognition2SpeechBtn;
    this.audioRecognition2StudyContent = audioRecognition2StudyContent;
    this.audioRecognition2StudySelectionPnl = audioRecognition2StudySelectionPnl;
    this.audioRecognitionReviewCloseBtn = audioRecognitionReviewCloseBtn;
    this.audioRecognitionReviewFontStepper = audioRecognitionReviewFontStepper;
    this.audioRecognitionReviewWpmPicker = audioRecognitionReviewWpmPicker;
    this.audioRecognitionReviewWpmPickerBtn = audioRecognitionReviewWpmPickerBtn;
    this.audioRecognitionReviewWpmPickerPanel = audioRecognitionReviewWpmPickerPanel;
    this.fragmentAudioRecognition2 = fragmentAudioRecognition2;
    this.recorderPanel = recorderPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioRecognition2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioRecognition2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case. With true, inflate would return the parent rather than
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_audio_recognition2, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioRecognition2Binding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Example: if only audio_recognition2_nitiei_btn is missing, the lookups for audioBase and the
    // karaoke button succeed, the third breaks, and the message names
    // audio_recognition2_nitiei_btn.
    missingId: {
      id = R.id.audioBase;
      // findChildViewById searches the children of rootView and returns null when none has the ID,
      // and does not throw.
      FrameLayout audioBase = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioBase == null) {
        break missingId;
      }

      id = R.id.audio_recognition2_karaoke_btn;
      TextView audioRecognition2KaraokeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognition2KaraokeBtn == null) {
        break missingId;
      }

      id = R.id.audio_recognition2_nitiei_btn;
      TextView audioRecognition2NitieiBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognition2NitieiBtn == null) {
        break missingId;
      }

      id = R.id.audio_recognition2_ondoku_btn;
      TextView audioRecognition2OndokuBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognition2OndokuBtn == null) {
        break missingId;
      }

      id = R.id.audio_recognition2_shadowing_btn;
      TextView audioRecognition2ShadowingBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognition2ShadowingBtn == null) {
        break missingId;
      }

      id = R.id.audio_recognition2_speech_btn;
      TextView audioRecognition2SpeechBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognition2SpeechBtn == null) {
        break missingId;
      }

      id = R.id.audio_recognition2_studyContent;
      FrameLayout audioRecognition2StudyContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognition2StudyContent == null) {
        break missingId;
      }

      id = R.id.audio_recognition2_studySelectionPnl;
      HorizontalScrollView audioRecognition2StudySelectionPnl = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognition2StudySelectionPnl == null) {
        break missingId;
      }

      id = R.id.audioRecognitionReviewCloseBtn;
      ImageButton audioRecognitionReviewCloseBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionReviewCloseBtn == null) {
        break missingId;
      }

      id = R.id.audioRecognitionReviewFontStepper;
      // FontScaleStepper, and the WpmView and RecorderPanelView below, are project classes. A
      // mismatch between the class declared in the layout and this cast throws a
      // ClassCastException.
      FontScaleStepper audioRecognitionReviewFontStepper = (FontScaleStepper) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionReviewFontStepper == null) {
        break missingId;
      }

      id = R.id.audioRecognitionReviewWpmPicker;
      Spinner audioRecognitionReviewWpmPicker = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionReviewWpmPicker == null) {
        break missingId;
      }

      id = R.id.audioRecognitionReviewWpmPickerBtn;
      WpmView audioRecognitionReviewWpmPickerBtn = (WpmView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionReviewWpmPickerBtn == null) {
        break missingId;
      }

      id = R.id.audioRecognitionReviewWpmPickerPanel;
      FrameLayout audioRecognitionReviewWpmPickerPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionReviewWpmPickerPanel == null) {
        break missingId;
      }

      // Taken from rootView itself rather than searched, so it needs no null check and is the same
      // object as the private root.
      LinearLayout fragmentAudioRecognition2 = (LinearLayout) rootView;

      id = R.id.recorderPanel;
      RecorderPanelView recorderPanel = (RecorderPanelView) ViewBindings.findChildViewById(rootView, id);
      if (recorderPanel == null) {
        break missingId;
      }

      // All sixteen constructor arguments are non-null by this point. The root is passed twice,
      // once as the private root and once as fragmentAudioRecognition2.
      return new FragmentAudioRecognition2Binding((LinearLayout) rootView, audioBase,
          audioRecognition2KaraokeBtn, audioRecognition2NitieiBtn, audioRecognition2OndokuBtn,
          audioRecognition2ShadowingBtn, audioRecognition2SpeechBtn, audioRecognition2StudyContent,
          audioRecognition2StudySelectionPnl, audioRecognitionReviewCloseBtn,
          audioRecognitionReviewFontStepper, audioRecognitionReviewWpmPicker,
          audioRecognitionReviewWpmPickerBtn, audioRecognitionReviewWpmPickerPanel,
          fragmentAudioRecognition2, recorderPanel);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
