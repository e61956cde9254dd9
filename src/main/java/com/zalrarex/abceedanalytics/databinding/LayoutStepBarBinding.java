/*
 * Binds a step bar rooted in a LinearLayoutCompat that holds four numbered labels and three
 * progress-indicator lines. inflate turns the layout into views and passes the root to bind. bind
 * looks up all seven children in a fixed order and throws at the first absent id. Because the
 * constructor is private, every instance comes from bind with all seven references non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutStepBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The line fields start at 2, so this binding has no stepBarLine1, while the number labels run
   * from 1 to 4.
   */
  @NonNull
  public final LinearProgressIndicator stepBarLine2;

  @NonNull
  public final LinearProgressIndicator stepBarLine3;

  @NonNull
  public final LinearProgressIndicator stepBarLine4;

  @NonNull
  public final AppCompatTextView stepBarNumber1;

  @NonNull
  public final AppCompatTextView stepBarNumber2;

  @NonNull
  public final AppCompatTextView stepBarNumber3;

  @NonNull
  public final AppCompatTextView stepBarNumber4;

  private LayoutStepBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearProgressIndicator stepBarLine2,
      @NonNull LinearProgressIndicator stepBarLine3,
      @NonNull LinearProgressIndicator stepBarLine4,
      @NonNull AppCompatTextView stepBarNumber1, @NonNull AppCompatTextView stepBarNumber2,
      @NonNull AppCompatTextView stepBarNumber3, @NonNull AppCompatTextView stepBarNumber4) {
    this.rootView = rootView;
    this.stepBarLine2 = stepBarLine2;
    this.stepBarLine3 = stepBarLine3;
    this.stepBarLine4 = stepBarLine4;
    this.stepBarNumber1 = stepBarNumber1;
    this.stepBarNumber2 = stepBarNumber2;
    this.stepBarNumber3 = stepBarNumber3;
    this.stepBarNumber4 = stepBarNumber4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, and that
    // root is what bind must receive. parent still determines the root's layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_step_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The three lines are looked up before the four labels. Since id is reassigned before each
      // lookup, the id reported on failure is the first one missing in this order. For example, if
      // stepBarLine3 and stepBarNumber1 are both absent, only stepBarLine3 is named.
      id = R.id.stepBarLine2;
      LinearProgressIndicator stepBarLine2 = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (stepBarLine2 == null) {
        break missingId;
      }

      id = R.id.stepBarLine3;
      LinearProgressIndicator stepBarLine3 = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (stepBarLine3 == null) {
        break missingId;
      }

      id = R.id.stepBarLine4;
      LinearProgressIndicator stepBarLine4 = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (stepBarLine4 == null) {
        break missingId;
      }

      id = R.id.stepBarNumber1;
      // A view that exists under this id but is not an AppCompatTextView throws ClassCastException
      // here, before the later ids are checked.
      AppCompatTextView stepBarNumber1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stepBarNumber1 == null) {
        break missingId;
      }

      id = R.id.stepBarNumber2;
      AppCompatTextView stepBarNumber2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stepBarNumber2 == null) {
        break missingId;
      }

      id = R.id.stepBarNumber3;
      AppCompatTextView stepBarNumber3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stepBarNumber3 == null) {
        break missingId;
      }

      id = R.id.stepBarNumber4;
      AppCompatTextView stepBarNumber4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stepBarNumber4 == null) {
        break missingId;
      }

      return new LayoutStepBarBinding((LinearLayoutCompat) rootView, stepBarLine2, stepBarLine3,
          stepBarLine4, stepBarNumber1, stepBarNumber2, stepBarNumber3, stepBarNumber4);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Control
    // reaches here only through a break, so id always holds the id that was just looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
