/*
 * Inflates or wraps the fragment_writing layout and holds its ConstraintLayout root plus twelve
 * children: an AppBarLayout with title and Toolbar, a background View, a clear ImageView, a
 * FragmentContainerView, five TextViews and a HorizontalScrollView. inflate creates the view tree
 * and passes it to bind. bind finds each child by id in a fixed order and stops at the first
 * missing one with a NullPointerException naming its id. The root's type is only checked by the
 * cast in the constructor call, after all lookups pass, and no field repeats the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentWritingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView appbarTitle;

  /**
   * An androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so the view with this
   * id must be of the appcompat class for bind to succeed.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Declared as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View writingBackgroundView;

  @NonNull
  public final ImageView writingClearBtn;

  /**
   * Holds only the container view; this class does not add or manage any fragments inside it.
   */
  @NonNull
  public final FragmentContainerView writingContainer;

  @NonNull
  public final TextView writingSettingBtn;

  @NonNull
  public final TextView writingStartGradingBtn;

  @NonNull
  public final TextView writingStudyWayCopyBtn;

  @NonNull
  public final TextView writingStudyWayInitialBtn;

  @NonNull
  public final TextView writingStudyWaySortBtn;

  @NonNull
  public final HorizontalScrollView writingStudyWayTabs;

  private FragmentWritingBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView appbarTitle, @NonNull Toolbar toolBar,
      @NonNull View writingBackgroundView, @NonNull ImageView writingClearBtn,
      @NonNull FragmentContainerView writingContainer, @NonNull TextView writingSettingBtn,
      @NonNull TextView writingStartGradingBtn, @NonNull TextView writingStudyWayCopyBtn,
      @NonNull TextView writingStudyWayInitialBtn, @NonNull TextView writingStudyWaySortBtn,
      @NonNull HorizontalScrollView writingStudyWayTabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarTitle = appbarTitle;
    this.toolBar = toolBar;
    this.writingBackgroundView = writingBackgroundView;
    this.writingClearBtn = writingClearBtn;
    this.writingContainer = writingContainer;
    this.writingSettingBtn = writingSettingBtn;
    this.writingStartGradingBtn = writingStartGradingBtn;
    this.writingStudyWayCopyBtn = writingStudyWayCopyBtn;
    this.writingStudyWayInitialBtn = writingStudyWayInitialBtn;
    this.writingStudyWaySortBtn = writingStudyWaySortBtn;
    this.writingStudyWayTabs = writingStudyWayTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a non-null parent only supplies layout params for the root, and the
    // addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.fragment_writing, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWritingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null result breaks out of this block with id set to that lookup's constant, so the code
    // after the block reports the first missing child; e.g. appbar, appbar_title and toolBar found
    // but writingBackgroundView absent reports R.id.writingBackgroundView.
    missingId: {
      id = R.id.appbar;
      // The result's type is inferred from this variable and checked when it is assigned, so a
      // view with this id that is not an AppBarLayout throws ClassCastException instead of
      // counting as missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar_title;
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      // The constant is toolBar and the one before it is appbar_title; each must match the layout
      // id exactly as written.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.writingBackgroundView;
      View writingBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (writingBackgroundView == null) {
        break missingId;
      }

      id = R.id.writingClearBtn;
      ImageView writingClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (writingClearBtn == null) {
        break missingId;
      }

      id = R.id.writingContainer;
      FragmentContainerView writingContainer = ViewBindings.findChildViewById(rootView, id);
      if (writingContainer == null) {
        break missingId;
      }

      id = R.id.writingSettingBtn;
      TextView writingSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (writingSettingBtn == null) {
        break missingId;
      }

      id = R.id.writingStartGradingBtn;
      TextView writingStartGradingBtn = ViewBindings.findChildViewById(rootView, id);
      if (writingStartGradingBtn == null) {
        break missingId;
      }

      id = R.id.writingStudyWayCopyBtn;
      TextView writingStudyWayCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (writingStudyWayCopyBtn == null) {
        break missingId;
      }

      id = R.id.writingStudyWayInitialBtn;
      TextView writingStudyWayInitialBtn = ViewBindings.findChildViewById(rootView, id);
      if (writingStudyWayInitialBtn == null) {
        break missingId;
      }

      id = R.id.writingStudyWaySortBtn;
      TextView writingStudyWaySortBtn = ViewBindings.findChildViewById(rootView, id);
      if (writingStudyWaySortBtn == null) {
        break missingId;
      }

      id = R.id.writingStudyWayTabs;
      HorizontalScrollView writingStudyWayTabs = ViewBindings.findChildViewById(rootView, id);
      if (writingStudyWayTabs == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; a root that is not a ConstraintLayout
      // fails at this cast with ClassCastException.
      return new FragmentWritingBinding((ConstraintLayout) rootView, appbar, appbarTitle, toolBar,
          writingBackgroundView, writingClearBtn, writingContainer, writingSettingBtn,
          writingStartGradingBtn, writingStudyWayCopyBtn, writingStudyWayInitialBtn,
          writingStudyWaySortBtn, writingStudyWayTabs);
    }
    // id still holds the constant of the failed lookup; getResourceName turns it into the name
    // shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
