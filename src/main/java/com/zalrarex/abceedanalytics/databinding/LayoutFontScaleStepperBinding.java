/*
 * Binds a font scale stepper layout, a LinearLayoutCompat root with minus and plus controls that
 * are TextView instances rather than buttons. bind looks up the minus control first and the plus
 * control second, and throws a NullPointerException naming the first missing id. The inflate
 * overloads pass their inflated root to bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class LayoutFontScaleStepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView fontScaleStepperMinusBtn;

  @NonNull
  public final TextView fontScaleStepperPlusBtn;

  private LayoutFontScaleStepperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView fontScaleStepperMinusBtn, @NonNull TextView fontScaleStepperPlusBtn) {
    this.rootView = rootView;
    this.fontScaleStepperMinusBtn = fontScaleStepperMinusBtn;
    this.fontScaleStepperPlusBtn = fontScaleStepperPlusBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFontScaleStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFontScaleStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. If attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.layout_font_scale_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFontScaleStepperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves id at the lookup that failed, so if both controls are missing only
    // font_scale_stepper_minus_btn is reported.
    missingId: {
      id = R.id.font_scale_stepper_minus_btn;
      TextView fontScaleStepperMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (fontScaleStepperMinusBtn == null) {
        break missingId;
      }

      id = R.id.font_scale_stepper_plus_btn;
      TextView fontScaleStepperPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (fontScaleStepperPlusBtn == null) {
        break missingId;
      }

      // The root has no public field here, so callers get it through getRoot. The cast throws
      // ClassCastException for any other root type.
      return new LayoutFontScaleStepperBinding((LinearLayoutCompat) rootView,
          fontScaleStepperMinusBtn, fontScaleStepperPlusBtn);
    }
    // Example: with minus found and plus missing, id is R.id.font_scale_stepper_plus_btn and the
    // message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
