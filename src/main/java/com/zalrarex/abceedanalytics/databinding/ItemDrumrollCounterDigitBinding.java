/*
 * Wraps the item_drumroll_counter_digit layout: a LinearLayoutCompat root holding two text views
 * for a counter digit. inflate creates the view and hands it to bind. bind exposes the root also
 * as counterDigitBox and looks up both text views, throwing with the name of the first missing
 * one.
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

/** @noinspection NullableProblems*/
public final class ItemDrumrollCounterDigitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, assigned by cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayoutCompat counterDigitBox;

  @NonNull
  public final AppCompatTextView counterDigitFirst;

  @NonNull
  public final AppCompatTextView counterDigitSecond;

  @NonNull
  public static ItemDrumrollCounterDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrumrollCounterDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_drumroll_counter_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private ItemDrumrollCounterDigitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat counterDigitBox,
      @NonNull AppCompatTextView counterDigitFirst,
      @NonNull AppCompatTextView counterDigitSecond) {
    this.rootView = rootView;
    this.counterDigitBox = counterDigitBox;
    this.counterDigitFirst = counterDigitFirst;
    this.counterDigitSecond = counterDigitSecond;
  }

  @NonNull
  public static ItemDrumrollCounterDigitBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is first set; a root of another type fails here with
      // ClassCastException, never with the missing-view message.
      LinearLayoutCompat counterDigitBox = (LinearLayoutCompat) rootView;

      id = R.id.counter_digit_first;
      AppCompatTextView counterDigitFirst = ViewBindings.findChildViewById(rootView, id);
      if (counterDigitFirst == null) {
        break missingId;
      }

      // counter_digit_second is reached only if counter_digit_first was found, so only the first
      // missing one of the two is reported.
      id = R.id.counter_digit_second;
      AppCompatTextView counterDigitSecond = ViewBindings.findChildViewById(rootView, id);
      if (counterDigitSecond == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and counterDigitBox.
      return new ItemDrumrollCounterDigitBinding((LinearLayoutCompat) rootView, counterDigitBox,
          counterDigitFirst, counterDigitSecond);
    }
    // For example, a missing second digit view gives a message ending in id/counter_digit_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
