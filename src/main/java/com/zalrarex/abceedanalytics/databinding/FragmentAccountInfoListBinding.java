/*
 * Binds the fragment_account_info_list layout: a ConstraintLayout root exposed also as container,
 * a RecyclerView and a RelativeLayout loading overlay. inflate builds the tree, optionally
 * attaches it, and passes the root to bind. bind resolves both children, or throws naming the
 * first one absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentAccountInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView lvAccountInfo;

  @NonNull
  public final RelativeLayout progressBarLoading;

  private FragmentAccountInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView lvAccountInfo,
      @NonNull RelativeLayout progressBarLoading) {
    this.rootView = rootView;
    this.container = container;
    this.lvAccountInfo = lvAccountInfo;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation gives bind this layout's own root. parent, when given, only contributes
    // layout params at this point.
    View root = inflater.inflate(R.layout.fragment_account_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInfoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // container aliases rootView, so it can never be missing. Its cast fails only if the root is
      // not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lvAccountInfo;
      // Here lvAccountInfo is a RecyclerView, unlike FragmentAccountInfoBinding, which casts the
      // same field name to ListView. Code moved between the two screens must use the matching
      // type.
      RecyclerView lvAccountInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvAccountInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      // Reached only after the list was found. If both are absent, the exception names
      // lvAccountInfo, not progress_bar_loading.
      RelativeLayout progressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // Both lookups returned non-null, so the binding is fully populated, and container is
      // identical to getRoot().
      return new FragmentAccountInfoListBinding((ConstraintLayout) rootView, container,
          lvAccountInfo, progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
