/*
 * Wraps the item_home_mock_exam layout, whose root is itself an AppCompatButton. There are no
 * child views to look up, so bind has no missing-id path and only casts the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.zalrarex.abceedanalytics.R;

public final class ItemHomeMockExamBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  /**
   * The same object as rootView, because bind casts the one root view into both fields.
   */
  @NonNull
  public final AppCompatButton itemPreviousStudiedBookButton;

  private ItemHomeMockExamBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton itemPreviousStudiedBookButton) {
    this.rootView = rootView;
    this.itemPreviousStudiedBookButton = itemPreviousStudiedBookButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The button is attached by the addView below when
    // requested, and bind always receives the button itself.
    View root = inflater.inflate(R.layout.item_home_mock_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMockExamBinding bind(@NonNull View rootView) {
    // This explicit check is the only thing that rejects a null root here. With no child lookup to
    // fail, a null would otherwise pass through both casts, since casting null succeeds, and
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatButton itemPreviousStudiedBookButton = (AppCompatButton) rootView;
    return new ItemHomeMockExamBinding((AppCompatButton) rootView, itemPreviousStudiedBookButton);
  }
}
