/*
 * Binds the bookshelf screen layout, rooted in a CoordinatorLayout, to typed fields for the
 * account button, badge and icon character, the logo, the search button, the loading area, the
 * tabs and the pager. inflate creates the layout and passes its root to bind. bind looks up each
 * child by ID in field order and, at the first miss, throws a NullPointerException carrying that
 * ID's resource name. When all views are found they go to the private constructor.
 * fragmentBookShelfV3 is not looked up; bind casts the root to it, so it and getRoot return the
 * same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBookShelfV3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The type is plain View, so the lookup accepts a view of any class under this ID.
   */
  @NonNull
  public final View bookShelfAccountBadge;

  @NonNull
  public final RelativeLayout bookShelfAccountBtn;

  @NonNull
  public final AppCompatTextView bookShelfAccountIconCharacter;

  /**
   * The same instance as rootView, obtained by casting in bind.
   */
  @NonNull
  public final CoordinatorLayout fragmentBookShelfV3;

  @NonNull
  public final AppCompatImageView homeLogo;

  @NonNull
  public final AppCompatImageView homeSearchBtn;

  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private FragmentBookShelfV3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull View bookShelfAccountBadge, @NonNull RelativeLayout bookShelfAccountBtn,
      @NonNull AppCompatTextView bookShelfAccountIconCharacter,
      @NonNull CoordinatorLayout fragmentBookShelfV3, @NonNull AppCompatImageView homeLogo,
      @NonNull AppCompatImageView homeSearchBtn, @NonNull RelativeLayout progressBarLoading,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bookShelfAccountBadge = bookShelfAccountBadge;
    this.bookShelfAccountBtn = bookShelfAccountBtn;
    this.bookShelfAccountIconCharacter = bookShelfAccountIconCharacter;
    this.fragmentBookShelfV3 = fragmentBookShelfV3;
    this.homeLogo = homeLogo;
    this.homeSearchBtn = homeSearchBtn;
    this.progressBarLoading = progressBarLoading;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookShelfV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout parameters from it. The root is
   * added to that parent only when attachToParent is true, and a null parent in that case throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentBookShelfV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_shelf_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookShelfV3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which the error message then names.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // failed. Example: if only tabs is absent, the six earlier lookups pass and the message names
    // the tabs ID.
    missingId: {
      id = R.id.bookShelfAccountBadge;
      View bookShelfAccountBadge = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfAccountBadge == null) {
        break missingId;
      }

      id = R.id.bookShelfAccountBtn;
      RelativeLayout bookShelfAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfAccountBtn == null) {
        break missingId;
      }

      id = R.id.bookShelfAccountIconCharacter;
      AppCompatTextView bookShelfAccountIconCharacter = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfAccountIconCharacter == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after the first three lookups have succeeded.
      CoordinatorLayout fragmentBookShelfV3 = (CoordinatorLayout) rootView;

      id = R.id.homeLogo;
      AppCompatImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.homeSearchBtn;
      AppCompatImageView homeSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBtn == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The lookup uses the layout's ID, view_pager, not the field name viewPager.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBookShelfV3Binding((CoordinatorLayout) rootView, bookShelfAccountBadge,
          bookShelfAccountBtn, bookShelfAccountIconCharacter, fragmentBookShelfV3, homeLogo,
          homeSearchBtn, progressBarLoading, tabs, viewPager);
    }
    // getResourceName turns the stored int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
