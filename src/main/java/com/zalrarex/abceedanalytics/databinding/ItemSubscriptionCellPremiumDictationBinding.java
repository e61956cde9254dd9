/*
 * Binds the item_subscription_cell_premium_dictation layout, whose FrameLayout root holds a
 * description, an image, a text layout and a title. bind looks up the four children in order and
 * throws a NullPointerException naming the first ID it cannot find. Only when all four are present
 * does it build the binding, so callers never see a null field. Both inflate overloads delegate to
 * bind after creating the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemSubscriptionCellPremiumDictationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; bind fills both from a single cast of the root.
   */
  @NonNull
  public final FrameLayout purchaseContentsTop;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  private ItemSubscriptionCellPremiumDictationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull ImageView image,
      @NonNull FrameLayout purchaseContentsTop, @NonNull LinearLayout textLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.purchaseContentsTop = purchaseContentsTop;
    this.textLayout = textLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionCellPremiumDictationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionCellPremiumDictationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout params. When
    // attachToParent is true, the branch below adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_cell_premium_dictation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionCellPremiumDictationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Placed after the description and image lookups, so either of those being absent is
      // reported before a non-FrameLayout root throws ClassCastException.
      FrameLayout purchaseContentsTop = (FrameLayout) rootView;

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all four child lookups succeed, so every argument is non-null.
      return new ItemSubscriptionCellPremiumDictationBinding((FrameLayout) rootView, description,
          image, purchaseContentsTop, textLayout, title);
    }
    // id keeps the failed ID: with description and image present but text_layout absent, the
    // message names text_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
