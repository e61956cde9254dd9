/*
 * Binds the layout_acquired_status layout, whose LinearLayoutCompat root holds two
 * AppCompatCheckedTextView buttons, acquired and need-review. Both inflate overloads end in bind,
 * which finds the two buttons by id and throws if either is absent, so both public fields are
 * non-null in any instance.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class LayoutAcquiredStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckedTextView acquiredBtn;

  @NonNull
  public final AppCompatCheckedTextView needreviewBtn;

  private LayoutAcquiredStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckedTextView acquiredBtn,
      @NonNull AppCompatCheckedTextView needreviewBtn) {
    this.rootView = rootView;
    this.acquiredBtn = acquiredBtn;
    this.needreviewBtn = needreviewBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcquiredStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcquiredStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always handed to the inflater so it returns the LinearLayoutCompat root rather than
    // parent; attaching happens through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_acquired_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcquiredStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id names the lookup in progress, so after a break it is the missing button; acquired_btn is
    // checked before needreview_btn, and only the first gap is reported.
    missingId: {
      id = R.id.acquired_btn;
      AppCompatCheckedTextView acquiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (acquiredBtn == null) {
        break missingId;
      }

      id = R.id.needreview_btn;
      AppCompatCheckedTextView needreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (needreviewBtn == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException.
      return new LayoutAcquiredStatusBinding((LinearLayoutCompat) rootView, acquiredBtn,
          needreviewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
