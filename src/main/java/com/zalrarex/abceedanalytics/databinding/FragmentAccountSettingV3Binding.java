/*
 * Builds a typed holder for the account settings screen's layout, with direct fields for its
 * register and skip buttons, text and spinner inputs, campaign checkbox, coupon area and progress
 * overlay. Callers either inflate the layout resource through one of the two inflate overloads or
 * hand an already inflated root to bind. Both paths end in bind, which resolves every child by ID
 * and only then calls the private constructor. As a result, an instance never holds a null view,
 * and a layout lacking any listed ID fails at binding time rather than when a field is first used.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputSpinnerView;
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputTextView;

public final class FragmentAccountSettingV3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very same object as mainContainer, because
   * bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonRegister;

  @NonNull
  public final LinearLayout couponArea;

  @NonNull
  public final InputSpinnerView currentField;

  @NonNull
  public final InputSpinnerView currentScore;

  @NonNull
  public final InputTextView mailAddress;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final CheckBox notAllowCampaign;

  @NonNull
  public final InputTextView password;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final InputTextView studyField;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final InputSpinnerView targetScore;

  @NonNull
  public final TextView title;

  @NonNull
  public final InputTextView user;

  /**
   * Private so that instances come only from bind, after every view has been found; each argument
   * is stored as is in a final field.
   */
  private FragmentAccountSettingV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonRegister, @NonNull LinearLayout couponArea,
      @NonNull InputSpinnerView currentField, @NonNull InputSpinnerView currentScore,
      @NonNull InputTextView mailAddress, @NonNull ConstraintLayout mainContainer,
      @NonNull CheckBox notAllowCampaign, @NonNull InputTextView password,
      @NonNull RelativeLayout rlProgress, @NonNull TextView skipButton,
      @NonNull InputTextView studyField, @NonNull TextView subTitle,
      @NonNull InputSpinnerView targetScore, @NonNull TextView title, @NonNull InputTextView user) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.couponArea = couponArea;
    this.currentField = currentField;
    this.currentScore = currentScore;
    this.mailAddress = mailAddress;
    this.mainContainer = mainContainer;
    this.notAllowCampaign = notAllowCampaign;
    this.password = password;
    this.rlProgress = rlProgress;
    this.skipButton = skipButton;
    this.studyField = studyField;
    this.subTitle = subTitle;
    this.targetScore = targetScore;
    this.title = title;
    this.user = user;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentAccountSettingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters come from it. Attachment is always
    // false here and done by hand below, because inflating with attachment would return the
    // parent, and bind must receive this layout's own root.
    View root = inflater.inflate(R.layout.fragment_account_setting_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each ID up in a fixed order and stops at the first absent one. For example, if both
   * password and user are missing, the error names password, because its lookup runs first.
   */
  @NonNull
  public static FragmentAccountSettingV3Binding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw.
    missingId: {
      id = R.id.button_register;
      TextView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.coupon_area;
      LinearLayout couponArea = ViewBindings.findChildViewById(rootView, id);
      if (couponArea == null) {
        break missingId;
      }

      id = R.id.current_field;
      InputSpinnerView currentField = ViewBindings.findChildViewById(rootView, id);
      if (currentField == null) {
        break missingId;
      }

      id = R.id.current_score;
      InputSpinnerView currentScore = ViewBindings.findChildViewById(rootView, id);
      if (currentScore == null) {
        break missingId;
      }

      id = R.id.mail_address;
      InputTextView mailAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailAddress == null) {
        break missingId;
      }

      // The root itself serves as the main container, so no ID is assigned here. A failure at this
      // point is a ClassCastException from the cast, not the missing-view error.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.not_allow_campaign;
      CheckBox notAllowCampaign = ViewBindings.findChildViewById(rootView, id);
      if (notAllowCampaign == null) {
        break missingId;
      }

      id = R.id.password;
      InputTextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.study_field;
      InputTextView studyField = ViewBindings.findChildViewById(rootView, id);
      if (studyField == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.target_score;
      InputSpinnerView targetScore = ViewBindings.findChildViewById(rootView, id);
      if (targetScore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user;
      InputTextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      return new FragmentAccountSettingV3Binding((ConstraintLayout) rootView, buttonRegister,
          couponArea, currentField, currentScore, mailAddress, mainContainer, notAllowCampaign,
          password, rlProgress, skipButton, studyField, subTitle, targetScore, title, user);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // an entry such as id/password rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding; the exception reports the first required view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
