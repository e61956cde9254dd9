/*
 * Binds the fragment_account_info layout under a ConstraintLayout root. It exposes a ListView, a
 * RelativeLayout loading overlay, the root again as fragmentAccountInfo, and a nested
 * LayoutCreateUserAccountBinding for the included create-account view. inflate feeds the root to
 * bind. bind finds the include first, then wraps it by calling the nested class's own bind, before
 * checking the remaining ids.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCreateUserAccountBinding createAccountBtn;

  @NonNull
  public final ConstraintLayout fragmentAccountInfo;

  @NonNull
  public final ListView lvAccountInfo;

  @NonNull
  public final RelativeLayout progressBarLoading;

  private FragmentAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCreateUserAccountBinding createAccountBtn,
      @NonNull ConstraintLayout fragmentAccountInfo, @NonNull ListView lvAccountInfo,
      @NonNull RelativeLayout progressBarLoading) {
    this.rootView = rootView;
    this.createAccountBtn = createAccountBtn;
    this.fragmentAccountInfo = fragmentAccountInfo;
    this.lvAccountInfo = lvAccountInfo;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root, which bind needs to resolve the nested
    // include and the other children.
    View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.create_account_btn;
      // The include is fetched as a plain View. A missing include is caught by this null test and
      // reported as create_account_btn before the nested binding is ever built.
      View createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }
      // The nested binding is built from the found view, so its fields are reached through
      // createAccountBtn rather than directly on this class.
      LayoutCreateUserAccountBinding binding_createAccountBtn = LayoutCreateUserAccountBinding.bind(createAccountBtn);

      // fragmentAccountInfo is the root itself and needs no lookup, so it is the same object
      // getRoot() returns.
      ConstraintLayout fragmentAccountInfo = (ConstraintLayout) rootView;

      id = R.id.lvAccountInfo;
      // In this layout lvAccountInfo is cast to ListView. A view of another type under that id
      // throws ClassCastException.
      ListView lvAccountInfo = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvAccountInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      RelativeLayout progressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is stored in createAccountBtn. The root cast
      // to ConstraintLayout happens last.
      return new FragmentAccountInfoBinding((ConstraintLayout) rootView, binding_createAccountBtn,
          fragmentAccountInfo, lvAccountInfo, progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
