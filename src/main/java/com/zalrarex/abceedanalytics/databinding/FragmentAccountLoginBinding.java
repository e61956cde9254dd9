/*
 * Binds the fragment_account_login layout: email and password fields with their TextInputLayout
 * wrappers, reset-password and sign-in buttons, and the ConstraintLayout root exposed also as
 * mainContainer. Either inflate overload produces the tree and passes the root to bind. bind
 * resolves six children in a fixed order, then builds an immutable binding. A missing child ends
 * bind with a NullPointerException carrying that child's resource name.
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

public final class FragmentAccountLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text and its TextInputLayout are separate views with separate ids, and bind looks up
   * each one on its own.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialButton resetPasswordBtn;

  @NonNull
  public final MaterialButton signInBtn;

  private FragmentAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull ConstraintLayout mainContainer, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout, @NonNull MaterialButton resetPasswordBtn,
      @NonNull MaterialButton signInBtn) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.mainContainer = mainContainer;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.resetPasswordBtn = resetPasswordBtn;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind requires. Attaching,
    // if requested, is done by the next step.
    View root = inflater.inflate(R.layout.fragment_account_login, parent, false);
    // attachToParent true assumes parent is non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is email edit text, email layout, password edit text, password layout, reset
      // button, sign-in button. If only reset_password_btn and sign_in_btn are absent, four
      // lookups succeed and the exception names reset_password_btn.
      id = R.id.email_edit_text;
      TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      // mainContainer is rootView itself. Placing it between lookups leaves id at
      // email_input_layout's value, but the next step overwrites it before any break can occur.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.reset_password_btn;
      // Both buttons are cast to MaterialButton. A plain Button under either id throws
      // ClassCastException rather than the missing-view exception.
      MaterialButton resetPasswordBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      MaterialButton signInBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping the two TextInputEditText
      // or the two MaterialButton arguments would still compile, because they share a type, but
      // would cross-wire the fields.
      return new FragmentAccountLoginBinding((ConstraintLayout) rootView, emailEditText,
          emailInputLayout, mainContainer, passwordEditText, passwordInputLayout, resetPasswordBtn,
          signInBtn);
    }
    // id holds the last value assigned before the break, so the name reported is that of the first
    // absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
