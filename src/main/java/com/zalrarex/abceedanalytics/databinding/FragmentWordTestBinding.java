/*
 * Inflates or wraps the fragment_word_test layout, whose root is a LinearLayoutCompat, and holds
 * it together with six children: a progress TextView, two image buttons, a FrameLayout container,
 * a RadioGroup and a TimerBarView. inflate passes the new root to bind, and bind builds the
 * instance only after every child lookup succeeds. Any missing child raises a NullPointerException
 * that names its id. fragmentWordTest and rootView refer to the same root view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.TimerBarView;

public final class FragmentWordTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; it is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final LinearLayoutCompat fragmentWordTest;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final AppCompatImageButton studyCloseBtn;

  @NonNull
  public final AppCompatImageButton studySettingBtn;

  @NonNull
  public final FrameLayout wordTestTypeContainer;

  @NonNull
  public final RadioGroup wordTestTypeTogglePnl;

  @NonNull
  public final TimerBarView wordTimer;

  private FragmentWordTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat fragmentWordTest, @NonNull TextView progressTextView,
      @NonNull AppCompatImageButton studyCloseBtn, @NonNull AppCompatImageButton studySettingBtn,
      @NonNull FrameLayout wordTestTypeContainer, @NonNull RadioGroup wordTestTypeTogglePnl,
      @NonNull TimerBarView wordTimer) {
    this.rootView = rootView;
    this.fragmentWordTest = fragmentWordTest;
    this.progressTextView = progressTextView;
    this.studyCloseBtn = studyCloseBtn;
    this.studySettingBtn = studySettingBtn;
    this.wordTestTypeContainer = wordTestTypeContainer;
    this.wordTestTypeTogglePnl = wordTestTypeTogglePnl;
    this.wordTimer = wordTimer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; when asked, the addView
    // below attaches the root.
    View root = inflater.inflate(R.layout.fragment_word_test, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child could be reported.
      LinearLayoutCompat fragmentWordTest = (LinearLayoutCompat) rootView;

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      // The id constant is study_close_btn while the field is studyCloseBtn; if the id in the
      // layout is renamed, this constant must be changed with it.
      id = R.id.study_close_btn;
      AppCompatImageButton studyCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyCloseBtn == null) {
        break missingId;
      }

      id = R.id.study_setting_btn;
      AppCompatImageButton studySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (studySettingBtn == null) {
        break missingId;
      }

      id = R.id.wordTestTypeContainer;
      FrameLayout wordTestTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordTestTypeContainer == null) {
        break missingId;
      }

      id = R.id.wordTestTypeTogglePnl;
      RadioGroup wordTestTypeTogglePnl = ViewBindings.findChildViewById(rootView, id);
      if (wordTestTypeTogglePnl == null) {
        break missingId;
      }

      id = R.id.wordTimer;
      // A view with this id that is not a TimerBarView fails with ClassCastException at this
      // assignment, not at the null check.
      TimerBarView wordTimer = ViewBindings.findChildViewById(rootView, id);
      if (wordTimer == null) {
        break missingId;
      }

      return new FragmentWordTestBinding((LinearLayoutCompat) rootView, fragmentWordTest,
          progressTextView, studyCloseBtn, studySettingBtn, wordTestTypeContainer,
          wordTestTypeTogglePnl, wordTimer);
    }
    // id holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
