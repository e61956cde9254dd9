/*
 * Binds an inflated description item whose root is a ConstraintLayout, exposing six required
 * children. These are an explanation text, a second explanation text, an AppCompatImageView, a
 * LinearLayoutCompat point area, a point-number text and a title text. inflate builds the tree
 * from item_subscription_description and passes the root to bind. bind resolves the six ids in
 * field order and constructs the holder only after all are found. Unlike the FrameLayout-rooted
 * bindings, no field aliases the root, which is reachable only through getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemSubscriptionDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSubscriptionDescriptionExplanation;

  /**
   * Separate from itemSubscriptionDescriptionExplanation and required in its own right: bind fails
   * if either id is absent.
   */
  @NonNull
  public final TextView itemSubscriptionDescriptionExplanationExt;

  @NonNull
  public final AppCompatImageView itemSubscriptionDescriptionImage;

  /**
   * Typed as LinearLayoutCompat, so the layout must use that class, or a subclass, under this id
   * for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat itemSubscriptionDescriptionPointArea;

  @NonNull
  public final TextView itemSubscriptionDescriptionPointNumber;

  @NonNull
  public final TextView itemSubscriptionDescriptionTitle;

  private ItemSubscriptionDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSubscriptionDescriptionExplanation,
      @NonNull TextView itemSubscriptionDescriptionExplanationExt,
      @NonNull AppCompatImageView itemSubscriptionDescriptionImage,
      @NonNull LinearLayoutCompat itemSubscriptionDescriptionPointArea,
      @NonNull TextView itemSubscriptionDescriptionPointNumber,
      @NonNull TextView itemSubscriptionDescriptionTitle) {
    this.rootView = rootView;
    this.itemSubscriptionDescriptionExplanation = itemSubscriptionDescriptionExplanation;
    this.itemSubscriptionDescriptionExplanationExt = itemSubscriptionDescriptionExplanationExt;
    this.itemSubscriptionDescriptionImage = itemSubscriptionDescriptionImage;
    this.itemSubscriptionDescriptionPointArea = itemSubscriptionDescriptionPointArea;
    this.itemSubscriptionDescriptionPointNumber = itemSubscriptionDescriptionPointNumber;
    this.itemSubscriptionDescriptionTitle = itemSubscriptionDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast once in bind, so callers get the concrete root type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's own root and uses parent only
    // for layout params. Adding to parent is done below, on request.
    View root = inflater.inflate(R.layout.item_subscription_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_subscription_description_explanation;
      // A view with this id that is not a TextView throws ClassCastException instead of the
      // missing-view exception.
      TextView itemSubscriptionDescriptionExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionDescriptionExplanation == null) {
        break missingId;
      }

      id = R.id.item_subscription_description_explanation_ext;
      TextView itemSubscriptionDescriptionExplanationExt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionDescriptionExplanationExt == null) {
        break missingId;
      }

      id = R.id.item_subscription_description_image;
      // The cast is to AppCompatImageView, so a plain ImageView under this id would fail with
      // ClassCastException.
      AppCompatImageView itemSubscriptionDescriptionImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionDescriptionImage == null) {
        break missingId;
      }

      id = R.id.item_subscription_description_point_area;
      // Fourth of six lookups. Anything missing earlier is reported before the point area is ever
      // checked.
      LinearLayoutCompat itemSubscriptionDescriptionPointArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionDescriptionPointArea == null) {
        break missingId;
      }

      id = R.id.item_subscription_description_point_number;
      TextView itemSubscriptionDescriptionPointNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionDescriptionPointNumber == null) {
        break missingId;
      }

      id = R.id.item_subscription_description_title;
      TextView itemSubscriptionDescriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionDescriptionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups. A root of another
      // type therefore throws ClassCastException only when every child was found; otherwise the
      // missing-view exception comes first.
      return new ItemSubscriptionDescriptionBinding((ConstraintLayout) rootView,
          itemSubscriptionDescriptionExplanation, itemSubscriptionDescriptionExplanationExt,
          itemSubscriptionDescriptionImage, itemSubscriptionDescriptionPointArea,
          itemSubscriptionDescriptionPointNumber, itemSubscriptionDescriptionTitle);
    }
    // Example: if the image and the title are both absent, the image is checked third and the
    // title sixth. id therefore holds item_subscription_description_image, and that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
