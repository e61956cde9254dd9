/*
 * Binds the free-writing timer layout, a LinearLayoutCompat root holding a TextView and a Material
 * LinearProgressIndicator, into typed final fields. Both inflate overloads end in bind, which
 * checks the two child ids in order and throws naming the first that is absent, so a binding never
 * holds a null view.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutFreeWritingTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Alias of the root view: bind assigns it from rootView with a cast, not from an id search.
   */
  @NonNull
  public final LinearLayoutCompat freeWritingInformationPnl;

  @NonNull
  public final TextView studyTimerLastLbl;

  @NonNull
  public final LinearProgressIndicator studyTimerProgressBar;

  private LayoutFreeWritingTimerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat freeWritingInformationPnl, @NonNull TextView studyTimerLastLbl,
      @NonNull LinearProgressIndicator studyTimerProgressBar) {
    this.rootView = rootView;
    this.freeWritingInformationPnl = freeWritingInformationPnl;
    this.studyTimerLastLbl = studyTimerLastLbl;
    this.studyTimerProgressBar = studyTimerProgressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeWritingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeWritingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_free_writing_timer, parent, false);
    // A true flag requires a non-null parent; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeWritingTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if rootView is not a LinearLayoutCompat.
      LinearLayoutCompat freeWritingInformationPnl = (LinearLayoutCompat) rootView;

      id = R.id.studyTimerLastLbl;
      TextView studyTimerLastLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTimerLastLbl == null) {
        break missingId;
      }

      id = R.id.studyTimerProgressBar;
      LinearProgressIndicator studyTimerProgressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (studyTimerProgressBar == null) {
        break missingId;
      }

      return new LayoutFreeWritingTimerBinding((LinearLayoutCompat) rootView,
          freeWritingInformationPnl, studyTimerLastLbl, studyTimerProgressBar);
    }
    // If studyTimerLastLbl is found but studyTimerProgressBar is not, id holds
    // R.id.studyTimerProgressBar and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
