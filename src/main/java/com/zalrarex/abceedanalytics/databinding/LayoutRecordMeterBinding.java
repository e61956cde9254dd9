/*
 * Holds typed references to the record-meter layout: a ConstraintLayout root containing
 * display_status, eleven record_meter image views, the record_meter_base LinearLayout and the
 * recording_time text. inflate creates the view tree, and bind resolves each of the fourteen
 * children by ID, in the same alphabetical order as the fields and constructor parameters. A
 * missing child stops bind with a NullPointerException naming that ID, so no half-filled binding
 * is returned. The meters are separate fields rather than an array, so code that walks them must
 * list all eleven itself.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutRecordMeterBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to ConstraintLayout happens only in bind's final return, after
   * all fourteen lookups have passed, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView displayStatus;

  /**
   * The meter fields sort as text, so recordMeter10 and recordMeter11 sit between recordMeter1 and
   * recordMeter2 here, in the constructor and in bind.
   */
  @NonNull
  public final AppCompatImageView recordMeter1;

  @NonNull
  public final AppCompatImageView recordMeter10;

  @NonNull
  public final AppCompatImageView recordMeter11;

  @NonNull
  public final AppCompatImageView recordMeter2;

  @NonNull
  public final AppCompatImageView recordMeter3;

  @NonNull
  public final AppCompatImageView recordMeter4;

  @NonNull
  public final AppCompatImageView recordMeter5;

  @NonNull
  public final AppCompatImageView recordMeter6;

  @NonNull
  public final AppCompatImageView recordMeter7;

  @NonNull
  public final AppCompatImageView recordMeter8;

  @NonNull
  public final AppCompatImageView recordMeter9;

  @NonNull
  public final LinearLayout recordMeterBase;

  @NonNull
  public final AppCompatTextView recordingTime;

  /**
   * Takes fourteen views after the root, in positional order. Most share the type
   * AppCompatImageView, so swapping two arguments compiles yet ties the wrong meter to a field.
   */
  private LayoutRecordMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView displayStatus, @NonNull AppCompatImageView recordMeter1,
      @NonNull AppCompatImageView recordMeter10, @NonNull AppCompatImageView recordMeter11,
      @NonNull AppCompatImageView recordMeter2, @NonNull AppCompatImageView recordMeter3,
      @NonNull AppCompatImageView recordMeter4, @NonNull AppCompatImageView recordMeter5,
      @NonNull AppCompatImageView recordMeter6, @NonNull AppCompatImageView recordMeter7,
      @NonNull AppCompatImageView recordMeter8, @NonNull AppCompatImageView recordMeter9,
      @NonNull LinearLayout recordMeterBase, @NonNull AppCompatTextView recordingTime) {
    this.rootView = rootView;
    this.displayStatus = displayStatus;
    this.recordMeter1 = recordMeter1;
    this.recordMeter10 = recordMeter10;
    this.recordMeter11 = recordMeter11;
    this.recordMeter2 = recordMeter2;
    this.recordMeter3 = recordMeter3;
    this.recordMeter4 = recordMeter4;
    this.recordMeter5 = recordMeter5;
    this.recordMeter6 = recordMeter6;
    this.recordMeter7 = recordMeter7;
    this.recordMeter8 = recordMeter8;
    this.recordMeter9 = recordMeter9;
    this.recordMeterBase = recordMeterBase;
    this.recordingTime = recordingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries no parent layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets LayoutInflater create layout params
    // from parent. Attachment is then done explicitly, and it needs a non-null parent when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_record_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordMeterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was searched for. For example, if record_meter3 is missing,
    // display_status and meters 1, 10, 11 and 2 pass, and the exception names record_meter3.
    missingId: {
      id = R.id.display_status;
      // findChildViewById searches the descendants of rootView, so rootView itself never matches.
      // A child of a class other than AppCompatImageView under this ID throws ClassCastException
      // here.
      AppCompatImageView displayStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (displayStatus == null) {
        break missingId;
      }

      id = R.id.record_meter1;
      AppCompatImageView recordMeter1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordMeter1 == null) {
        break missingId;
      }

      id = R.id.record_meter10;
      AppCompatImageView recordMeter10 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordMeter10 == null) {
        break missingId;
      }

      id = R.id.record_meter11;
      AppCompatImageView recordMeter11 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordMeter11 == null) {
        break missingId;
      }

      id = R.id.record_meter2;
      AppCompatImageView recordMeter2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordMeter2 == null) {
        break missingId;
      }

      id = R.id.record_meter3;
      AppCompatImageView recordMeter3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordMeter3 == null) {
        break missingId;
      }

      id = R.id.record_meter4;
      AppCompatImageView recordMeter4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordMeter4 == null) {
        break missingId;
      }

      id = R.id.record_meter5;
      AppCompatImageView recordMeter5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordMeter5 == null) {
        break missingId;
      }

      id = R.id.record_meter6;
      AppCompatImageView recordMeter6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordMeter6 == null) {
        break missingId;
      }

      id = R.id.record_meter7;
      AppCompatImageView recordMeter7 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordMeter7 == null) {
        break missingId;
      }

      id = R.id.record_meter8;
      AppCompatImageView recordMeter8 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordMeter8 == null) {
        break missingId;
      }

      id = R.id.record_meter9;
      AppCompatImageView recordMeter9 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordMeter9 == null) {
        break missingId;
      }

      id = R.id.record_meter_base;
      LinearLayout recordMeterBase = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordMeterBase == null) {
        break missingId;
      }

      id = R.id.recording_time;
      AppCompatTextView recordingTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (recordingTime == null) {
        break missingId;
      }

      return new LayoutRecordMeterBinding((ConstraintLayout) rootView, displayStatus, recordMeter1,
          recordMeter10, recordMeter11, recordMeter2, recordMeter3, recordMeter4, recordMeter5,
          recordMeter6, recordMeter7, recordMeter8, recordMeter9, recordMeterBase, recordingTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. Only
    // the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
