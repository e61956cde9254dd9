/*
 * Binds the account info layout, with a RelativeLayout root, to typed fields: an app bar, a
 * toolbar, a notice button with its text and badge, a guideline and a fragment container.
 * inflate() builds the tree and optionally attaches it, then bind() resolves the children in
 * order. Seven lookups must succeed, and the root itself is stored twice, as rootView and as
 * activityAccountInfo. A missing child ends binding with a NullPointerException that carries the
 * child's resource name.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAccountInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppBarLayout accountInfoAppbar;

  public final Guideline accountInfoBadgeBottomGuideline;

  /**
   * Stored as a plain View, so bind() looks it up without a cast and no particular widget type is
   * required for the badge.
   */
  public final View accountInfoNoticeBadge;

  public final ConstraintLayout accountInfoNoticeBtn;

  public final AppCompatTextView accountInfoNoticeText;

  public final Toolbar accountInfoToolbar;

  /**
   * The root view itself, the same object that getRoot() returns.
   */
  public final RelativeLayout activityAccountInfo;

  public final FrameLayout fragmentContainer;

  private ActivityAccountInfoBinding(RelativeLayout rootView,
      AppBarLayout accountInfoAppbar,
      Guideline accountInfoBadgeBottomGuideline, View accountInfoNoticeBadge,
      ConstraintLayout accountInfoNoticeBtn,
      AppCompatTextView accountInfoNoticeText, Toolbar accountInfoToolbar,
      RelativeLayout activityAccountInfo, FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.accountInfoAppbar = accountInfoAppbar;
    this.accountInfoBadgeBottomGuideline = accountInfoBadgeBottomGuideline;
    this.accountInfoNoticeBadge = accountInfoNoticeBadge;
    this.accountInfoNoticeBtn = accountInfoNoticeBtn;
    this.accountInfoNoticeText = accountInfoNoticeText;
    this.accountInfoToolbar = accountInfoToolbar;
    this.activityAccountInfo = activityAccountInfo;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. It receives the root only when
   * attachToParent is true, and then it must not be null.
   */
  public static ActivityAccountInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountInfoBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Lookups go app bar, guideline, badge, notice button, notice text, toolbar, then fragment
    // container. The first null breaks out with id still naming that view.
    missingId: {
      id = R.id.account_info_appbar;
      AppBarLayout accountInfoAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountInfoAppbar == null) {
        break missingId;
      }

      id = R.id.account_info_badge_bottom_guideline;
      Guideline accountInfoBadgeBottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (accountInfoBadgeBottomGuideline == null) {
        break missingId;
      }

      id = R.id.account_info_notice_badge;
      // No cast is applied here, so any view with this id passes the check as long as it exists.
      View accountInfoNoticeBadge = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoNoticeBadge == null) {
        break missingId;
      }

      id = R.id.account_info_notice_btn;
      ConstraintLayout accountInfoNoticeBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountInfoNoticeBtn == null) {
        break missingId;
      }

      id = R.id.account_info_notice_text;
      AppCompatTextView accountInfoNoticeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountInfoNoticeText == null) {
        break missingId;
      }

      id = R.id.account_info_toolbar;
      Toolbar accountInfoToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (accountInfoToolbar == null) {
        break missingId;
      }

      // This cast runs before the fragment container lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException even if fragment_container is also missing.
      RelativeLayout activityAccountInfo = (RelativeLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The constructor is reached only when all seven lookups returned non-null views.
      return new ActivityAccountInfoBinding((RelativeLayout) rootView, accountInfoAppbar,
          accountInfoBadgeBottomGuideline, accountInfoNoticeBadge, accountInfoNoticeBtn,
          accountInfoNoticeText, accountInfoToolbar, activityAccountInfo, fragmentContainer);
    }
    // For example, a layout without the notice text makes id equal R.id.account_info_notice_text
    // at this point, and the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
