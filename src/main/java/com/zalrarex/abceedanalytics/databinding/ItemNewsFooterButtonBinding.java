/*
 * Binds the item_news_footer_button layout, a LinearLayoutCompat root holding an icon ImageView
 * and a label TextView, to final typed fields. inflate builds the layout and passes its root to
 * bind. bind finds the icon, casts the root, then finds the label, and throws naming the first
 * missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class ItemNewsFooterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat itemNewsFooterButton;

  @NonNull
  public final TextView label;

  private ItemNewsFooterButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView icon, @NonNull LinearLayoutCompat itemNewsFooterButton,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemNewsFooterButton = itemNewsFooterButton;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFooterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_footer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFooterButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The icon lookup runs before the root cast, so a missing icon is reported even when the
      // root has the wrong type.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only after the icon is found, so a non-LinearLayoutCompat root fails here with
      // ClassCastException.
      LinearLayoutCompat itemNewsFooterButton = (LinearLayoutCompat) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemNewsFooterButtonBinding((LinearLayoutCompat) rootView, icon,
          itemNewsFooterButton, label);
    }
    // If both icon and label are missing, only icon is named because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
