/*
 * Binds the my-book item layout, whose FrameLayout root contains a click frame, a close frame, an
 * image frame, two images and a text view. inflate creates the layout and forwards its root to
 * bind. bind looks up the six children by id in field order and reuses the root as myBookFrame. It
 * then builds the instance, or throws naming the first child id it could not find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemMybookBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as myBookFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clickFrame;

  @NonNull
  public final RelativeLayout frameClose;

  @NonNull
  public final RelativeLayout frameImageMyBook;

  @NonNull
  public final ImageView imageMinus;

  @NonNull
  public final ImageView imageMyBook;

  /**
   * Not looked up by id; bind assigns the cast root here, so changes to it affect the whole item.
   */
  @NonNull
  public final FrameLayout myBookFrame;

  @NonNull
  public final TextView textMyBook;

  /**
   * Receives rootView twice, as rootView and as myBookFrame.
   */
  private ItemMybookBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clickFrame,
      @NonNull RelativeLayout frameClose, @NonNull RelativeLayout frameImageMyBook,
      @NonNull ImageView imageMinus, @NonNull ImageView imageMyBook,
      @NonNull FrameLayout myBookFrame, @NonNull TextView textMyBook) {
    this.rootView = rootView;
    this.clickFrame = clickFrame;
    this.frameClose = frameClose;
    this.frameImageMyBook = frameImageMyBook;
    this.imageMinus = imageMinus;
    this.imageMyBook = imageMyBook;
    this.myBookFrame = myBookFrame;
    this.textMyBook = textMyBook;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMybookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind gets the layout root; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mybook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a FrameLayout or a child has an unexpected type;
   * throws NullPointerException with the resource name if a child id is absent.
   */
  @NonNull
  public static ItemMybookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means that, after a break, id identifies the missing view.
      // For example, if only image_minus is absent, the message names image_minus, because the
      // earlier lookups succeeded.
      id = R.id.click_frame;
      FrameLayout clickFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickFrame == null) {
        break missingId;
      }

      id = R.id.frame_close;
      RelativeLayout frameClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameClose == null) {
        break missingId;
      }

      id = R.id.frame_image_my_book;
      RelativeLayout frameImageMyBook = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameImageMyBook == null) {
        break missingId;
      }

      id = R.id.image_minus;
      ImageView imageMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMinus == null) {
        break missingId;
      }

      id = R.id.image_my_book;
      ImageView imageMyBook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMyBook == null) {
        break missingId;
      }

      // No id is assigned here, since the root cannot be missing; id keeps the last successful
      // lookup until text_my_book is set.
      FrameLayout myBookFrame = (FrameLayout) rootView;

      id = R.id.text_my_book;
      TextView textMyBook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMyBook == null) {
        break missingId;
      }

      return new ItemMybookBinding((FrameLayout) rootView, clickFrame, frameClose,
          frameImageMyBook, imageMinus, imageMyBook, myBookFrame, textMyBook);
    }
    // Only reached through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
