/*
 * Exposes the views of the activity_edit_score_history layout as typed fields, including the app's
 * own InputSpinnerView and InputTextView inputs for test type, date and score parts. inflate
 * produces the tree and hands its root to bind. bind looks up eleven children in a fixed order and
 * stops at the first absent one by throwing. Otherwise it passes all of them, with the root, to
 * the private constructor. The root is not exposed as a public field and is reached only through
 * getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputSpinnerView;
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputTextView;

@SuppressWarnings("all")
public final class ActivityEditScoreHistoryBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind never looks the root up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountTopTextView;

  /**
   * Typed TextView: the lookup in bind assigns completeButton to a TextView, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView completeButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final FrameLayout dummyFrame;

  @NonNull
  public final Toolbar editScoreHistoryToolBar;

  @NonNull
  public final TextView editScoreTitle;

  /**
   * listening, reading, total and testType share the InputSpinnerView type, but each is a separate
   * view found by its own ID.
   */
  @NonNull
  public final InputSpinnerView listening;

  @NonNull
  public final InputSpinnerView reading;

  @NonNull
  public final InputTextView testDate;

  @NonNull
  public final InputSpinnerView testType;

  @NonNull
  public final InputSpinnerView total;

  /**
   * Only bind creates instances, once every argument has been found non-null.
   */
  private ActivityEditScoreHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountTopTextView, @NonNull TextView completeButton,
      @NonNull Button deleteButton, @NonNull FrameLayout dummyFrame,
      @NonNull Toolbar editScoreHistoryToolBar, @NonNull TextView editScoreTitle,
      @NonNull InputSpinnerView listening, @NonNull InputSpinnerView reading,
      @NonNull InputTextView testDate, @NonNull InputSpinnerView testType,
      @NonNull InputSpinnerView total) {
    this.rootView = rootView;
    this.accountTopTextView = accountTopTextView;
    this.completeButton = completeButton;
    this.deleteButton = deleteButton;
    this.dummyFrame = dummyFrame;
    this.editScoreHistoryToolBar = editScoreHistoryToolBar;
    this.editScoreTitle = editScoreTitle;
    this.listening = listening;
    this.reading = reading;
    this.testDate = testDate;
    this.testType = testType;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditScoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-based layout params and no attach; the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditScoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the layout root that bind needs; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_score_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditScoreHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // No cast of the root comes before the lookups in this method; the root is cast only when
      // the binding is built.
      id = R.id.accountTopTextView;
      TextView accountTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTopTextView == null) {
        break missingId;
      }

      id = R.id.completeButton;
      TextView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dummyFrame;
      FrameLayout dummyFrame = ViewBindings.findChildViewById(rootView, id);
      if (dummyFrame == null) {
        break missingId;
      }

      id = R.id.edit_score_history_toolBar;
      Toolbar editScoreHistoryToolBar = ViewBindings.findChildViewById(rootView, id);
      if (editScoreHistoryToolBar == null) {
        break missingId;
      }

      id = R.id.edit_score_title;
      TextView editScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (editScoreTitle == null) {
        break missingId;
      }

      id = R.id.listening;
      InputSpinnerView listening = ViewBindings.findChildViewById(rootView, id);
      if (listening == null) {
        break missingId;
      }

      id = R.id.reading;
      InputSpinnerView reading = ViewBindings.findChildViewById(rootView, id);
      if (reading == null) {
        break missingId;
      }

      // testDate is the only InputTextView in the chain. If test_date had a different type, it
      // would fail with ClassCastException at this assignment rather than produce the missing-view
      // error.
      id = R.id.test_date;
      InputTextView testDate = ViewBindings.findChildViewById(rootView, id);
      if (testDate == null) {
        break missingId;
      }

      id = R.id.test_type;
      InputSpinnerView testType = ViewBindings.findChildViewById(rootView, id);
      if (testType == null) {
        break missingId;
      }

      id = R.id.total;
      InputSpinnerView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eleven lookups succeed.
      return new ActivityEditScoreHistoryBinding((RelativeLayout) rootView, accountTopTextView,
          completeButton, deleteButton, dummyFrame, editScoreHistoryToolBar, editScoreTitle,
          listening, reading, testDate, testType, total);
    }
    // id holds the last ID assigned before the break. For example, if total alone is missing, the
    // message ends with id/total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
