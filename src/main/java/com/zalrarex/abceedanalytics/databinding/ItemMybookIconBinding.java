/*
 * Binds the my-book icon item layout: a FrameLayout root with a click frame, an image frame and an
 * image. It uses the same three child ids as ItemMybookBinding, without frame_close, image_minus
 * or text_my_book. inflate passes the inflated root to bind, which resolves the three children,
 * reuses the root as myBookFrame and builds the instance, or throws naming the missing id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemMybookIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clickFrame;

  @NonNull
  public final RelativeLayout frameImageMyBook;

  @NonNull
  public final ImageView imageMyBook;

  /**
   * Same object as rootView; bind fills it with the cast root rather than a child lookup.
   */
  @NonNull
  public final FrameLayout myBookFrame;

  /**
   * Private; instances come from bind after every child lookup has succeeded.
   */
  private ItemMybookIconBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clickFrame,
      @NonNull RelativeLayout frameImageMyBook, @NonNull ImageView imageMyBook,
      @NonNull FrameLayout myBookFrame) {
    this.rootView = rootView;
    this.clickFrame = clickFrame;
    this.frameImageMyBook = frameImageMyBook;
    this.imageMyBook = imageMyBook;
    this.myBookFrame = myBookFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMybookIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybookIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the value given to bind. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_mybook_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if the root is not a FrameLayout or a child has another type,
   * and with NullPointerException when a child id is absent.
   */
  @NonNull
  public static ItemMybookIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view; click_frame
      // is checked first.
      id = R.id.click_frame;
      FrameLayout clickFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickFrame == null) {
        break missingId;
      }

      id = R.id.frame_image_my_book;
      RelativeLayout frameImageMyBook = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameImageMyBook == null) {
        break missingId;
      }

      id = R.id.image_my_book;
      ImageView imageMyBook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMyBook == null) {
        break missingId;
      }

      FrameLayout myBookFrame = (FrameLayout) rootView;

      return new ItemMybookIconBinding((FrameLayout) rootView, clickFrame, frameImageMyBook,
          imageMyBook, myBookFrame);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
