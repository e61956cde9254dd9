/*
 * Gives typed access to a small layout with a text view used as a button and a group of options,
 * under a LinearLayout root that is also exposed as a named field. The inflate methods create the
 * root and pass it to bind. bind checks the two children in turn and either builds the binding or
 * throws with the missing id.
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

import com.zalrarex.abceedanalytics.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; the same object as fragmentDeleteAccount.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteAccountBtn;

  @NonNull
  public final LinearLayout deleteAccountRadioGroup;

  /**
   * Aliases rootView; bind sets it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout fragmentDeleteAccount;

  private FragmentDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteAccountBtn, @NonNull LinearLayout deleteAccountRadioGroup,
      @NonNull LinearLayout fragmentDeleteAccount) {
    this.rootView = rootView;
    this.deleteAccountBtn = deleteAccountBtn;
    this.deleteAccountRadioGroup = deleteAccountRadioGroup;
    this.fragmentDeleteAccount = fragmentDeleteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied afterwards, so bind receives the inflated root whichever flag is
    // passed.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // A null from either lookup jumps past the return with id naming that child.
    missingId: {
      id = R.id.delete_account_btn;
      TextView deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      // Bound as a plain LinearLayout, so any selection logic over its children must be written by
      // the caller.
      id = R.id.delete_account_radio_group;
      LinearLayout deleteAccountRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountRadioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // both lookups succeed.
      LinearLayout fragmentDeleteAccount = (LinearLayout) rootView;

      return new FragmentDeleteAccountBinding((LinearLayout) rootView, deleteAccountBtn,
          deleteAccountRadioGroup, fragmentDeleteAccount);
    }
    // For example, if the button is absent, the first lookup fails, so id never advances to the
    // options group and the message names delete_account_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
