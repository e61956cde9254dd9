/*
 * Binds the activity_contents_study_top_base layout to typed fields, reached through the inflate
 * overloads or by passing an existing root to bind. bind checks eleven children in a fixed order
 * and throws with the resource name of the first one missing. One of them, border, is wrapped in
 * an ItemDividerBinding instead of being stored as a view. Unlike the root cast in similar
 * bindings, the cast here comes after the first lookup, so the order of checks decides which error
 * a broken layout produces.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.HorizontalToggleButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityContentsStudyTopBaseBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and as getRoot's result.
   */
  @NonNull
  public final ConstraintLayout activityContentsStudyTopBase;

  /**
   * Holds an ItemDividerBinding built from the view under R.id.border, whereas border2 is kept as
   * a plain View.
   */
  @NonNull
  public final ItemDividerBinding border;

  @NonNull
  public final View border2;

  @NonNull
  public final FrameLayout explanationContainer;

  @NonNull
  public final AppCompatImageButton frameSetting;

  @NonNull
  public final ImageButton indexButton;

  @NonNull
  public final TabLayout modeTabGrp;

  @NonNull
  public final HorizontalToggleButton questionExplanationToggleButton;

  @NonNull
  public final Toolbar studyTopVCToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityContentsStudyTopBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull ConstraintLayout activityContentsStudyTopBase,
      @NonNull ItemDividerBinding border, @NonNull View border2,
      @NonNull FrameLayout explanationContainer, @NonNull AppCompatImageButton frameSetting,
      @NonNull ImageButton indexButton, @NonNull TabLayout modeTabGrp,
      @NonNull HorizontalToggleButton questionExplanationToggleButton,
      @NonNull Toolbar studyTopVCToolbar, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityContentsStudyTopBase = activityContentsStudyTopBase;
    this.border = border;
    this.border2 = border2;
    this.explanationContainer = explanationContainer;
    this.frameSetting = frameSetting;
    this.indexButton = indexButton;
    this.modeTabGrp = modeTabGrp;
    this.questionExplanationToggleButton = questionExplanationToggleButton;
    this.studyTopVCToolbar = studyTopVCToolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentsStudyTopBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and has no container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentsStudyTopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attaching done below. A null parent with
    // attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_contents_study_top_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentsStudyTopBaseBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // actionBar is checked before the root is cast. A missing actionBar is reported even if the
      // root has the wrong type, and a wrong root type is only caught once actionBar is found.
      id = R.id.actionBar;
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and does so before border
      // or any later child is checked.
      ConstraintLayout activityContentsStudyTopBase = (ConstraintLayout) rootView;

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a view. Its work happens
      // before the border2 lookup and the lookups after it.
      ItemDividerBinding bindingBorder = ItemDividerBinding.bind(border);

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.explanationContainer;
      FrameLayout explanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (explanationContainer == null) {
        break missingId;
      }

      id = R.id.frameSetting;
      AppCompatImageButton frameSetting = ViewBindings.findChildViewById(rootView, id);
      if (frameSetting == null) {
        break missingId;
      }

      id = R.id.indexButton;
      ImageButton indexButton = ViewBindings.findChildViewById(rootView, id);
      if (indexButton == null) {
        break missingId;
      }

      id = R.id.modeTabGrp;
      TabLayout modeTabGrp = ViewBindings.findChildViewById(rootView, id);
      if (modeTabGrp == null) {
        break missingId;
      }

      id = R.id.questionExplanationToggleButton;
      // The lookup's result is assigned straight to HorizontalToggleButton, so the view under this
      // id must be of that class, or the assignment throws ClassCastException.
      HorizontalToggleButton questionExplanationToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (questionExplanationToggleButton == null) {
        break missingId;
      }

      id = R.id.studyTopVCToolbar;
      Toolbar studyTopVCToolbar = ViewBindings.findChildViewById(rootView, id);
      if (studyTopVCToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityContentsStudyTopBaseBinding((ConstraintLayout) rootView, actionBar,
          activityContentsStudyTopBase, bindingBorder, border2, explanationContainer, frameSetting,
          indexButton, modeTabGrp, questionExplanationToggleButton, studyTopVCToolbar, tvTitle,
          viewPager);
    }
    // Reached only through a break. Example: if actionBar, border and border2 are found but
    // explanationContainer is not, id is R.id.explanationContainer, the seven later lookups never
    // run, and the message names that container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
