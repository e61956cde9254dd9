/*
 * Wraps the item_download_device layout, a ConstraintLayout root holding a delete button, a device
 * name label, a device type image, and two LinearLayoutCompat rows with labels for last downloaded
 * content and date. inflate builds the layout and passes it to bind. bind finds all seven children
 * by ID and builds the binding, or throws naming the first one it cannot find. The fields are set
 * once in the private constructor and do not change.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

/** @noinspection NullableProblems*/
public final class ItemDownloadDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteBtn;

  @NonNull
  public final AppCompatTextView deviceNameLbl;

  @NonNull
  public final AppCompatImageView deviceTypeImg;

  /**
   * Row container; its label is the separate lastDownloadContentNameLbl, and the layout must keep
   * both IDs for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat lastDownloadContentName;

  @NonNull
  public final AppCompatTextView lastDownloadContentNameLbl;

  /**
   * Row container for the date; its text sits in lastDownloadDateLbl, and the two are looked up
   * separately.
   */
  @NonNull
  public final LinearLayoutCompat lastDownloadDate;

  @NonNull
  public final AppCompatTextView lastDownloadDateLbl;

  @NonNull
  public static ItemDownloadDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; attaching is left to addView.
    View root = inflater.inflate(R.layout.item_download_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemDownloadDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton deleteBtn, @NonNull AppCompatTextView deviceNameLbl,
      @NonNull AppCompatImageView deviceTypeImg,
      @NonNull LinearLayoutCompat lastDownloadContentName,
      @NonNull AppCompatTextView lastDownloadContentNameLbl,
      @NonNull LinearLayoutCompat lastDownloadDate,
      @NonNull AppCompatTextView lastDownloadDateLbl) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.deviceNameLbl = deviceNameLbl;
    this.deviceTypeImg = deviceTypeImg;
    this.lastDownloadContentName = lastDownloadContentName;
    this.lastDownloadContentNameLbl = lastDownloadContentNameLbl;
    this.lastDownloadDate = lastDownloadDate;
    this.lastDownloadDateLbl = lastDownloadDateLbl;
  }

  @NonNull
  public static ItemDownloadDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break happens id holds the ID that failed.
    missingId: {
      id = R.id.deleteBtn;
      AppCompatButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.deviceNameLbl;
      AppCompatTextView deviceNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLbl == null) {
        break missingId;
      }

      id = R.id.deviceTypeImg;
      AppCompatImageView deviceTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeImg == null) {
        break missingId;
      }

      id = R.id.lastDownloadContentName;
      // findChildViewById is generic and the result is cast implicitly to the declared type, so a
      // view of another type under this ID throws ClassCastException instead of reaching the
      // missing-view message.
      LinearLayoutCompat lastDownloadContentName = ViewBindings.findChildViewById(rootView, id);
      if (lastDownloadContentName == null) {
        break missingId;
      }

      id = R.id.lastDownloadContentNameLbl;
      AppCompatTextView lastDownloadContentNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (lastDownloadContentNameLbl == null) {
        break missingId;
      }

      id = R.id.lastDownloadDate;
      LinearLayoutCompat lastDownloadDate = ViewBindings.findChildViewById(rootView, id);
      if (lastDownloadDate == null) {
        break missingId;
      }

      id = R.id.lastDownloadDateLbl;
      AppCompatTextView lastDownloadDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (lastDownloadDateLbl == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemDownloadDeviceBinding((ConstraintLayout) rootView, deleteBtn, deviceNameLbl,
          deviceTypeImg, lastDownloadContentName, lastDownloadContentNameLbl, lastDownloadDate,
          lastDownloadDateLbl);
    }
    // For example, if lastDownloadDate is absent, the message ends with id/lastDownloadDate, and
    // lastDownloadDateLbl is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
