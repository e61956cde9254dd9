/*
 * Inflates the change-email layout and keeps typed, non-null references to the seven views the
 * screen works with. Both inflate overloads lead into bind, which looks up every ID under the root
 * in a fixed order. Only after all lookups succeed does bind call the private constructor, so an
 * instance never holds a missing view. The first absent ID stops binding with a
 * NullPointerException that names it, and a root that is not a ConstraintLayout fails at the final
 * cast.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton changeEmailBackBtn;

  @NonNull
  public final MaterialButton changeEmailBtn;

  @NonNull
  public final TextInputEditText changeEmailEditText;

  @NonNull
  public final AppCompatTextView changeEmailExplanation;

  @NonNull
  public final TextInputLayout changeEmailInputLayout;

  @NonNull
  public final TextView securityCodeTitle;

  @NonNull
  public final AppCompatImageView securityCodeTitleIcon;

  private FragmentChangeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton changeEmailBackBtn, @NonNull MaterialButton changeEmailBtn,
      @NonNull TextInputEditText changeEmailEditText,
      @NonNull AppCompatTextView changeEmailExplanation,
      @NonNull TextInputLayout changeEmailInputLayout, @NonNull TextView securityCodeTitle,
      @NonNull AppCompatImageView securityCodeTitleIcon) {
    this.rootView = rootView;
    this.changeEmailBackBtn = changeEmailBackBtn;
    this.changeEmailBtn = changeEmailBtn;
    this.changeEmailEditText = changeEmailEditText;
    this.changeEmailExplanation = changeEmailExplanation;
    this.changeEmailInputLayout = changeEmailInputLayout;
    this.securityCodeTitle = securityCodeTitle;
    this.securityCodeTitleIcon = securityCodeTitleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than parent, while a
    // non-null parent still supplies LayoutParams. Attaching is done by hand below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out of this labeled block to the shared error path. Because id is
    // assigned before each lookup, it still holds the ID that failed when control leaves the
    // block.
    missingId: {
      id = R.id.change_email_back_btn;
      MaterialButton changeEmailBackBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (changeEmailBackBtn == null) {
        break missingId;
      }

      id = R.id.change_email_btn;
      MaterialButton changeEmailBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (changeEmailBtn == null) {
        break missingId;
      }

      id = R.id.change_email_edit_text;
      TextInputEditText changeEmailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (changeEmailEditText == null) {
        break missingId;
      }

      id = R.id.change_email_explanation;
      AppCompatTextView changeEmailExplanation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (changeEmailExplanation == null) {
        break missingId;
      }

      id = R.id.change_email_input_layout;
      TextInputLayout changeEmailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.security_code_title;
      TextView securityCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (securityCodeTitle == null) {
        break missingId;
      }

      id = R.id.security_code_title_icon;
      AppCompatImageView securityCodeTitleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (securityCodeTitleIcon == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null. The cast throws
      // ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentChangeEmailBinding((ConstraintLayout) rootView, changeEmailBackBtn,
          changeEmailBtn, changeEmailEditText, changeEmailExplanation, changeEmailInputLayout,
          securityCodeTitle, securityCodeTitleIcon);
    }
    // getResourceName returns the package:type/entry form. If change_email_btn is absent, the
    // message ends in id/change_email_btn. Only the first missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
