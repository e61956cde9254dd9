/*
 * Wraps the item_download_header layout: a LinearLayout root holding a switch and two text views.
 * inflate creates the view and hands it to bind, which looks up the children in order and throws
 * naming the first missing one. The root is exposed twice, through getRoot and as the
 * itemDownloadHeader field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.zalrarex.abceedanalytics.R;

/** @noinspection NullableProblems*/
public final class ItemDownloadHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat downloadSwitch;

  @NonNull
  public final TextView downloadedPercent;

  /**
   * Same object as rootView; the root layout itself, not a child, is exposed under this name.
   */
  @NonNull
  public final LinearLayout itemDownloadHeader;

  @NonNull
  public final TextView mainText;

  @NonNull
  public static ItemDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; addView performs the attach.
    View root = inflater.inflate(R.layout.item_download_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemDownloadHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat downloadSwitch, @NonNull TextView downloadedPercent,
      @NonNull LinearLayout itemDownloadHeader, @NonNull TextView mainText) {
    this.rootView = rootView;
    this.downloadSwitch = downloadSwitch;
    this.downloadedPercent = downloadedPercent;
    this.itemDownloadHeader = itemDownloadHeader;
    this.mainText = mainText;
  }

  @NonNull
  public static ItemDownloadHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.download_switch;
      SwitchCompat downloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (downloadSwitch == null) {
        break missingId;
      }

      id = R.id.downloaded_percent;
      TextView downloadedPercent = ViewBindings.findChildViewById(rootView, id);
      if (downloadedPercent == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, since findChildViewById searches among the
      // root's children; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemDownloadHeader = (LinearLayout) rootView;

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as itemDownloadHeader, so both fields point to
      // one view.
      return new ItemDownloadHeaderBinding((LinearLayout) rootView, downloadSwitch, downloadedPercent, itemDownloadHeader, mainText);
    }
    // For example, with mainText missing, the message ends with id/mainText after both earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
