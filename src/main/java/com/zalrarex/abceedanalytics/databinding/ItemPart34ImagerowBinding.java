/*
 * Binds an image-row layout whose RelativeLayout root contains one image view. inflate builds the
 * tree from the layout resource, can append it to a parent, and passes the root to bind. bind
 * looks up the image view by id and returns it in a holder with the root. If the image view is not
 * found, binding throws a NullPointerException naming the id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemPart34ImagerowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainImageView;

  private ItemPart34ImagerowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainImageView) {
    this.rootView = rootView;
    this.mainImageView = mainImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPart34ImagerowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPart34ImagerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, and parent only supplies
    // layout params. Attaching is handled afterward.
    View root = inflater.inflate(R.layout.item_part3_4_imagerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPart34ImagerowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the one that is missing.
    int id;
    missingId: {
      // This is the only required child, so any failure message names main_Image_View.
      id = R.id.main_Image_View;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      // If the view given to bind is not a RelativeLayout, this cast throws ClassCastException.
      return new ItemPart34ImagerowBinding((RelativeLayout) rootView, mainImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
