/*
 * Binds the activity_book_detail layout, whose CoordinatorLayout root is stored both privately and
 * as activityBookDetail. It also holds six required children: a FragmentContainerView, two
 * TextViews, an AppBarLayout, a Toolbar and a RecyclerView. Each inflate overload inflates the
 * layout and hands the root to bind, and bind can also be called on a view inflated elsewhere.
 * bind searches the children in field order and stops at the first missing one, throwing a
 * NullPointerException with that ID's resource name. The binding is built only when all six are
 * present.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBookDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityBookDetail;

  @NonNull
  public final FragmentContainerView bookDetailHeaderContainer;

  @NonNull
  public final TextView bookDetailTitle;

  @NonNull
  public final AppBarLayout bookDetailVCBarLayout;

  @NonNull
  public final Toolbar bookDetailVCToolbar;

  @NonNull
  public final TextView deleteData;

  @NonNull
  public final RecyclerView viewBookDetailVC;

  /**
   * Stores the references as given; bind ensures they are non-null before calling this.
   */
  private ActivityBookDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityBookDetail,
      @NonNull FragmentContainerView bookDetailHeaderContainer,
      @NonNull TextView bookDetailTitle, @NonNull AppBarLayout bookDetailVCBarLayout,
      @NonNull Toolbar bookDetailVCToolbar, @NonNull TextView deleteData,
      @NonNull RecyclerView viewBookDetailVC) {
    this.rootView = rootView;
    this.activityBookDetail = activityBookDetail;
    this.bookDetailHeaderContainer = bookDetailHeaderContainer;
    this.bookDetailTitle = bookDetailTitle;
    this.bookDetailVCBarLayout = bookDetailVCBarLayout;
    this.bookDetailVCToolbar = bookDetailVCToolbar;
    this.deleteData = deleteData;
    this.viewBookDetailVC = viewBookDetailVC;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout params here. Adding to it happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // Because the cast comes first, the root type is checked before any child lookup.
      CoordinatorLayout activityBookDetail = (CoordinatorLayout) rootView;

      // Each lookup assigns id first, so after a break id identifies the view that was not found.
      // For example, if the header container and title are present but book_detail_VC_bar_layout
      // is absent, the exception names book_detail_VC_bar_layout.
      id = R.id.book_detail_header_container;
      FragmentContainerView bookDetailHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailHeaderContainer == null) {
        break missingId;
      }

      id = R.id.book_detail_title;
      TextView bookDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTitle == null) {
        break missingId;
      }

      id = R.id.book_detail_VC_bar_layout;
      AppBarLayout bookDetailVCBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailVCBarLayout == null) {
        break missingId;
      }

      id = R.id.book_detail_VC_toolbar;
      Toolbar bookDetailVCToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailVCToolbar == null) {
        break missingId;
      }

      id = R.id.delete_data;
      TextView deleteData = ViewBindings.findChildViewById(rootView, id);
      if (deleteData == null) {
        break missingId;
      }

      id = R.id.view_book_detail_VC;
      RecyclerView viewBookDetailVC = ViewBindings.findChildViewById(rootView, id);
      if (viewBookDetailVC == null) {
        break missingId;
      }

      // rootView is passed as both the private root and activityBookDetail, so the two fields
      // refer to one view.
      return new ActivityBookDetailBinding((CoordinatorLayout) rootView, activityBookDetail,
          bookDetailHeaderContainer, bookDetailTitle, bookDetailVCBarLayout, bookDetailVCToolbar,
          deleteData, viewBookDetailVC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
