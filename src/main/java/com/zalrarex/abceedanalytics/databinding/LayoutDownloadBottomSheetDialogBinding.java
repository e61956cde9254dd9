/*
 * Binds the views of the download bottom sheet layout, a LinearLayoutCompat root holding a cancel
 * button and a start button. Both inflate overloads inflate the layout and then call bind, which
 * finds each button by id and builds a holder with final fields. If a button cannot be found, bind
 * throws a NullPointerException that names the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class LayoutDownloadBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton downloadCancelBtn;

  @NonNull
  public final AppCompatButton downloadStartBtn;

  /**
   * Same object as rootView, exposed under the id that the root itself carries.
   */
  @NonNull
  public final LinearLayoutCompat layoutDownloadBottomSheetDialog;

  private LayoutDownloadBottomSheetDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton downloadCancelBtn, @NonNull AppCompatButton downloadStartBtn,
      @NonNull LinearLayoutCompat layoutDownloadBottomSheetDialog) {
    this.rootView = rootView;
    this.downloadCancelBtn = downloadCancelBtn;
    this.downloadStartBtn = downloadStartBtn;
    this.layoutDownloadBottomSheetDialog = layoutDownloadBottomSheetDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build layout params, so the
    // returned view is the inflated root and not the parent. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_download_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadBottomSheetDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves this block with id still set to the lookup that failed, so the checks run
    // in order and only the first missing view is reported.
    missingId: {
      id = R.id.download_cancel_btn;
      AppCompatButton downloadCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadCancelBtn == null) {
        break missingId;
      }

      id = R.id.download_start_btn;
      AppCompatButton downloadStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadStartBtn == null) {
        break missingId;
      }

      LinearLayoutCompat layoutDownloadBottomSheetDialog = (LinearLayoutCompat) rootView;

      return new LayoutDownloadBottomSheetDialogBinding((LinearLayoutCompat) rootView,
          downloadCancelBtn, downloadStartBtn, layoutDownloadBottomSheetDialog);
    }
    // Example: if the cancel button is found but the start button is not, id is
    // R.id.download_start_btn here. The message then ends with its full resource name, in the form
    // package:id/download_start_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
