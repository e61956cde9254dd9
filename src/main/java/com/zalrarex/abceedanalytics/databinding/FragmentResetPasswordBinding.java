/*
 * Wraps the fragment_reset_password layout and exposes its back and send buttons, the email field
 * with its enclosing input layout, and the root itself as mainContainer. Either inflate overload
 * passes the inflated tree to bind. bind looks up four children by id and throws on the first that
 * is absent, so a constructed binding never holds null. Because the root also serves as
 * mainContainer, getRoot and mainContainer return the same ConstraintLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * The same object as rootView. bind fills it with a cast, not with an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialButton sendPasswordResetMailBtn;

  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backBtn, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull ConstraintLayout mainContainer,
      @NonNull MaterialButton sendPasswordResetMailBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.mainContainer = mainContainer;
    this.sendPasswordResetMailBtn = sendPasswordResetMailBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in field order. mainContainer comes from rootView itself, so no id is
   * checked for it, and the message at the end can name only one of the four looked-up views.
   */
  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      MaterialButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      // This cast runs before sendPasswordResetMailBtn is searched. A root of the wrong type
      // therefore fails with ClassCastException even if that button is also missing.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.sendPasswordResetMailBtn;
      MaterialButton sendPasswordResetMailBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendPasswordResetMailBtn == null) {
        break missingId;
      }

      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, backBtn, emailEditText,
          emailInputLayout, mainContainer, sendPasswordResetMailBtn);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
