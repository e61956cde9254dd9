/*
 * Binds the sign-up selection layout to typed fields: a ConstraintLayout root with a
 * MaterialCheckBox, a LinearLayout, an AppCompatImageView, a TextView, a FragmentContainerView and
 * a MaterialButton below it. Both inflate overloads end in bind. bind checks the six children one
 * at a time in a fixed order and passes them, with the root, to the private constructor. The first
 * child that cannot be found stops binding with a NullPointerException naming its resource ID, so
 * a returned binding never holds a null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentSignUpSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox notAllowCampaignCheckBox;

  @NonNull
  public final LinearLayout signUpWithEmailBtn;

  @NonNull
  public final AppCompatImageView socialSignUpEmailBtnImg;

  @NonNull
  public final TextView socialSignUpEmailBtnText;

  @NonNull
  public final FragmentContainerView socialSignUpFragmentContainer;

  @NonNull
  public final MaterialButton toSignInBtn;

  /**
   * Private: bind is the only caller, and it supplies the root plus six views already checked for
   * null.
   */
  private FragmentSignUpSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox notAllowCampaignCheckBox,
      @NonNull LinearLayout signUpWithEmailBtn, @NonNull AppCompatImageView socialSignUpEmailBtnImg,
      @NonNull TextView socialSignUpEmailBtnText,
      @NonNull FragmentContainerView socialSignUpFragmentContainer,
      @NonNull MaterialButton toSignInBtn) {
    this.rootView = rootView;
    this.notAllowCampaignCheckBox = notAllowCampaignCheckBox;
    this.signUpWithEmailBtn = signUpWithEmailBtn;
    this.socialSignUpEmailBtnImg = socialSignUpEmailBtnImg;
    this.socialSignUpEmailBtnText = socialSignUpEmailBtnText;
    this.socialSignUpFragmentContainer = socialSignUpFragmentContainer;
    this.toSignInBtn = toSignInBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the returned root as
    // the inflated view rather than the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_sign_up_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSelectionBinding bind(@NonNull View rootView) {
    // Records which lookup is current; it is read only after a break, and by then it always holds
    // the ID that failed.
    int id;
    // Lookups run in order: checkbox, email row, image, text, fragment container, then button. If,
    // say, the button is absent, the first five succeed, id ends as R.id.to_sign_in_btn, and the
    // break skips the return.
    missingId: {
      id = R.id.not_allow_campaign_checkBox;
      MaterialCheckBox notAllowCampaignCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notAllowCampaignCheckBox == null) {
        break missingId;
      }

      id = R.id.sign_up_with_email_btn;
      LinearLayout signUpWithEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpWithEmailBtn == null) {
        break missingId;
      }

      id = R.id.social_sign_up_email_btn_img;
      AppCompatImageView socialSignUpEmailBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (socialSignUpEmailBtnImg == null) {
        break missingId;
      }

      id = R.id.social_sign_up_email_btn_text;
      TextView socialSignUpEmailBtnText = ViewBindings.findChildViewById(rootView, id);
      if (socialSignUpEmailBtnText == null) {
        break missingId;
      }

      id = R.id.social_sign_up_fragment_container;
      FragmentContainerView socialSignUpFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialSignUpFragmentContainer == null) {
        break missingId;
      }

      id = R.id.to_sign_in_btn;
      MaterialButton toSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (toSignInBtn == null) {
        break missingId;
      }

      // Every lookup passed; the root is cast to ConstraintLayout, which throws ClassCastException
      // if the layout's root is of another type.
      return new FragmentSignUpSelectionBinding((ConstraintLayout) rootView,
          notAllowCampaignCheckBox, signUpWithEmailBtn, socialSignUpEmailBtnImg,
          socialSignUpEmailBtnText, socialSignUpFragmentContainer, toSignInBtn);
    }
    // Converts the failed numeric ID to its resource name only on this error path, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
