/*
 * Binds the onboarding sign-up layout to typed fields for its root and the eight child views it
 * looks up by id, so callers do not have to repeat lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind can also take a tree that was inflated elsewhere. It
 * resolves each child in a fixed order and constructs the binding only when all of them are found.
 * Every field is final and is set once in the private constructor, so a binding always refers to
 * the tree it was bound to.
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
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class LayoutOnboardingSignupWithMikeContentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not filled by an id lookup: bind casts the root into this field, so it and getRoot() are the
   * same view.
   */
  @NonNull
  public final ConstraintLayout onboardingSignupWithMikeBottomContainer;

  @NonNull
  public final ConstraintLayout onboardingSignupWithMikeCampaignLayout;

  @NonNull
  public final ConstraintLayout onboardingSignupWithMikeEmailBtn;

  @NonNull
  public final AppCompatImageView onboardingSignupWithMikeEmailBtnImg;

  @NonNull
  public final TextView onboardingSignupWithMikeEmailBtnText;

  @NonNull
  public final FragmentContainerView onboardingSignupWithMikeFragmentContainer;

  @NonNull
  public final MaterialCheckBox onboardingSignupWithMikeNotAllowCampaignCheckBox;

  @NonNull
  public final AppCompatTextView onboardingSignupWithMikePrivacyPolicyText;

  @NonNull
  public final MaterialButton onboardingSignupWithMikeSkip;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private LayoutOnboardingSignupWithMikeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout onboardingSignupWithMikeBottomContainer,
      @NonNull ConstraintLayout onboardingSignupWithMikeCampaignLayout,
      @NonNull ConstraintLayout onboardingSignupWithMikeEmailBtn,
      @NonNull AppCompatImageView onboardingSignupWithMikeEmailBtnImg,
      @NonNull TextView onboardingSignupWithMikeEmailBtnText,
      @NonNull FragmentContainerView onboardingSignupWithMikeFragmentContainer,
      @NonNull MaterialCheckBox onboardingSignupWithMikeNotAllowCampaignCheckBox,
      @NonNull AppCompatTextView onboardingSignupWithMikePrivacyPolicyText,
      @NonNull MaterialButton onboardingSignupWithMikeSkip) {
    this.rootView = rootView;
    this.onboardingSignupWithMikeBottomContainer = onboardingSignupWithMikeBottomContainer;
    this.onboardingSignupWithMikeCampaignLayout = onboardingSignupWithMikeCampaignLayout;
    this.onboardingSignupWithMikeEmailBtn = onboardingSignupWithMikeEmailBtn;
    this.onboardingSignupWithMikeEmailBtnImg = onboardingSignupWithMikeEmailBtnImg;
    this.onboardingSignupWithMikeEmailBtnText = onboardingSignupWithMikeEmailBtnText;
    this.onboardingSignupWithMikeFragmentContainer = onboardingSignupWithMikeFragmentContainer;
    this.onboardingSignupWithMikeNotAllowCampaignCheckBox = onboardingSignupWithMikeNotAllowCampaignCheckBox;
    this.onboardingSignupWithMikePrivacyPolicyText = onboardingSignupWithMikePrivacyPolicyText;
    this.onboardingSignupWithMikeSkip = onboardingSignupWithMikeSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no parent to build layout params from, and the view is returned
   * detached.
   */
  @NonNull
  public static LayoutOnboardingSignupWithMikeContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingSignupWithMikeContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that fit
    // parent, while attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_onboarding_signup_with_mike_content, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly;
    // inflate(inflater, null, true) fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that contains all eight child ids.
   */
  @NonNull
  public static LayoutOnboardingSignupWithMikeContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout onboardingSignupWithMikeBottomContainer = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that, after a break, it holds the id that was not
      // found; if the campaign layout resolves but the email button does not, the error names
      // onboarding_signup_with_mike_email_btn.
      id = R.id.onboarding_signup_with_mike_campaign_layout;
      ConstraintLayout onboardingSignupWithMikeCampaignLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignupWithMikeCampaignLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_signup_with_mike_email_btn;
      ConstraintLayout onboardingSignupWithMikeEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignupWithMikeEmailBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_signup_with_mike_email_btn_img;
      AppCompatImageView onboardingSignupWithMikeEmailBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignupWithMikeEmailBtnImg == null) {
        break missingId;
      }

      id = R.id.onboarding_signup_with_mike_email_btn_text;
      TextView onboardingSignupWithMikeEmailBtnText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignupWithMikeEmailBtnText == null) {
        break missingId;
      }

      id = R.id.onboarding_signup_with_mike_fragment_container;
      FragmentContainerView onboardingSignupWithMikeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignupWithMikeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_signup_with_mike_not_allow_campaign_check_box;
      MaterialCheckBox onboardingSignupWithMikeNotAllowCampaignCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignupWithMikeNotAllowCampaignCheckBox == null) {
        break missingId;
      }

      id = R.id.onboarding_signup_with_mike_privacy_policy_text;
      AppCompatTextView onboardingSignupWithMikePrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignupWithMikePrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.onboarding_signup_with_mike_skip;
      MaterialButton onboardingSignupWithMikeSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSignupWithMikeSkip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so no field of the new binding is null.
      return new LayoutOnboardingSignupWithMikeContentBinding((ConstraintLayout) rootView,
          onboardingSignupWithMikeBottomContainer, onboardingSignupWithMikeCampaignLayout,
          onboardingSignupWithMikeEmailBtn, onboardingSignupWithMikeEmailBtnImg,
          onboardingSignupWithMikeEmailBtnText, onboardingSignupWithMikeFragmentContainer,
          onboardingSignupWithMikeNotAllowCampaignCheckBox, onboardingSignupWithMikePrivacyPolicyText,
          onboardingSignupWithMikeSkip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Checking stops at the first missing view, so only one id is reported even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
