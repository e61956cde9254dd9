/*
 * Holds typed references to the views of the fragment_one_plan_subscription_detail layout, whose
 * root is a LinearLayout with twenty more views found under it by ID. Callers either call inflate,
 * which builds the layout and passes its root to bind, or call bind directly on a view tree they
 * already have. bind looks up each view in a fixed order and builds the instance only after every
 * lookup succeeds, so every public field of an instance is non-null. A missing view ends binding
 * with a NullPointerException naming the first absent ID. A view of the wrong class ends it with a
 * ClassCastException from the cast.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentOnePlanSubscriptionDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind passes this same object as fragmentOnePlanSubscriptionDetail,
   * so both fields always point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the layout root's name. It is cast from the root, not
   * looked up by ID.
   */
  @NonNull
  public final LinearLayout fragmentOnePlanSubscriptionDetail;

  @NonNull
  public final AppCompatTextView onePlanAvailablePeriodLbl;

  @NonNull
  public final TextView onePlanSubscriptionDiscount;

  @NonNull
  public final FragmentContainerView onePlanSubscriptionExplanationContainer;

  @NonNull
  public final RecyclerView onePlanSubscriptionFeatures;

  @NonNull
  public final LinearLayout onePlanSubscriptionHeader;

  @NonNull
  public final AppCompatImageView onePlanSubscriptionMonthlyImage;

  @NonNull
  public final TextView onePlanSubscriptionMonthlyPrice;

  @NonNull
  public final TextView onePlanSubscriptionOriginalPrice;

  /**
   * Typed as TextView, so callers get TextView members only, without a button type.
   */
  @NonNull
  public final TextView onePlanSubscriptionOtherPlansBtn;

  @NonNull
  public final TextView onePlanSubscriptionPolicyContent;

  @NonNull
  public final TextView onePlanSubscriptionPolicyTitle;

  @NonNull
  public final TextView onePlanSubscriptionPriceAfterDiscount;

  @NonNull
  public final TextView onePlanSubscriptionPrivacyPolicy;

  @NonNull
  public final TextView onePlanSubscriptionResignContent;

  @NonNull
  public final TextView onePlanSubscriptionResignTitle;

  /**
   * The one view bound as AppCompatButton, so the layout must declare that class (or a subclass)
   * at this ID.
   */
  @NonNull
  public final AppCompatButton onePlanSubscriptionStartBtn;

  @NonNull
  public final TextView onePlanSubscriptionTermsAbout;

  @NonNull
  public final TextView onePlanSubscriptionTermsOfService;

  @NonNull
  public final AppCompatImageView onePlanSubscriptionTitle;

  @NonNull
  public final AppCompatImageView onlyPlanSubscriptionDetailCloseBtn;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null. The constructor itself does no checking and just stores each reference.
   */
  private FragmentOnePlanSubscriptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentOnePlanSubscriptionDetail,
      @NonNull AppCompatTextView onePlanAvailablePeriodLbl,
      @NonNull TextView onePlanSubscriptionDiscount,
      @NonNull FragmentContainerView onePlanSubscriptionExplanationContainer,
      @NonNull RecyclerView onePlanSubscriptionFeatures,
      @NonNull LinearLayout onePlanSubscriptionHeader,
      @NonNull AppCompatImageView onePlanSubscriptionMonthlyImage,
      @NonNull TextView onePlanSubscriptionMonthlyPrice,
      @NonNull TextView onePlanSubscriptionOriginalPrice,
      @NonNull TextView onePlanSubscriptionOtherPlansBtn,
      @NonNull TextView onePlanSubscriptionPolicyContent,
      @NonNull TextView onePlanSubscriptionPolicyTitle,
      @NonNull TextView onePlanSubscriptionPriceAfterDiscount,
      @NonNull TextView onePlanSubscriptionPrivacyPolicy,
      @NonNull TextView onePlanSubscriptionResignContent,
      @NonNull TextView onePlanSubscriptionResignTitle,
      @NonNull AppCompatButton onePlanSubscriptionStartBtn,
      @NonNull TextView onePlanSubscriptionTermsAbout,
      @NonNull TextView onePlanSubscriptionTermsOfService,
      @NonNull AppCompatImageView onePlanSubscriptionTitle,
      @NonNull AppCompatImageView onlyPlanSubscriptionDetailCloseBtn) {
    this.rootView = rootView;
    this.fragmentOnePlanSubscriptionDetail = fragmentOnePlanSubscriptionDetail;
    this.onePlanAvailablePeriodLbl = onePlanAvailablePeriodLbl;
    this.onePlanSubscriptionDiscount = onePlanSubscriptionDiscount;
    this.onePlanSubscriptionExplanationContainer = onePlanSubscriptionExplanationContainer;
    this.onePlanSubscriptionFeatures = onePlanSubscriptionFeatures;
    this.onePlanSubscriptionHeader = onePlanSubscriptionHeader;
    this.onePlanSubscriptionMonthlyImage = onePlanSubscriptionMonthlyImage;
    this.onePlanSubscriptionMonthlyPrice = onePlanSubscriptionMonthlyPrice;
    this.onePlanSubscriptionOriginalPrice = onePlanSubscriptionOriginalPrice;
    this.onePlanSubscriptionOtherPlansBtn = onePlanSubscriptionOtherPlansBtn;
    this.onePlanSubscriptionPolicyContent = onePlanSubscriptionPolicyContent;
    this.onePlanSubscriptionPolicyTitle = onePlanSubscriptionPolicyTitle;
    this.onePlanSubscriptionPriceAfterDiscount = onePlanSubscriptionPriceAfterDiscount;
    this.onePlanSubscriptionPrivacyPolicy = onePlanSubscriptionPrivacyPolicy;
    this.onePlanSubscriptionResignContent = onePlanSubscriptionResignContent;
    this.onePlanSubscriptionResignTitle = onePlanSubscriptionResignTitle;
    this.onePlanSubscriptionStartBtn = onePlanSubscriptionStartBtn;
    this.onePlanSubscriptionTermsAbout = onePlanSubscriptionTermsAbout;
    this.onePlanSubscriptionTermsOfService = onePlanSubscriptionTermsOfService;
    this.onePlanSubscriptionTitle = onePlanSubscriptionTitle;
    this.onlyPlanSubscriptionDetailCloseBtn = onlyPlanSubscriptionDetailCloseBtn;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use
   * layout-specific members.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The returned root therefore gets no
   * layout parameters from a parent, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentOnePlanSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnePlanSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. That matters because bind casts the returned view to LinearLayout. Here the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_one_plan_subscription_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required IDs, whether freshly inflated or already on
   * screen. rootView must be a LinearLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentOnePlanSubscriptionDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup breaks out it still holds the ID that failed.
    int id;
    // Any missing view breaks out of this labeled block to the error path after it, and only
    // falling through every check reaches the return. Lookups run in field order, so the first
    // absent ID is the one reported. For example, if both the discount view and the features list
    // are absent, the break fires at the discount check with id holding
    // R.id.one_plan_subscription_discount, and the list is never searched.
    missingId: {
      // The root is bound to itself without a lookup. If the layout root is not a LinearLayout,
      // this cast throws before any child is searched for.
      LinearLayout fragmentOnePlanSubscriptionDetail = (LinearLayout) rootView;

      id = R.id.one_plan_available_period_lbl;
      // findChildViewById searches under rootView. A view found with this ID but of another class
      // makes the cast throw instead of reaching the break.
      AppCompatTextView onePlanAvailablePeriodLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanAvailablePeriodLbl == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_discount;
      TextView onePlanSubscriptionDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionDiscount == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_explanation_container;
      // The binding holds the container view only; nothing here places content in it.
      FragmentContainerView onePlanSubscriptionExplanationContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionExplanationContainer == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_features;
      RecyclerView onePlanSubscriptionFeatures = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionFeatures == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_header;
      LinearLayout onePlanSubscriptionHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionHeader == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_monthly_image;
      AppCompatImageView onePlanSubscriptionMonthlyImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionMonthlyImage == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_monthly_price;
      TextView onePlanSubscriptionMonthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_original_price;
      TextView onePlanSubscriptionOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionOriginalPrice == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_other_plans_btn;
      TextView onePlanSubscriptionOtherPlansBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionOtherPlansBtn == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_policy_content;
      TextView onePlanSubscriptionPolicyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionPolicyContent == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_policy_title;
      TextView onePlanSubscriptionPolicyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionPolicyTitle == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_price_after_discount;
      TextView onePlanSubscriptionPriceAfterDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionPriceAfterDiscount == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_privacy_policy;
      TextView onePlanSubscriptionPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_resign_content;
      TextView onePlanSubscriptionResignContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionResignContent == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_resign_title;
      TextView onePlanSubscriptionResignTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionResignTitle == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_start_btn;
      AppCompatButton onePlanSubscriptionStartBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionStartBtn == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_terms_about;
      TextView onePlanSubscriptionTermsAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionTermsAbout == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_terms_of_service;
      TextView onePlanSubscriptionTermsOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionTermsOfService == null) {
        break missingId;
      }

      id = R.id.one_plan_subscription_title;
      AppCompatImageView onePlanSubscriptionTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (onePlanSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.only_plan_subscription_detail_close_btn;
      AppCompatImageView onlyPlanSubscriptionDetailCloseBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (onlyPlanSubscriptionDetailCloseBtn == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. rootView goes in twice, once as
      // the root and once as fragmentOnePlanSubscriptionDetail.
      return new FragmentOnePlanSubscriptionDetailBinding((LinearLayout) rootView,
          fragmentOnePlanSubscriptionDetail, onePlanAvailablePeriodLbl, onePlanSubscriptionDiscount,
          onePlanSubscriptionExplanationContainer, onePlanSubscriptionFeatures,
          onePlanSubscriptionHeader, onePlanSubscriptionMonthlyImage,
          onePlanSubscriptionMonthlyPrice, onePlanSubscriptionOriginalPrice,
          onePlanSubscriptionOtherPlansBtn, onePlanSubscriptionPolicyContent,
          onePlanSubscriptionPolicyTitle, onePlanSubscriptionPriceAfterDiscount,
          onePlanSubscriptionPrivacyPolicy, onePlanSubscriptionResignContent,
          onePlanSubscriptionResignTitle, onePlanSubscriptionStartBtn,
          onePlanSubscriptionTermsAbout, onePlanSubscriptionTermsOfService,
          onePlanSubscriptionTitle, onlyPlanSubscriptionDetailCloseBtn);
    }
    // Turns the numeric ID left by the break into its resource name, so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a layout lacking any required view always fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
