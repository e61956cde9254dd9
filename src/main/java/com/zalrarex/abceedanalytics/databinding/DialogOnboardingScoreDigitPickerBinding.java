/*
 * Binds the dialog_onboarding_score_digit_picker layout: a LinearLayout holding three
 * NumberPickers, one per score digit, and a unit TextView. Both inflate overloads end in bind.
 * bind looks each child up by ID and stores it in a final field. It either returns a binding with
 * all four views present or throws, so no field is ever left null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class DialogOnboardingScoreDigitPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker scoreDigitHundredsPicker;

  @NonNull
  public final NumberPicker scoreDigitOnesPicker;

  @NonNull
  public final NumberPicker scoreDigitTensPicker;

  @NonNull
  public final TextView scoreDigitUnitLabel;

  private DialogOnboardingScoreDigitPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker scoreDigitHundredsPicker,
      @NonNull NumberPicker scoreDigitOnesPicker, @NonNull NumberPicker scoreDigitTensPicker,
      @NonNull TextView scoreDigitUnitLabel) {
    this.rootView = rootView;
    this.scoreDigitHundredsPicker = scoreDigitHundredsPicker;
    this.scoreDigitOnesPicker = scoreDigitOnesPicker;
    this.scoreDigitTensPicker = scoreDigitTensPicker;
    this.scoreDigitUnitLabel = scoreDigitUnitLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingScoreDigitPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingScoreDigitPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only so its layout params resolve; it is attached by
    // hand below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_onboarding_score_digit_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingScoreDigitPickerBinding bind(@NonNull View rootView) {
    // id is reassigned inside each lookup call. After a break it therefore holds the ID of the
    // first view that was absent, and the labelled block lets all four failures share one error
    // path.
    int id;
    missingId: {
      // The lookup searches below rootView. The cast throws ClassCastException, which is not
      // caught, if the view under this ID is not a NumberPicker.
      NumberPicker scoreDigitHundredsPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id = R.id.score_digit_hundreds_picker);
      if (scoreDigitHundredsPicker == null) {
        break missingId;
      }

      NumberPicker scoreDigitOnesPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id = R.id.score_digit_ones_picker);
      if (scoreDigitOnesPicker == null) {
        break missingId;
      }

      NumberPicker scoreDigitTensPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id = R.id.score_digit_tens_picker);
      if (scoreDigitTensPicker == null) {
        break missingId;
      }

      TextView scoreDigitUnitLabel = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.score_digit_unit_label);
      if (scoreDigitUnitLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new DialogOnboardingScoreDigitPickerBinding((LinearLayout) rootView,
          scoreDigitHundredsPicker, scoreDigitOnesPicker, scoreDigitTensPicker, scoreDigitUnitLabel);
    }
    // Turns the numeric ID back into its resource name for the message. Example: if the hundreds
    // picker exists but the ones picker does not, id still holds R.id.score_digit_ones_picker and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
