/*
 * Binds a video subscription screen to typed references. Its LinearLayout root holds a toolbar,
 * app bar and NestedScrollView, a ViewPager2 carousel and a TabLayout, a TextWithCheckMarkView,
 * purchase and pro buttons, price and policy labels, and a FlexboxLayout product list. inflate
 * builds R.layout.fragment_subscription_for_video and passes its root to bind, which resolves
 * twenty-three child IDs in a fixed order and throws on the first one not found. A returned
 * binding has every public field set. Its first five lookups use the same IDs as
 * FragmentSubscriptionForConversationBinding, so a change to one of those IDs affects both
 * bindings.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.TextWithCheckMarkView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSubscriptionForVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, exposed as a public field, while getRoot() returns it
   * through the ViewBinding interface.
   */
  @NonNull
  public final LinearLayout fragmentSubscriptionVideo;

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
  public final TextView studyWithVideoDescriptionLbl;

  @NonNull
  public final FlexboxLayout subscriptionForVideoProductList;

  /**
   * Typed as the app's TextWithCheckMarkView, so the view with this ID must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextWithCheckMarkView subscriptionPlanFunctionsDrama;

  @NonNull
  public final AppBarLayout subscriptionVideoAppBar;

  @NonNull
  public final LinearLayout subscriptionVideoBottomControlPnl;

  /**
   * bind only looks up this pager and the TabLayout below; nothing here connects the two.
   */
  @NonNull
  public final ViewPager2 subscriptionVideoMemoCarousel;

  @NonNull
  public final TabLayout subscriptionVideoMemoCarouselIndicator;

  @NonNull
  public final TextView subscriptionVideoPlanRestrictNoteLbl;

  @NonNull
  public final TextView subscriptionVideoPlanTitleLbl;

  @NonNull
  public final TextView subscriptionVideoPolicyContent;

  @NonNull
  public final TextView subscriptionVideoPolicyTitle;

  @NonNull
  public final Button subscriptionVideoPrivacyPolicy;

  @NonNull
  public final TextView subscriptionVideoResignContent;

  @NonNull
  public final TextView subscriptionVideoResignTitle;

  @NonNull
  public final NestedScrollView subscriptionVideoScrollview;

  @NonNull
  public final TextView subscriptionVideoTermsAbout;

  @NonNull
  public final Button subscriptionVideoTermsOfService;

  @NonNull
  public final Toolbar subscriptionVideoToolBar;

  /**
   * Reachable only from bind, which has already null-checked every argument; the constructor just
   * stores them, so no field can be null afterwards.
   */
  private FragmentSubscriptionForVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSubscriptionVideo, @NonNull Button moveToProBtn,
      @NonNull AppCompatImageView planHeaderImg,
      @NonNull TextView startPurchaseAutoRenewalPriceLbl, @NonNull Button startPurchaseBtn,
      @NonNull TextView startPurchaseDecorationLbl, @NonNull TextView studyWithVideoDescriptionLbl,
      @NonNull FlexboxLayout subscriptionForVideoProductList,
      @NonNull TextWithCheckMarkView subscriptionPlanFunctionsDrama,
      @NonNull AppBarLayout subscriptionVideoAppBar,
      @NonNull LinearLayout subscriptionVideoBottomControlPnl,
      @NonNull ViewPager2 subscriptionVideoMemoCarousel,
      @NonNull TabLayout subscriptionVideoMemoCarouselIndicator,
      @NonNull TextView subscriptionVideoPlanRestrictNoteLbl,
      @NonNull TextView subscriptionVideoPlanTitleLbl,
      @NonNull TextView subscriptionVideoPolicyContent,
      @NonNull TextView subscriptionVideoPolicyTitle,
      @NonNull Button subscriptionVideoPrivacyPolicy,
      @NonNull TextView subscriptionVideoResignContent,
      @NonNull TextView subscriptionVideoResignTitle,
      @NonNull NestedScrollView subscriptionVideoScrollview,
      @NonNull TextView subscriptionVideoTermsAbout,
      @NonNull Button subscriptionVideoTermsOfService, @NonNull Toolbar subscriptionVideoToolBar) {
    this.rootView = rootView;
    this.fragmentSubscriptionVideo = fragmentSubscriptionVideo;
    this.moveToProBtn = moveToProBtn;
    this.planHeaderImg = planHeaderImg;
    this.startPurchaseAutoRenewalPriceLbl = startPurchaseAutoRenewalPriceLbl;
    this.startPurchaseBtn = startPurchaseBtn;
    this.startPurchaseDecorationLbl = startPurchaseDecorationLbl;
    this.studyWithVideoDescriptionLbl = studyWithVideoDescriptionLbl;
    this.subscriptionForVideoProductList = subscriptionForVideoProductList;
    this.subscriptionPlanFunctionsDrama = subscriptionPlanFunctionsDrama;
    this.subscriptionVideoAppBar = subscriptionVideoAppBar;
    this.subscriptionVideoBottomControlPnl = subscriptionVideoBottomControlPnl;
    this.subscriptionVideoMemoCarousel = subscriptionVideoMemoCarousel;
    this.subscriptionVideoMemoCarouselIndicator = subscriptionVideoMemoCarouselIndicator;
    this.subscriptionVideoPlanRestrictNoteLbl = subscriptionVideoPlanRestrictNoteLbl;
    this.subscriptionVideoPlanTitleLbl = subscriptionVideoPlanTitleLbl;
    this.subscriptionVideoPolicyContent = subscriptionVideoPolicyContent;
    this.subscriptionVideoPolicyTitle = subscriptionVideoPolicyTitle;
    this.subscriptionVideoPrivacyPolicy = subscriptionVideoPrivacyPolicy;
    this.subscriptionVideoResignContent = subscriptionVideoResignContent;
    this.subscriptionVideoResignTitle = subscriptionVideoResignTitle;
    this.subscriptionVideoScrollview = subscriptionVideoScrollview;
    this.subscriptionVideoTermsAbout = subscriptionVideoTermsAbout;
    this.subscriptionVideoTermsOfService = subscriptionVideoTermsOfService;
    this.subscriptionVideoToolBar = subscriptionVideoToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as fragmentSubscriptionVideo.
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionForVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionForVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of the parent;
    // attaching is done separately so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_subscription_for_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionForVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A null lookup anywhere below breaks out of this labeled block, and the code after it reports
    // whatever ID id holds at that moment.
    missingId: {
      // The cast of the root happens before the lookups, so a root that is not a LinearLayout
      // throws ClassCastException before any child is checked.
      LinearLayout fragmentSubscriptionVideo = (LinearLayout) rootView;

      id = R.id.move_to_pro_btn;
      // Finds the view with this ID under rootView. A null result ends binding with the
      // missing-view error, and a view of the wrong class throws ClassCastException at the cast.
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

      // From here on, none of the IDs are looked up by FragmentSubscriptionForConversationBinding;
      // the five checked above are shared with it.
      id = R.id.study_with_video_description_lbl;
      TextView studyWithVideoDescriptionLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyWithVideoDescriptionLbl == null) {
        break missingId;
      }

      id = R.id.subscription_for_video_product_list;
      FlexboxLayout subscriptionForVideoProductList = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionForVideoProductList == null) {
        break missingId;
      }

      id = R.id.subscription_plan_functions_drama;
      TextWithCheckMarkView subscriptionPlanFunctionsDrama = (TextWithCheckMarkView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanFunctionsDrama == null) {
        break missingId;
      }

      id = R.id.subscription_video_app_bar;
      AppBarLayout subscriptionVideoAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoAppBar == null) {
        break missingId;
      }

      id = R.id.subscription_video_bottom_control_pnl;
      LinearLayout subscriptionVideoBottomControlPnl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoBottomControlPnl == null) {
        break missingId;
      }

      // Cast to androidx ViewPager2, so a view of another class under this ID fails the cast.
      id = R.id.subscription_video_memo_carousel;
      ViewPager2 subscriptionVideoMemoCarousel = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoMemoCarousel == null) {
        break missingId;
      }

      id = R.id.subscription_video_memo_carousel_indicator;
      // TabLayout comes from the Material components library; it is checked separately from the
      // pager, so either can be the first one reported missing.
      TabLayout subscriptionVideoMemoCarouselIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoMemoCarouselIndicator == null) {
        break missingId;
      }

      // Order decides what is reported. For example, if both this label and the title label below
      // are missing, this check fails first and its ID appears in the message.
      id = R.id.subscription_video_plan_restrict_note_lbl;
      TextView subscriptionVideoPlanRestrictNoteLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoPlanRestrictNoteLbl == null) {
        break missingId;
      }

      id = R.id.subscription_video_plan_title_lbl;
      TextView subscriptionVideoPlanTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoPlanTitleLbl == null) {
        break missingId;
      }

      id = R.id.subscription_video_policy_content;
      TextView subscriptionVideoPolicyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoPolicyContent == null) {
        break missingId;
      }

      id = R.id.subscription_video_policy_title;
      TextView subscriptionVideoPolicyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoPolicyTitle == null) {
        break missingId;
      }

      id = R.id.subscription_video_privacy_policy;
      Button subscriptionVideoPrivacyPolicy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.subscription_video_resign_content;
      TextView subscriptionVideoResignContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoResignContent == null) {
        break missingId;
      }

      id = R.id.subscription_video_resign_title;
      TextView subscriptionVideoResignTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoResignTitle == null) {
        break missingId;
      }

      id = R.id.subscription_video_scrollview;
      NestedScrollView subscriptionVideoScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoScrollview == null) {
        break missingId;
      }

      id = R.id.subscription_video_terms_about;
      TextView subscriptionVideoTermsAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoTermsAbout == null) {
        break missingId;
      }

      id = R.id.subscription_video_terms_of_service;
      Button subscriptionVideoTermsOfService = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoTermsOfService == null) {
        break missingId;
      }

      // This is the last check; getting past it means all twenty-three lookups succeeded.
      id = R.id.subscription_video_tool_bar;
      Toolbar subscriptionVideoToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideoToolBar == null) {
        break missingId;
      }

      // Must match the constructor's parameter order exactly. Many arguments share the TextView or
      // Button type, so a swap would compile and silently bind fields to the wrong views.
      return new FragmentSubscriptionForVideoBinding((LinearLayout) rootView,
          fragmentSubscriptionVideo, moveToProBtn, planHeaderImg, startPurchaseAutoRenewalPriceLbl,
          startPurchaseBtn, startPurchaseDecorationLbl, studyWithVideoDescriptionLbl,
          subscriptionForVideoProductList, subscriptionPlanFunctionsDrama, subscriptionVideoAppBar,
          subscriptionVideoBottomControlPnl, subscriptionVideoMemoCarousel,
          subscriptionVideoMemoCarouselIndicator, subscriptionVideoPlanRestrictNoteLbl,
          subscriptionVideoPlanTitleLbl, subscriptionVideoPolicyContent,
          subscriptionVideoPolicyTitle, subscriptionVideoPrivacyPolicy,
          subscriptionVideoResignContent, subscriptionVideoResignTitle, subscriptionVideoScrollview,
          subscriptionVideoTermsAbout, subscriptionVideoTermsOfService, subscriptionVideoToolBar);
    }
    // Converts the failing ID to its package:id/entry name. For example, if only the toolbar is
    // missing, id is R.id.subscription_video_tool_bar and the thrown NullPointerException's
    // message ends with id/subscription_video_tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
