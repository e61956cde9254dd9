/*
 * Binds the item_subscription_cell_premium_dict layout: a FrameLayout root containing a
 * description, a dictionaries button, an image, a text layout and a title. bind resolves these
 * children in order and throws a NullPointerException naming the first missing ID. Otherwise it
 * passes each view to the private constructor, so every field of a returned binding is set. Both
 * inflate overloads create the root and then rely on bind for all lookups.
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

public final class ItemSubscriptionCellPremiumDictBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as TextView, so the view with the dictionaries_button ID must be a TextView or a
   * subclass of it; Button qualifies.
   */
  @NonNull
  public final TextView dictionariesButton;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout purchaseContentsTop;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  private ItemSubscriptionCellPremiumDictBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull TextView dictionariesButton,
      @NonNull ImageView image, @NonNull FrameLayout purchaseContentsTop,
      @NonNull LinearLayout textLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dictionariesButton = dictionariesButton;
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
  public static ItemSubscriptionCellPremiumDictBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionCellPremiumDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done explicitly below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_cell_premium_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionCellPremiumDictBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dictionaries_button;
      TextView dictionariesButton = ViewBindings.findChildViewById(rootView, id);
      if (dictionariesButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast sits after three lookups, so a missing description, dictionaries_button or image
      // is reported before a root that is not a FrameLayout fails the cast.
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

      // Reached only when all five lookups returned non-null; the first argument and
      // purchaseContentsTop refer to one view.
      return new ItemSubscriptionCellPremiumDictBinding((FrameLayout) rootView, description,
          dictionariesButton, image, purchaseContentsTop, textLayout, title);
    }
    // id names the failed lookup: if description is found but dictionaries_button is not, the
    // message names dictionaries_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
