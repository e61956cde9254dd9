/*
 * Binds the item_add_bookmark_list layout: a RelativeLayout root, also exposed as mainFrame,
 * holding two RelativeLayouts, border and checkMark, and a TextView itemLabel. Inflation ends in
 * bind, which looks up the three children in that order, then takes the root as mainFrame, and
 * throws naming the first id not found.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemAddBookmarkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout border;

  @NonNull
  public final RelativeLayout checkMark;

  @NonNull
  public final TextView itemLabel;

  /**
   * Same object as rootView; bind sets both from the root view.
   */
  @NonNull
  public final RelativeLayout mainFrame;

  /**
   * Private, so only bind creates instances, once every child has been found.
   */
  private ItemAddBookmarkListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout border, @NonNull RelativeLayout checkMark,
      @NonNull TextView itemLabel, @NonNull RelativeLayout mainFrame) {
    this.rootView = rootView;
    this.border = border;
    this.checkMark = checkMark;
    this.itemLabel = itemLabel;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; addView below attaches only when attachToParent is true, and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_add_bookmark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBookmarkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run border, checkMark, itemLabel; a miss at any step breaks out with id naming
      // that view.
      id = R.id.border;
      RelativeLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.checkMark;
      RelativeLayout checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      RelativeLayout mainFrame = (RelativeLayout) rootView;

      return new ItemAddBookmarkListBinding((RelativeLayout) rootView, border, checkMark, itemLabel,
          mainFrame);
    }
    // The message carries the resource name, such as package:id/checkMark, of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
