/*
 * Gives typed access to the fragment_study_time_record_stopwatch layout: a ConstraintLayout root,
 * a time display and three buttons inside a button area. inflate builds the tree and passes it to
 * bind. bind finds each child by id, casts it, and either constructs the binding or throws a
 * NullPointerException naming the first absent id. The binding keeps the references found at bind
 * time and performs no later lookups.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentStudyTimeRecordStopwatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonArea;

  @NonNull
  public final Button finishButton;

  /**
   * Same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentStudyTimeRecordStopwatch;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button startEndButton;

  @NonNull
  public final TextView stopwatchTime;

  /**
   * Called only by bind once all five lookups have produced non-null views.
   */
  private FragmentStudyTimeRecordStopwatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonArea, @NonNull Button finishButton,
      @NonNull ConstraintLayout fragmentStudyTimeRecordStopwatch, @NonNull Button resetButton,
      @NonNull Button startEndButton, @NonNull TextView stopwatchTime) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.finishButton = finishButton;
    this.fragmentStudyTimeRecordStopwatch = fragmentStudyTimeRecordStopwatch;
    this.resetButton = resetButton;
    this.startEndButton = startEndButton;
    this.stopwatchTime = stopwatchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTimeRecordStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTimeRecordStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true is handled by addView below
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_time_record_stopwatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTimeRecordStopwatchBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order written, and any failure breaks out past the return to the error
    // code.
    missingId: {
      id = R.id.button_area;
      LinearLayout buttonArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.finish_button;
      Button finishButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      // The root is cast after two lookups, so a missing button_area or finish_button is reported
      // before a wrong root type raises ClassCastException.
      ConstraintLayout fragmentStudyTimeRecordStopwatch = (ConstraintLayout) rootView;

      id = R.id.reset_button;
      Button resetButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.start_end_button;
      Button startEndButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startEndButton == null) {
        break missingId;
      }

      id = R.id.stopwatch_time;
      TextView stopwatchTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stopwatchTime == null) {
        break missingId;
      }

      return new FragmentStudyTimeRecordStopwatchBinding((ConstraintLayout) rootView, buttonArea,
          finishButton, fragmentStudyTimeRecordStopwatch, resetButton, startEndButton,
          stopwatchTime);
    }
    // Example: if stopwatch_time is absent, the four earlier lookups pass, and the message ends
    // with the resource name of R.id.stopwatch_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
