/*
 * Wraps an item_rating_stars tree whose root is a LinearLayoutCompat and exposes that root under a
 * second name. No children are looked up, so bind fails only on a null or wrongly typed root, and
 * inflate simply creates the tree and passes it on.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;

public final class ItemRatingStarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat itemConversationResultRatingStarContainer;

  private ItemRatingStarsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemConversationResultRatingStarContainer) {
    this.rootView = rootView;
    this.itemConversationResultRatingStarContainer = itemConversationResultRatingStarContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static ItemRatingStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root, which bind needs. Passing a parent still gives it
    // that parent's layout params.
    View root = inflater.inflate(R.layout.item_rating_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingStarsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this check turns a null root into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView. A root of another type throws ClassCastException here.
    LinearLayoutCompat itemConversationResultRatingStarContainer = (LinearLayoutCompat) rootView;

    return new ItemRatingStarsBinding((LinearLayoutCompat) rootView,
        itemConversationResultRatingStarContainer);
  }
}
