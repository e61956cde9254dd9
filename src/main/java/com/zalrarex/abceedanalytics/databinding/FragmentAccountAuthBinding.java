/*
 * Binds the fragment_account_auth layout: a close button, a FragmentContainerView, a title
 * TextView and a title icon, all under a ConstraintLayout root. Control flows from either inflate
 * overload into bind. bind looks up the four children in declaration order, then builds the
 * binding from them. Any absent child stops binding with a NullPointerException naming that
 * child's resource.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentAccountAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton accountAuthCloseBtn;

  @NonNull
  public final FragmentContainerView accountAuthContainer;

  @NonNull
  public final TextView accountAuthTitle;

  @NonNull
  public final AppCompatImageView accountAuthTitleIcon;

  private FragmentAccountAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton accountAuthCloseBtn,
      @NonNull FragmentContainerView accountAuthContainer, @NonNull TextView accountAuthTitle,
      @NonNull AppCompatImageView accountAuthTitleIcon) {
    this.rootView = rootView;
    this.accountAuthCloseBtn = accountAuthCloseBtn;
    this.accountAuthContainer = accountAuthContainer;
    this.accountAuthTitle = accountAuthTitle;
    this.accountAuthTitleIcon = accountAuthTitleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root. If inflate attached here, it would
    // return parent and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_account_auth, parent, false);
    // parent may be null only when this flag is false. Otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run close button, container, title, title icon. If the layout lacks
      // account_auth_container and account_auth_title_icon, the search stops at the container and
      // only its name is reported.
      id = R.id.account_auth_close_btn;
      AppCompatImageButton accountAuthCloseBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (accountAuthCloseBtn == null) {
        break missingId;
      }

      id = R.id.account_auth_container;
      // The cast assumes the view with this id is a FragmentContainerView. Any other view type
      // fails with ClassCastException instead of the missing-view message.
      FragmentContainerView accountAuthContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (accountAuthContainer == null) {
        break missingId;
      }

      id = R.id.account_auth_title;
      TextView accountAuthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAuthTitle == null) {
        break missingId;
      }

      id = R.id.account_auth_title_icon;
      AppCompatImageView accountAuthTitleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountAuthTitleIcon == null) {
        break missingId;
      }

      // The constructor receives the children in the same order as the fields. rootView is cast to
      // ConstraintLayout here, which requires the layout's top element to be one.
      return new FragmentAccountAuthBinding((ConstraintLayout) rootView, accountAuthCloseBtn,
          accountAuthContainer, accountAuthTitle, accountAuthTitleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
