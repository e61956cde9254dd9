/*
 * Gives typed access to the fragment_social_sign_in layout. It has a ConstraintLayout root and
 * three sign-in button groups, and each group is a LinearLayout holding an image and a text label.
 * inflate builds the layout and hands its root to bind. bind checks nine children in a fixed
 * order: button, then image, then text, for each group in turn. It returns only when all nine are
 * found, and otherwise throws naming the first missing id. The root is exposed both through
 * getRoot and as the fragmentSocialSignIn field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

/**
 * Every field is final and set once by the private constructor, so a binding never points at views
 * other than those bind found.
 */
public final class FragmentSocialSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes that value for both parameters.
   */
  @NonNull
  public final ConstraintLayout fragmentSocialSignIn;

  /**
   * Each button group is held as its container plus its image and text children. Callers can
   * therefore act on the whole button or on its parts separately.
   */
  @NonNull
  public final LinearLayout socialSignInAppleBtn;

  @NonNull
  public final AppCompatImageView socialSignInAppleBtnImg;

  @NonNull
  public final TextView socialSignInAppleBtnText;

  @NonNull
  public final LinearLayout socialSignInGoogleBtn;

  @NonNull
  public final AppCompatImageView socialSignInGoogleBtnImg;

  @NonNull
  public final TextView socialSignInGoogleBtnText;

  @NonNull
  public final LinearLayout socialSignInLineBtn;

  @NonNull
  public final AppCompatImageView socialSignInLineBtnImg;

  @NonNull
  public final TextView socialSignInLineBtnText;

  /**
   * Only bind reaches this constructor, and only after all nine lookups have returned non-null
   * views.
   */
  private FragmentSocialSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentSocialSignIn, @NonNull LinearLayout socialSignInAppleBtn,
      @NonNull AppCompatImageView socialSignInAppleBtnImg,
      @NonNull TextView socialSignInAppleBtnText,
      @NonNull LinearLayout socialSignInGoogleBtn,
      @NonNull AppCompatImageView socialSignInGoogleBtnImg,
      @NonNull TextView socialSignInGoogleBtnText, @NonNull LinearLayout socialSignInLineBtn,
      @NonNull AppCompatImageView socialSignInLineBtnImg,
      @NonNull TextView socialSignInLineBtnText) {
    this.rootView = rootView;
    this.fragmentSocialSignIn = fragmentSocialSignIn;
    this.socialSignInAppleBtn = socialSignInAppleBtn;
    this.socialSignInAppleBtnImg = socialSignInAppleBtnImg;
    this.socialSignInAppleBtnText = socialSignInAppleBtnText;
    this.socialSignInGoogleBtn = socialSignInGoogleBtn;
    this.socialSignInGoogleBtnImg = socialSignInGoogleBtnImg;
    this.socialSignInGoogleBtnText = socialSignInGoogleBtnText;
    this.socialSignInLineBtn = socialSignInLineBtn;
    this.socialSignInLineBtnImg = socialSignInLineBtnImg;
    this.socialSignInLineBtnText = socialSignInLineBtnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attachment, so the root's layout_ attributes are not resolved and
   * the view stays detached.
   */
  @NonNull
  public static FragmentSocialSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. parent only supplies layout params, so attachToParent
   * true needs a non-null parent for the addView below.
   */
  @NonNull
  public static FragmentSocialSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_social_sign_in, parent, false);
    // Attaching through the inflater would return parent rather than the inflated root. Appending
    // here keeps root as the ConstraintLayout that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root ConstraintLayout containing all nine ids. A different root
   * type throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static FragmentSocialSignInBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id in `id`.
    int id;
    // Each failed lookup breaks to the throw after this block. A completed block always returns,
    // so the throw runs only after a break.
    missingId: {
      // This cast comes first, so a wrong root type is reported as a ClassCastException rather
      // than as a missing view.
      ConstraintLayout fragmentSocialSignIn = (ConstraintLayout) rootView;

      // id is set before each search, so after a break it names the view that failed. Checks go
      // group by group, so if the first group's text and the last group's button were both absent,
      // the first group's text id would be reported.
      id = R.id.social_sign_in_apple_btn;
      LinearLayout socialSignInAppleBtn = ViewBindings.findChildViewById(rootView, id);
      if (socialSignInAppleBtn == null) {
        break missingId;
      }

      id = R.id.social_sign_in_apple_btn_img;
      AppCompatImageView socialSignInAppleBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (socialSignInAppleBtnImg == null) {
        break missingId;
      }

      id = R.id.social_sign_in_apple_btn_text;
      TextView socialSignInAppleBtnText = ViewBindings.findChildViewById(rootView, id);
      if (socialSignInAppleBtnText == null) {
        break missingId;
      }

      id = R.id.social_sign_in_google_btn;
      LinearLayout socialSignInGoogleBtn = ViewBindings.findChildViewById(rootView, id);
      if (socialSignInGoogleBtn == null) {
        break missingId;
      }

      id = R.id.social_sign_in_google_btn_img;
      AppCompatImageView socialSignInGoogleBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (socialSignInGoogleBtnImg == null) {
        break missingId;
      }

      id = R.id.social_sign_in_google_btn_text;
      TextView socialSignInGoogleBtnText = ViewBindings.findChildViewById(rootView, id);
      if (socialSignInGoogleBtnText == null) {
        break missingId;
      }

      id = R.id.social_sign_in_line_btn;
      LinearLayout socialSignInLineBtn = ViewBindings.findChildViewById(rootView, id);
      if (socialSignInLineBtn == null) {
        break missingId;
      }

      id = R.id.social_sign_in_line_btn_img;
      AppCompatImageView socialSignInLineBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (socialSignInLineBtnImg == null) {
        break missingId;
      }

      id = R.id.social_sign_in_line_btn_text;
      TextView socialSignInLineBtnText = ViewBindings.findChildViewById(rootView, id);
      if (socialSignInLineBtnText == null) {
        break missingId;
      }

      return new FragmentSocialSignInBinding((ConstraintLayout) rootView, fragmentSocialSignIn,
          socialSignInAppleBtn, socialSignInAppleBtnImg, socialSignInAppleBtnText,
          socialSignInGoogleBtn, socialSignInGoogleBtnImg, socialSignInGoogleBtnText,
          socialSignInLineBtn, socialSignInLineBtnImg, socialSignInLineBtnText);
    }
    // getResourceName converts the failing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
