/*
 * Holds typed references to the recorder-panel layout, whose ConstraintLayout root also appears as
 * the layoutRecorderPanel field. inflate builds the tree, and bind fills twenty-five fields: one
 * straight from the root and twenty-four through ID lookups among its descendants. Those include
 * eleven meter images, several image and frame views, their labels and an AudioSpeedSpinnerView
 * from the app's own code. Lookups run in the alphabetical order of the IDs and halt on the first
 * one not found, throwing a NullPointerException that names it. Every field is final, so a binding
 * stays tied to the tree it was made from.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.AudioSpeedSpinnerView;

public final class LayoutRecorderPanelBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the incoming view to ConstraintLayout twice, once for
   * layoutRecorderPanel and once for this field, so both hold the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView displayStatus;

  @NonNull
  public final ImageView fineVoicePlayBtn;

  @NonNull
  public final FrameLayout finishRecording;

  @NonNull
  public final TextView finishRecordingText;

  /**
   * Not found by ID: bind takes it from rootView directly, because findChildViewById only looks
   * below the root and would never match the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutRecorderPanel;

  @NonNull
  public final TextView manualGradingTxt;

  @NonNull
  public final ImageView meter1;

  /**
   * Meter fields sort as text, so meter10 and meter11 come right after meter1 here, in the
   * constructor and in bind.
   */
  @NonNull
  public final ImageView meter10;

  @NonNull
  public final ImageView meter11;

  @NonNull
  public final ImageView meter2;

  @NonNull
  public final ImageView meter3;

  @NonNull
  public final ImageView meter4;

  @NonNull
  public final ImageView meter5;

  @NonNull
  public final ImageView meter6;

  @NonNull
  public final ImageView meter7;

  @NonNull
  public final ImageView meter8;

  @NonNull
  public final ImageView meter9;

  @NonNull
  public final LinearLayout meterArea;

  @NonNull
  public final ImageView myselfVoicePlayBtn;

  @NonNull
  public final LinearLayout recordingMeterBase;

  @NonNull
  public final TextView recordingTime;

  @NonNull
  public final FrameLayout restartRecording;

  @NonNull
  public final TextView restartRecordingText;

  /**
   * Typed as the app's AudioSpeedSpinnerView, so the layout must place that class, or a subclass,
   * under speed_spinner. Otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AudioSpeedSpinnerView speedSpinner;

  @NonNull
  public final ImageView startRecord;

  /**
   * Private and positional: only bind calls it, after all twenty-four lookups succeed. There are
   * fifteen ImageView parameters, so swapping two of them compiles but ties the wrong view to a
   * field.
   */
  private LayoutRecorderPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView displayStatus, @NonNull ImageView fineVoicePlayBtn,
      @NonNull FrameLayout finishRecording, @NonNull TextView finishRecordingText,
      @NonNull ConstraintLayout layoutRecorderPanel, @NonNull TextView manualGradingTxt,
      @NonNull ImageView meter1, @NonNull ImageView meter10, @NonNull ImageView meter11,
      @NonNull ImageView meter2, @NonNull ImageView meter3, @NonNull ImageView meter4,
      @NonNull ImageView meter5, @NonNull ImageView meter6, @NonNull ImageView meter7,
      @NonNull ImageView meter8, @NonNull ImageView meter9, @NonNull LinearLayout meterArea,
      @NonNull ImageView myselfVoicePlayBtn, @NonNull LinearLayout recordingMeterBase,
      @NonNull TextView recordingTime, @NonNull FrameLayout restartRecording,
      @NonNull TextView restartRecordingText, @NonNull AudioSpeedSpinnerView speedSpinner,
      @NonNull ImageView startRecord) {
    this.rootView = rootView;
    this.displayStatus = displayStatus;
    this.fineVoicePlayBtn = fineVoicePlayBtn;
    this.finishRecording = finishRecording;
    this.finishRecordingText = finishRecordingText;
    this.layoutRecorderPanel = layoutRecorderPanel;
    this.manualGradingTxt = manualGradingTxt;
    this.meter1 = meter1;
    this.meter10 = meter10;
    this.meter11 = meter11;
    this.meter2 = meter2;
    this.meter3 = meter3;
    this.meter4 = meter4;
    this.meter5 = meter5;
    this.meter6 = meter6;
    this.meter7 = meter7;
    this.meter8 = meter8;
    this.meter9 = meter9;
    this.meterArea = meterArea;
    this.myselfVoicePlayBtn = myselfVoicePlayBtn;
    this.recordingMeterBase = recordingMeterBase;
    this.recordingTime = recordingTime;
    this.restartRecording = restartRecording;
    this.restartRecordingText = restartRecordingText;
    this.speedSpinner = speedSpinner;
    this.startRecord = startRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecorderPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecorderPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The addView below needs a non-null parent when attachToParent is true, or it
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_recorder_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecorderPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it on the ID that failed. For example,
    // with meter_area absent, the sixteen lookups before it pass and the message names meter_area.
    missingId: {
      id = R.id.display_status;
      ImageView displayStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (displayStatus == null) {
        break missingId;
      }

      id = R.id.fine_voice_play_btn;
      ImageView fineVoicePlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fineVoicePlayBtn == null) {
        break missingId;
      }

      id = R.id.finish_recording;
      FrameLayout finishRecording = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (finishRecording == null) {
        break missingId;
      }

      id = R.id.finish_recording_text;
      TextView finishRecordingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishRecordingText == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id is not updated and this step never breaks to the
      // missing-ID path. A root that is not a ConstraintLayout throws ClassCastException here at
      // once.
      ConstraintLayout layoutRecorderPanel = (ConstraintLayout) rootView;

      id = R.id.manual_grading_txt;
      TextView manualGradingTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualGradingTxt == null) {
        break missingId;
      }

      id = R.id.meter1;
      ImageView meter1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meter1 == null) {
        break missingId;
      }

      id = R.id.meter10;
      ImageView meter10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meter10 == null) {
        break missingId;
      }

      id = R.id.meter11;
      ImageView meter11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meter11 == null) {
        break missingId;
      }

      id = R.id.meter2;
      ImageView meter2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meter2 == null) {
        break missingId;
      }

      id = R.id.meter3;
      ImageView meter3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meter3 == null) {
        break missingId;
      }

      id = R.id.meter4;
      ImageView meter4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meter4 == null) {
        break missingId;
      }

      id = R.id.meter5;
      ImageView meter5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meter5 == null) {
        break missingId;
      }

      id = R.id.meter6;
      ImageView meter6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meter6 == null) {
        break missingId;
      }

      id = R.id.meter7;
      ImageView meter7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meter7 == null) {
        break missingId;
      }

      id = R.id.meter8;
      ImageView meter8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meter8 == null) {
        break missingId;
      }

      id = R.id.meter9;
      ImageView meter9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meter9 == null) {
        break missingId;
      }

      id = R.id.meter_area;
      LinearLayout meterArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meterArea == null) {
        break missingId;
      }

      id = R.id.myself_voice_play_btn;
      ImageView myselfVoicePlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myselfVoicePlayBtn == null) {
        break missingId;
      }

      id = R.id.recording_meter_base;
      LinearLayout recordingMeterBase = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordingMeterBase == null) {
        break missingId;
      }

      id = R.id.recording_time;
      TextView recordingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordingTime == null) {
        break missingId;
      }

      id = R.id.restart_recording;
      FrameLayout restartRecording = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (restartRecording == null) {
        break missingId;
      }

      id = R.id.restart_recording_text;
      TextView restartRecordingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restartRecordingText == null) {
        break missingId;
      }

      id = R.id.speed_spinner;
      // If speed_spinner holds a view of another class, this cast throws ClassCastException rather
      // than reaching the missing-ID path.
      AudioSpeedSpinnerView speedSpinner = (AudioSpeedSpinnerView) ViewBindings.findChildViewById(rootView, id);
      if (speedSpinner == null) {
        break missingId;
      }

      id = R.id.start_record;
      ImageView startRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startRecord == null) {
        break missingId;
      }

      return new LayoutRecorderPanelBinding((ConstraintLayout) rootView, displayStatus,
          fineVoicePlayBtn, finishRecording, finishRecordingText, layoutRecorderPanel,
          manualGradingTxt, meter1, meter10, meter11, meter2, meter3, meter4, meter5, meter6, meter7,
          meter8, meter9, meterArea, myselfVoicePlayBtn, recordingMeterBase, recordingTime,
          restartRecording, restartRecordingText, speedSpinner, startRecord);
    }
    // Converts the int ID to a package:type/entry name through the root's resources. The message
    // therefore names only one view, the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
