/*
 * Binds the item_feed_personalize layout, a RelativeLayout root with three nested RelativeLayouts,
 * an ImageView and two TextViews, to typed fields. The inflate overloads pass the inflated root to
 * bind, which fills every field or throws on the first absent child. FeedFrame is the root itself.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemFeedPersonalizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root, so it is never looked up.
   */
  @NonNull
  public final RelativeLayout FeedFrame;

  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final RelativeLayout frameImage;

  @NonNull
  public final RelativeLayout frameText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subText;

  private ItemFeedPersonalizeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FeedFrame, @NonNull RelativeLayout baseView,
      @NonNull RelativeLayout frameImage, @NonNull RelativeLayout frameText,
      @NonNull ImageView image, @NonNull TextView mainText, @NonNull TextView subText) {
    this.rootView = rootView;
    this.FeedFrame = FeedFrame;
    this.baseView = baseView;
    this.frameImage = frameImage;
    this.frameText = frameText;
    this.image = image;
    this.mainText = mainText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root. Attaching is done next by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_personalize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPersonalizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // is checked.
      RelativeLayout FeedFrame = (RelativeLayout) rootView;

      // Six lookups run in this order, each storing its id first so a break leaves id on the first
      // view not found.
      id = R.id.base_view;
      RelativeLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.frame_image;
      RelativeLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.frame_text;
      RelativeLayout frameText = ViewBindings.findChildViewById(rootView, id);
      if (frameText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // These two ids are camel case, unlike the other ids, so their resource names keep that
      // form; a missing view here gives a message ending in id/mainText.
      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new ItemFeedPersonalizeBinding((RelativeLayout) rootView, FeedFrame, baseView,
          frameImage, frameText, image, mainText, subText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
