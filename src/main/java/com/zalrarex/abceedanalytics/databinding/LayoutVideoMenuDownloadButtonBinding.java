/*
 * Wraps the layout_video_menu_download_button layout. The inflate overloads produce its
 * LinearLayoutCompat root, and bind finds a DownloadStateView and a label by ID and holds them in
 * final fields.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.DownloadStateView;

public final class LayoutVideoMenuDownloadButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up under the same menu_img ID as the image in LayoutVideoMenuBinding, but typed here as
   * DownloadStateView. The assignment in bind relies on the view with that ID in this layout being
   * of that type.
   */
  @NonNull
  public final DownloadStateView menuImg;

  @NonNull
  public final AppCompatTextView menuLabel;

  private LayoutVideoMenuDownloadButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DownloadStateView menuImg, @NonNull AppCompatTextView menuLabel) {
    this.rootView = rootView;
    this.menuImg = menuImg;
    this.menuLabel = menuLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoMenuDownloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoMenuDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. Attaching, when
    // asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_menu_download_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoMenuDownloadButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the ID that was not found for
    // the message below. When both views are found, the block returns and the throw is never
    // reached.
    missingId: {
      id = R.id.menu_img;
      DownloadStateView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menu_label;
      AppCompatTextView menuLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuLabel == null) {
        break missingId;
      }

      return new LayoutVideoMenuDownloadButtonBinding((LinearLayoutCompat) rootView, menuImg,
          menuLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
