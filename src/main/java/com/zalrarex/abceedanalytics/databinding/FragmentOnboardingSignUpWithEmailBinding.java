/*
 * Binds the views of the fragment_onboarding_sign_up_with_email layout to typed final fields: two
 * text inputs, each with its own input layout, plus two buttons. Both inflate overloads inflate
 * the layout and pass its root to bind, which can also wrap an existing root. bind looks up the
 * six children by id in alphabetical order of their field names and returns a binding only if
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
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

public final class FragmentOnboardingSignUpWithEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit texts and their input layouts are bound as separate fields, each found by its own id,
   * so both members of a pair must exist in the layout.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final MaterialButton onboardingSignInWithEmailBackBtn;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialButton registerBtn;

  /**
   * Private: bind is the only caller, and it passes six views that have all passed its null
   * checks.
   */
  private FragmentOnboardingSignUpWithEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull MaterialButton onboardingSignInWithEmailBackBtn,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull MaterialButton registerBtn) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.onboardingSignInWithEmailBackBtn = onboardingSignInWithEmailBackBtn;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the call returns the layout's root, which bind needs; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_onboarding_sign_up_with_email, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSignUpWithEmailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.email_edit_text;
      // findChildViewById searches only below rootView. If the view found has another class, the
      // cast throws ClassCastException, not the missing-view error.
      TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_sign_in_with_email_back_btn;
      MaterialButton onboardingSignInWithEmailBackBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignInWithEmailBackBtn == null) {
        break missingId;
      }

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

      // Example: if only register_btn is absent, the five earlier lookups succeed, id holds
      // register_btn at the break, and that view is reported.
      id = R.id.register_btn;
      MaterialButton registerBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups have found views. The root must be a ConstraintLayout
      // for this final cast to succeed.
      return new FragmentOnboardingSignUpWithEmailBinding((ConstraintLayout) rootView,
          emailEditText, emailInputLayout, onboardingSignInWithEmailBackBtn, passwordEditText,
          passwordInputLayout, registerBtn);
    }
    // Reached only through a break, for example giving com.zalrarex.abceedanalytics:id/register_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so inflate and bind yield either a full binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
