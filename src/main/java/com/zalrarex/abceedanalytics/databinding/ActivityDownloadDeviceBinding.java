/*
 * Binds the activity_download_device layout, a ConstraintLayout root with an app bar, a toolbar
 * and a RecyclerView, to typed final fields. inflate creates the view tree and passes its root to
 * bind. bind casts the root, then looks up the three children in order. It builds the binding only
 * when all three are present; otherwise it throws, naming the first absent one.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("all")
public final class ActivityDownloadDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root without an ID lookup.
   */
  @NonNull
  public final ConstraintLayout activityDownloadDevice;

  @NonNull
  public final AppBarLayout downloadDeviceAppbar;

  @NonNull
  public final RecyclerView downloadDeviceList;

  @NonNull
  public final Toolbar downloadDeviceToolBar;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private ActivityDownloadDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDownloadDevice,
      @NonNull AppBarLayout downloadDeviceAppbar, @NonNull RecyclerView downloadDeviceList,
      @NonNull Toolbar downloadDeviceToolBar) {
    this.rootView = rootView;
    this.activityDownloadDevice = activityDownloadDevice;
    this.downloadDeviceAppbar = downloadDeviceAppbar;
    this.downloadDeviceList = downloadDeviceList;
    this.downloadDeviceToolBar = downloadDeviceToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked to attach, so inflate returns the
    // layout's root and not the parent. The attach is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_download_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root cast happens first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout activityDownloadDevice = (ConstraintLayout) rootView;

      id = R.id.download_device_appbar;
      AppBarLayout downloadDeviceAppbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadDeviceAppbar == null) {
        break missingId;
      }

      id = R.id.download_device_list;
      RecyclerView downloadDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (downloadDeviceList == null) {
        break missingId;
      }

      // Checked last: if both download_device_list and download_device_toolBar are missing, the
      // error names the list.
      id = R.id.download_device_toolBar;
      Toolbar downloadDeviceToolBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadDeviceToolBar == null) {
        break missingId;
      }

      return new ActivityDownloadDeviceBinding((ConstraintLayout) rootView,
          activityDownloadDevice, downloadDeviceAppbar, downloadDeviceList, downloadDeviceToolBar);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
