/*
 * Binds the views of the notification permission request dialog layout to typed, non-null fields
 * whose root is a LinearLayoutCompat. Each inflate overload builds the tree from the layout
 * resource and hands it to bind. bind looks up six IDs in a fixed order and then passes them to
 * the private constructor. A missing ID ends the lookup at once with an exception that names it,
 * so a partly filled binding is never returned.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentNotificationPermissionRequestDialogBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns; the other fields point to views beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView notificationPermissionRequestApproveLbl;

  @NonNull
  public final AppCompatTextView notificationPermissionRequestDisapproveLbl;

  @NonNull
  public final AppCompatButton notificationPermissionRequestNextBtn;

  @NonNull
  public final AppCompatImageView notificationPermissionRequestPleaseSelectApprove;

  @NonNull
  public final LinearLayoutCompat notificationPermissionRequestSelectionPnl;

  @NonNull
  public final AppCompatTextView notificationPermissionRequestTitleLbl;

  /**
   * The only constructor, and only bind calls it, after it has checked that each of the six views
   * is non-null.
   */
  private FragmentNotificationPermissionRequestDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView notificationPermissionRequestApproveLbl,
      @NonNull AppCompatTextView notificationPermissionRequestDisapproveLbl,
      @NonNull AppCompatButton notificationPermissionRequestNextBtn,
      @NonNull AppCompatImageView notificationPermissionRequestPleaseSelectApprove,
      @NonNull LinearLayoutCompat notificationPermissionRequestSelectionPnl,
      @NonNull AppCompatTextView notificationPermissionRequestTitleLbl) {
    this.rootView = rootView;
    this.notificationPermissionRequestApproveLbl = notificationPermissionRequestApproveLbl;
    this.notificationPermissionRequestDisapproveLbl = notificationPermissionRequestDisapproveLbl;
    this.notificationPermissionRequestNextBtn = notificationPermissionRequestNextBtn;
    this.notificationPermissionRequestPleaseSelectApprove = notificationPermissionRequestPleaseSelectApprove;
    this.notificationPermissionRequestSelectionPnl = notificationPermissionRequestSelectionPnl;
    this.notificationPermissionRequestTitleLbl = notificationPermissionRequestTitleLbl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root has no layout params
   * from a container.
   */
  @NonNull
  public static FragmentNotificationPermissionRequestDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionRequestDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching only when it
    // is asked for. Because of this, a null parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_notification_permission_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionRequestDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. If the approve label and the
      // title label are both absent, the approve label is named, because its lookup comes first.
      id = R.id.notification_permission_request_approve_lbl;
      AppCompatTextView notificationPermissionRequestApproveLbl = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionRequestApproveLbl == null) {
        break missingId;
      }

      id = R.id.notification_permission_request_disapprove_lbl;
      AppCompatTextView notificationPermissionRequestDisapproveLbl = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionRequestDisapproveLbl == null) {
        break missingId;
      }

      id = R.id.notification_permission_request_next_btn;
      AppCompatButton notificationPermissionRequestNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionRequestNextBtn == null) {
        break missingId;
      }

      id = R.id.notification_permission_request_please_select_approve;
      AppCompatImageView notificationPermissionRequestPleaseSelectApprove = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionRequestPleaseSelectApprove == null) {
        break missingId;
      }

      id = R.id.notification_permission_request_selection_pnl;
      LinearLayoutCompat notificationPermissionRequestSelectionPnl = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionRequestSelectionPnl == null) {
        break missingId;
      }

      id = R.id.notification_permission_request_title_lbl;
      AppCompatTextView notificationPermissionRequestTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionRequestTitleLbl == null) {
        break missingId;
      }

      // Unlike a layout that casts its root up front, this cast runs only after all six lookups
      // succeed. A root of another type therefore throws ClassCastException only when every ID is
      // present.
      return new FragmentNotificationPermissionRequestDialogBinding((LinearLayoutCompat) rootView,
          notificationPermissionRequestApproveLbl, notificationPermissionRequestDisapproveLbl,
          notificationPermissionRequestNextBtn, notificationPermissionRequestPleaseSelectApprove,
          notificationPermissionRequestSelectionPnl, notificationPermissionRequestTitleLbl);
    }
    // id always holds the ID whose lookup returned null, because each assignment comes right
    // before its check and break.
    String missingId = rootView.getResources().getResourceName(id);
    // This error is raised instead of returning a binding with a null field; the message adds the
    // resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
