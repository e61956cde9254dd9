/*
 * Binds an error layout with a retry button: a ConstraintLayout root containing an inner message
 * layout, a warning icon, message and title texts, and the button. The inflate overloads hand the
 * inflated root to bind, which looks up the five children in a fixed order and builds the holder
 * only if all are found. A missing child ends binding with a NullPointerException that names the
 * first missing id in that order.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutErrorWithRetryBinding implements ViewBinding {
  /**
   * The root has no public field of its own; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout errorMessageLayout;

  @NonNull
  public final AppCompatImageView errorMessageWarningIcon;

  @NonNull
  public final TextView errorMessageWarningMessage;

  @NonNull
  public final TextView errorMessageWarningTitle;

  @NonNull
  public final AppCompatButton errorRetryBtn;

  private LayoutErrorWithRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorMessageLayout,
      @NonNull AppCompatImageView errorMessageWarningIcon,
      @NonNull TextView errorMessageWarningMessage, @NonNull TextView errorMessageWarningTitle,
      @NonNull AppCompatButton errorRetryBtn) {
    this.rootView = rootView;
    this.errorMessageLayout = errorMessageLayout;
    this.errorMessageWarningIcon = errorMessageWarningIcon;
    this.errorMessageWarningMessage = errorMessageWarningMessage;
    this.errorMessageWarningTitle = errorMessageWarningTitle;
    this.errorRetryBtn = errorRetryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorWithRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorWithRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The explicit addView below does the
    // attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_with_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorWithRetryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is message layout, icon, message, title, retry button. Each break jumps past
    // the return with id left at the lookup that failed.
    missingId: {
      id = R.id.error_message_layout;
      ConstraintLayout errorMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLayout == null) {
        break missingId;
      }

      id = R.id.error_message_warning_icon;
      // A view of another type at this id throws ClassCastException on assignment rather than
      // being treated as missing.
      AppCompatImageView errorMessageWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageWarningIcon == null) {
        break missingId;
      }

      id = R.id.error_message_warning_message;
      TextView errorMessageWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageWarningMessage == null) {
        break missingId;
      }

      id = R.id.error_message_warning_title;
      TextView errorMessageWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageWarningTitle == null) {
        break missingId;
      }

      id = R.id.error_retry_btn;
      AppCompatButton errorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new LayoutErrorWithRetryBinding((ConstraintLayout) rootView, errorMessageLayout,
          errorMessageWarningIcon, errorMessageWarningMessage, errorMessageWarningTitle,
          errorRetryBtn);
    }
    // Example: if the icon and both texts exist but error_retry_btn does not, id here is
    // R.id.error_retry_btn and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
