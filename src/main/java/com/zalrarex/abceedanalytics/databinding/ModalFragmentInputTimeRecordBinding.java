/*
 * Binds the views of the modal_fragment_input_time_record layout, whose RelativeLayout root holds
 * two NumberPicker fields and three other children. inflate builds the view tree and hands its
 * root to bind. bind looks up the five children by id in order and either constructs the object or
 * throws, naming the first id it could not find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ModalFragmentInputTimeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * A framework NumberPicker found by id hour_picker. bind sets no range, so its minimum, maximum
   * and value come from the layout or from later caller code.
   */
  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final TextView okButton;

  /**
   * Bound as a LinearLayout from id time_picker, not as the framework TimePicker class, so
   * TimePicker methods cannot be called on it.
   */
  @NonNull
  public final LinearLayout timePicker;

  private ModalFragmentInputTimeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull NumberPicker hourPicker,
      @NonNull NumberPicker minutePicker, @NonNull TextView okButton,
      @NonNull LinearLayout timePicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.okButton = okButton;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalFragmentInputTimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalFragmentInputTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_fragment_input_time_record, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalFragmentInputTimeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      NumberPicker hourPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.time_picker;
      LinearLayout timePicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a non-RelativeLayout root fails with
      // ClassCastException only once every child has been found.
      return new ModalFragmentInputTimeRecordBinding((RelativeLayout) rootView, cancelButton,
          hourPicker, minutePicker, okButton, timePicker);
    }
    // Example: if hour_picker is missing, cancelButton has already been found, minute_picker is
    // never searched, and the message ends in id/hour_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
