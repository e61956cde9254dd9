/*
 * Gives typed access to the views of a conversation subscription screen: its app bar, toolbar and
 * scroll view, the purchase and pro buttons, price, decoration and plan labels, policy, resign and
 * terms texts, and a FlexboxLayout product list. The inflate overloads build
 * R.layout.fragment_subscription_for_conversation and hand the root to bind. bind checks nineteen
 * child IDs one at a time and throws on the first that is absent, so a returned binding has every
 * public field set to a view in the same tree. Five of those IDs, including R.id.move_to_pro_btn
 * and R.id.start_purchase_btn, are also looked up by FragmentSubscriptionForVideoBinding, so both
 * layouts must keep them.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSubscriptionForConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView. It exposes the root as a public field, while
   * getRoot() returns it through the ViewBinding interface.
   */
  @NonNull
  public final LinearLayout fragmentSubscriptionConversation;

  @NonNull
  public final Button moveToProBtn;

  @NonNull
  public final AppCompatImageView planHeaderImg;

  @NonNull
  public final TextView startPurchaseAutoRenewalPriceLbl;

  @NonNull
  public final Button startPurchaseBtn;

  @NonNull
  public final TextView startPurchaseDecorationLbl;

  @NonNull
  public final AppBarLayout subscriptionConversationAppBar;

  @NonNull
  public final LinearLayout subscriptionConversationBottomControlPnl;

  @NonNull
  public final TextView subscriptionConversationPlanRestrictNoteLbl;

  @NonNull
  public final TextView subscriptionConversationPlanTitleLbl;

  @NonNull
  public final TextView subscriptionConversationPolicyContent;

  @NonNull
  public final TextView subscriptionConversationPolicyTitle;

  @NonNull
  public final Button subscriptionConversationPrivacyPolicy;

  @NonNull
  public final TextView subscriptionConversationResignContent;

  @NonNull
  public final TextView subscriptionConversationResignTitle;

  @NonNull
  public final NestedScrollView subscriptionConversationScrollview;

  @NonNull
  public final TextView subscriptionConversationTermsAbout;

  @NonNull
  public final Button subscriptionConversationTermsOfService;

  @NonNull
  public final Toolbar subscriptionConversationToolBar;

  /**
   * Typed as FlexboxLayout, so the view with this ID must be that class or a subclass, or bind
   * throws ClassCastException instead of returning.
   */
  @NonNull
  public final FlexboxLayout subscriptionForConversationProductList;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null; the constructor stores them without further checks.
   */
  private FragmentSubscriptionForConversationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSubscriptionConversation, @NonNull Button moveToProBtn,
      @NonNull AppCompatImageView planHeaderImg,
      @NonNull TextView startPurchaseAutoRenewalPriceLbl, @NonNull Button startPurchaseBtn,
      @NonNull TextView startPurchaseDecorationLbl, @NonNull AppBarLayout subscriptionConversationAppBar,
      @NonNull LinearLayout subscriptionConversationBottomControlPnl,
      @NonNull TextView subscriptionConversationPlanRestrictNoteLbl,
      @NonNull TextView subscriptionConversationPlanTitleLbl,
      @NonNull TextView subscriptionConversationPolicyContent,
      @NonNull TextView subscriptionConversationPolicyTitle,
      @NonNull Button subscriptionConversationPrivacyPolicy,
      @NonNull TextView subscriptionConversationResignContent,
      @NonNull TextView subscriptionConversationResignTitle,
      @NonNull NestedScrollView subscriptionConversationScrollview,
      @NonNull TextView subscriptionConversationTermsAbout,
      @NonNull Button subscriptionConversationTermsOfService,
      @NonNull Toolbar subscriptionConversationToolBar,
      @NonNull FlexboxLayout subscriptionForConversationProductList) {
    this.rootView = rootView;
    this.fragmentSubscriptionConversation = fragmentSubscriptionConversation;
    this.moveToProBtn = moveToProBtn;
    this.planHeaderImg = planHeaderImg;
    this.startPurchaseAutoRenewalPriceLbl = startPurchaseAutoRenewalPriceLbl;
    this.startPurchaseBtn = startPurchaseBtn;
    this.startPurchaseDecorationLbl = startPurchaseDecorationLbl;
    this.subscriptionConversationAppBar = subscriptionConversationAppBar;
    this.subscriptionConversationBottomControlPnl = subscriptionConversationBottomControlPnl;
    this.subscriptionConversationPlanRestrictNoteLbl = subscriptionConversationPlanRestrictNoteLbl;
    this.subscriptionConversationPlanTitleLbl = subscriptionConversationPlanTitleLbl;
    this.subscriptionConversationPolicyContent = subscriptionConversationPolicyContent;
    this.subscriptionConversationPolicyTitle = subscriptionConversationPolicyTitle;
    this.subscriptionConversationPrivacyPolicy = subscriptionConversationPrivacyPolicy;
    this.subscriptionConversationResignContent = subscriptionConversationResignContent;
    this.subscriptionConversationResignTitle = subscriptionConversationResignTitle;
    this.subscriptionConversationScrollview = subscriptionConversationScrollview;
    this.subscriptionConversationTermsAbout = subscriptionConversationTermsAbout;
    this.subscriptionConversationTermsOfService = subscriptionConversationTermsOfService;
    this.subscriptionConversationToolBar = subscriptionConversationToolBar;
    this.subscriptionForConversationProductList = subscriptionForConversationProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as fragmentSubscriptionConversation.
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionForConversationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionForConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot so the inflater returns the layout root and not the parent;
    // the optional attach is then done by hand, letting bind always start from the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_subscription_for_conversation, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionForConversationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every lookup below that returns null breaks out of this labeled block to the shared error
    // path, leaving id set to the ID that failed.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists.
      LinearLayout fragmentSubscriptionConversation = (LinearLayout) rootView;

      id = R.id.move_to_pro_btn;
      // Searches the views under rootView for this ID. null means the layout has no such view,
      // while a view of another type throws ClassCastException from the cast.
      Button moveToProBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (moveToProBtn == null) {
        break missingId;
      }

      id = R.id.plan_header_img;
      AppCompatImageView planHeaderImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (planHeaderImg == null) {
        break missingId;
      }

      id = R.id.start_purchase_auto_renewal_price_lbl;
      TextView startPurchaseAutoRenewalPriceLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startPurchaseAutoRenewalPriceLbl == null) {
        break missingId;
      }

      id = R.id.start_purchase_btn;
      Button startPurchaseBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startPurchaseBtn == null) {
        break missingId;
      }

      id = R.id.start_purchase_decoration_lbl;
      TextView startPurchaseDecorationLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startPurchaseDecorationLbl == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several are missing. For
      // example, if both the app bar and the toolbar are absent, this check runs first and the app
      // bar's ID is the one named in the exception.
      id = R.id.subscription_conversation_app_bar;
      AppBarLayout subscriptionConversationAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationAppBar == null) {
        break missingId;
      }

      id = R.id.subscription_conversation_bottom_control_pnl;
      LinearLayout subscriptionConversationBottomControlPnl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationBottomControlPnl == null) {
        break missingId;
      }

      id = R.id.subscription_conversation_plan_restrict_note_lbl;
      TextView subscriptionConversationPlanRestrictNoteLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationPlanRestrictNoteLbl == null) {
        break missingId;
      }

      id = R.id.subscription_conversation_plan_title_lbl;
      TextView subscriptionConversationPlanTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationPlanTitleLbl == null) {
        break missingId;
      }

      id = R.id.subscription_conversation_policy_content;
      TextView subscriptionConversationPolicyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationPolicyContent == null) {
        break missingId;
      }

      id = R.id.subscription_conversation_policy_title;
      TextView subscriptionConversationPolicyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationPolicyTitle == null) {
        break missingId;
      }

      id = R.id.subscription_conversation_privacy_policy;
      Button subscriptionConversationPrivacyPolicy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.subscription_conversation_resign_content;
      TextView subscriptionConversationResignContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationResignContent == null) {
        break missingId;
      }

      id = R.id.subscription_conversation_resign_title;
      TextView subscriptionConversationResignTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationResignTitle == null) {
        break missingId;
      }

      // Cast to NestedScrollView, the androidx scrolling container, so a plain ScrollView under
      // this ID would fail the cast.
      id = R.id.subscription_conversation_scrollview;
      NestedScrollView subscriptionConversationScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationScrollview == null) {
        break missingId;
      }

      id = R.id.subscription_conversation_terms_about;
      TextView subscriptionConversationTermsAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationTermsAbout == null) {
        break missingId;
      }

      id = R.id.subscription_conversation_terms_of_service;
      Button subscriptionConversationTermsOfService = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationTermsOfService == null) {
        break missingId;
      }

      id = R.id.subscription_conversation_tool_bar;
      Toolbar subscriptionConversationToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConversationToolBar == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all nineteen lookups found a view.
      id = R.id.subscription_for_conversation_product_list;
      FlexboxLayout subscriptionForConversationProductList = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionForConversationProductList == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many share a type, such as
      // TextView or Button, so swapping two of them would still compile but would bind each field
      // to the wrong view.
      return new FragmentSubscriptionForConversationBinding((LinearLayout) rootView,
          fragmentSubscriptionConversation, moveToProBtn, planHeaderImg,
          startPurchaseAutoRenewalPriceLbl, startPurchaseBtn, startPurchaseDecorationLbl,
          subscriptionConversationAppBar, subscriptionConversationBottomControlPnl,
          subscriptionConversationPlanRestrictNoteLbl, subscriptionConversationPlanTitleLbl,
          subscriptionConversationPolicyContent, subscriptionConversationPolicyTitle,
          subscriptionConversationPrivacyPolicy, subscriptionConversationResignContent,
          subscriptionConversationResignTitle, subscriptionConversationScrollview,
          subscriptionConversationTermsAbout, subscriptionConversationTermsOfService,
          subscriptionConversationToolBar, subscriptionForConversationProductList);
    }
    // getResourceName gives the full name in the form package:id/entry. For example, when the
    // toolbar is the first missing view, the message ends in
    // id/subscription_conversation_tool_bar. The error is raised as a NullPointerException
    // carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
