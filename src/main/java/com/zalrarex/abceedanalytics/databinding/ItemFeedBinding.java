/*
 * Binds the item_feed layout, a RelativeLayout root with four nested RelativeLayouts, an ImageView
 * and two TextViews, to typed fields. Both inflate overloads hand the inflated root to bind, which
 * fills each field or throws on the first absent child. FeedFrame is the root itself.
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

public final class ItemFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the root cast in bind rather than found by id.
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
  public final RelativeLayout frameTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textFeed;

  @NonNull
  public final TextView titleFeed;

  private ItemFeedBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout FeedFrame,
      @NonNull RelativeLayout baseView, @NonNull RelativeLayout frameImage,
      @NonNull RelativeLayout frameText, @NonNull RelativeLayout frameTitle,
      @NonNull ImageView image, @NonNull TextView textFeed, @NonNull TextView titleFeed) {
    this.rootView = rootView;
    this.FeedFrame = FeedFrame;
    this.baseView = baseView;
    this.frameImage = frameImage;
    this.frameText = frameText;
    this.frameTitle = frameTitle;
    this.image = image;
    this.textFeed = textFeed;
    this.titleFeed = titleFeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root the layout's own root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before any lookup.
      RelativeLayout FeedFrame = (RelativeLayout) rootView;

      // Seven lookups follow in fixed order. id is set before each so that, on a break, it names
      // the first child not found.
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

      id = R.id.frame_title;
      RelativeLayout frameTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameTitle == null) {
        break missingId;
      }

      // The search is made from rootView, so a view with the image id elsewhere in the window does
      // not satisfy it.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_feed;
      TextView textFeed = ViewBindings.findChildViewById(rootView, id);
      if (textFeed == null) {
        break missingId;
      }

      id = R.id.title_feed;
      TextView titleFeed = ViewBindings.findChildViewById(rootView, id);
      if (titleFeed == null) {
        break missingId;
      }

      return new ItemFeedBinding((RelativeLayout) rootView, FeedFrame, baseView, frameImage,
          frameText, frameTitle, image, textFeed, titleFeed);
    }
    // For example, with image and text_feed both absent, frame_title passes, the break happens at
    // image, and the message ends in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
