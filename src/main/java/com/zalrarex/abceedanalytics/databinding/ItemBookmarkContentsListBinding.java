/*
 * Binds the item_bookmark_contents_list layout: a RelativeLayout root containing three further
 * RelativeLayouts, an ImageView and two TextViews. Both inflate paths hand their root to bind,
 * which resolves the seven children by id in declaration order. It returns a binding only when all
 * of them are found; otherwise it throws a NullPointerException naming the first id that could not
 * be resolved. Every field is final and set once, so a binding stays tied to the views it was
 * built from.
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

public final class ItemBookmarkContentsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout border;

  @NonNull
  public final RelativeLayout editCheckButton;

  @NonNull
  public final ImageView editCheckButtonImage;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemSubLabel;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final RelativeLayout textArea;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemBookmarkContentsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout border, @NonNull RelativeLayout editCheckButton,
      @NonNull ImageView editCheckButtonImage, @NonNull TextView itemLabel,
      @NonNull TextView itemSubLabel, @NonNull RelativeLayout mainFrame,
      @NonNull RelativeLayout textArea) {
    this.rootView = rootView;
    this.border = border;
    this.editCheckButton = editCheckButton;
    this.editCheckButtonImage = editCheckButtonImage;
    this.itemLabel = itemLabel;
    this.itemSubLabel = itemSubLabel;
    this.mainFrame = mainFrame;
    this.textArea = textArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkContentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkContentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment is done below, and a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_bookmark_contents_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkContentsListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run border, edit_check_button, edit_check_button_image, item_label, item_sub_label,
    // main_frame, text_area; if the first four are found but item_sub_label is not, id holds
    // R.id.item_sub_label when the message is built.
    missingId: {
      id = R.id.border;
      RelativeLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.edit_check_button;
      RelativeLayout editCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (editCheckButton == null) {
        break missingId;
      }

      id = R.id.edit_check_button_image;
      ImageView editCheckButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (editCheckButtonImage == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_sub_label;
      TextView itemSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemSubLabel == null) {
        break missingId;
      }

      id = R.id.main_frame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.text_area;
      RelativeLayout textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemBookmarkContentsListBinding((RelativeLayout) rootView, border, editCheckButton,
          editCheckButtonImage, itemLabel, itemSubLabel, mainFrame, textArea);
    }
    // The full resource name from getResourceName makes the error point at a specific layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
