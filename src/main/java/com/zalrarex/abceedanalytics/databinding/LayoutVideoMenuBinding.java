/*
 * Wraps the layout_video_menu layout, whose LinearLayoutCompat root holds an image, a label and a
 * text view, and gives typed access to all three once bind has found them by ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class LayoutVideoMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView menuImg;

  @NonNull
  public final AppCompatTextView menuLabel;

  @NonNull
  public final TextView proIcon;

  private LayoutVideoMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView menuImg, @NonNull AppCompatTextView menuLabel,
      @NonNull TextView proIcon) {
    this.rootView = rootView;
    this.menuImg = menuImg;
    this.menuLabel = menuLabel;
    this.proIcon = proIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null, and it receives the root through addView.
    View root = inflater.inflate(R.layout.layout_video_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in field order and stop at the first null. The root must be a
   * LinearLayoutCompat, or the cast in the return throws a ClassCastException.
   */
  @NonNull
  public static LayoutVideoMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menu_img;
      AppCompatImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menu_label;
      AppCompatTextView menuLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuLabel == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      TextView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      // Reached only after menu_img, menu_label and pro_icon were all found.
      return new LayoutVideoMenuBinding((LinearLayoutCompat) rootView, menuImg, menuLabel, proIcon);
    }
    // If only pro_icon is absent, id is R.id.pro_icon here, and the exception message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
