/*
 * Binds the fragment_network_error_fullscreen_dialog layout, a FrameLayout root holding a close
 * ImageButton and an included layout exposed through LayoutErrorWithRetryBinding. inflate builds
 * the tree and passes the root to bind. bind finds both children, wraps the included one in its
 * binding, and constructs the object, throwing a NullPointerException that names the first absent
 * id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class FragmentNetworkErrorFullscreenDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a View: bind finds the included layout's root by
   * error_dialog_content_group and wraps it, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutErrorWithRetryBinding errorDialogContentGroup;

  @NonNull
  public final ImageButton networkErrorFullscreenDialogCloseBtn;

  private FragmentNetworkErrorFullscreenDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutErrorWithRetryBinding errorDialogContentGroup,
      @NonNull ImageButton networkErrorFullscreenDialogCloseBtn) {
    this.rootView = rootView;
    this.errorDialogContentGroup = errorDialogContentGroup;
    this.networkErrorFullscreenDialogCloseBtn = networkErrorFullscreenDialogCloseBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkErrorFullscreenDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkErrorFullscreenDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_network_error_fullscreen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkErrorFullscreenDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.error_dialog_content_group;
      View errorDialogContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogContentGroup == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutErrorWithRetryBinding.bind always
      // receives an existing view.
      LayoutErrorWithRetryBinding binding_errorDialogContentGroup = LayoutErrorWithRetryBinding.bind(errorDialogContentGroup);

      id = R.id.networkErrorFullscreenDialogCloseBtn;
      ImageButton networkErrorFullscreenDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorFullscreenDialogCloseBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a root of another type throws ClassCastException.
      return new FragmentNetworkErrorFullscreenDialogBinding((FrameLayout) rootView,
          binding_errorDialogContentGroup, networkErrorFullscreenDialogCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
