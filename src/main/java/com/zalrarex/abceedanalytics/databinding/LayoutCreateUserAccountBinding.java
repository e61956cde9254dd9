/*
 * Binds the create-account layout: a ConstraintLayout root with two images and two labels. Both
 * inflate paths end in bind, which finds the four children by id in order and stops at the first
 * one missing. If one is missing, bind throws an exception naming it. Otherwise it casts the root
 * and exposes it both as the root and as its own named field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutCreateUserAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowForward;

  @NonNull
  public final TextView createAccountExp;

  @NonNull
  public final ImageView createAccountIcon;

  @NonNull
  public final TextView createAccountLabel;

  /**
   * Holds the same object as rootView, since bind assigns it from a cast of the root rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutCreateUserAccount;

  private LayoutCreateUserAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowForward, @NonNull TextView createAccountExp,
      @NonNull ImageView createAccountIcon, @NonNull TextView createAccountLabel,
      @NonNull ConstraintLayout layoutCreateUserAccount) {
    this.rootView = rootView;
    this.arrowForward = arrowForward;
    this.createAccountExp = createAccountExp;
    this.createAccountIcon = createAccountIcon;
    this.createAccountLabel = createAccountLabel;
    this.layoutCreateUserAccount = layoutCreateUserAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, parent must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.layout_create_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateUserAccountBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.arrow_forward;
      ImageView arrowForward = ViewBindings.findChildViewById(rootView, id);
      if (arrowForward == null) {
        break missingId;
      }

      id = R.id.create_account_exp;
      TextView createAccountExp = ViewBindings.findChildViewById(rootView, id);
      if (createAccountExp == null) {
        break missingId;
      }

      id = R.id.create_account_icon;
      ImageView createAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (createAccountIcon == null) {
        break missingId;
      }

      id = R.id.create_account_label;
      TextView createAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLabel == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      ConstraintLayout layoutCreateUserAccount = (ConstraintLayout) rootView;

      return new LayoutCreateUserAccountBinding((ConstraintLayout) rootView, arrowForward,
          createAccountExp, createAccountIcon, createAccountLabel, layoutCreateUserAccount);
    }
    // For example, if create_account_icon is missing, the message names its resource, and
    // create_account_label is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
