/*
 * Binds the views of the fragment_authenticate_email_security_code layout to typed public fields:
 * two buttons, the security-code input and its layout, an explanation, a title and a title icon.
 * inflate builds the layout and calls bind. bind resolves the seven ids one after another under a
 * ConstraintLayout root and passes them to the private constructor. A missing id ends bind with a
 * NullPointerException that reports the first id lacking, so no partly filled binding is returned.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAuthenticateEmailSecurityCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton changeEmailBtn;

  public final MaterialButton resendEmailBtn;

  public final TextInputEditText securityCodeEditText;

  public final AppCompatTextView securityCodeExplanation;

  public final TextInputLayout securityCodeInputLayout;

  public final TextView securityCodeTitle;

  public final AppCompatImageView securityCodeTitleIcon;

  /**
   * Only bind calls this, after every view has passed its null check, so none of the fields is
   * ever null.
   */
  private FragmentAuthenticateEmailSecurityCodeBinding(ConstraintLayout rootView,
      MaterialButton changeEmailBtn, MaterialButton resendEmailBtn,
      TextInputEditText securityCodeEditText,
      AppCompatTextView securityCodeExplanation,
      TextInputLayout securityCodeInputLayout, TextView securityCodeTitle,
      AppCompatImageView securityCodeTitleIcon) {
    this.rootView = rootView;
    this.changeEmailBtn = changeEmailBtn;
    this.resendEmailBtn = resendEmailBtn;
    this.securityCodeEditText = securityCodeEditText;
    this.securityCodeExplanation = securityCodeExplanation;
    this.securityCodeInputLayout = securityCodeInputLayout;
    this.securityCodeTitle = securityCodeTitle;
    this.securityCodeTitleIcon = securityCodeTitleIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAuthenticateEmailSecurityCodeBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root keeps no LayoutParams from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentAuthenticateEmailSecurityCodeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below rather than to the inflater; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_authenticate_email_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAuthenticateEmailSecurityCodeBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.changeEmailBtn;
      MaterialButton changeEmailBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (changeEmailBtn == null) {
        break missingId;
      }

      id = R.id.resendEmailBtn;
      MaterialButton resendEmailBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resendEmailBtn == null) {
        break missingId;
      }

      id = R.id.securityCodeEditText;
      // The cast is to TextInputEditText, so a plain EditText under this id would throw
      // ClassCastException.
      TextInputEditText securityCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (securityCodeEditText == null) {
        break missingId;
      }

      id = R.id.securityCodeExplanation;
      AppCompatTextView securityCodeExplanation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (securityCodeExplanation == null) {
        break missingId;
      }

      id = R.id.securityCodeInputLayout;
      TextInputLayout securityCodeInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.securityCodeTitle;
      // Declared as TextView, so any TextView subclass placed under this id is accepted.
      TextView securityCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (securityCodeTitle == null) {
        break missingId;
      }

      id = R.id.securityCodeTitleIcon;
      AppCompatImageView securityCodeTitleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (securityCodeTitleIcon == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAuthenticateEmailSecurityCodeBinding((ConstraintLayout) rootView,
          changeEmailBtn, resendEmailBtn, securityCodeEditText, securityCodeExplanation,
          securityCodeInputLayout, securityCodeTitle, securityCodeTitleIcon);
    }
    // id names whichever lookup broke out first; if resendEmailBtn is missing, the loop never
    // reaches securityCodeEditText, and the message names resendEmailBtn only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
