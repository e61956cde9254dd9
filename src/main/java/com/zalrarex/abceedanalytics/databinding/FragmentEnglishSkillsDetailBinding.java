/*
 * Binds the fragment_english_skills_detail layout, rooted in a ConstraintLayout, to typed fields.
 * The fields are a RadioGroup, a HorizontalScrollView, a LockableScrollView, image and text views,
 * two LinearLayoutCompat containers, a nested ConstraintLayout and three custom views. inflate
 * creates the tree and passes its root to bind, which checks each required child by id in a fixed
 * order. It builds the binding through the private constructor only when all are present, and
 * otherwise throws a NullPointerException naming the first missing id. The root is exposed both
 * through getRoot and as fragmentEnglishSkillsDetailRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.scroll.LockableScrollView;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillIndicator;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillRankHistory;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillsEvaluateLayout;

/**
 * Every field is final and assigned once in the constructor, so an instance holds a fixed set of
 * references into one inflated tree; binding a different tree needs a new instance.
 */
public final class FragmentEnglishSkillsDetailBinding implements ViewBinding {
  /**
   * Private copy of the root behind getRoot; it is the same object as
   * fragmentEnglishSkillsDetailRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat fragmentEnglishSkillsDetailCategoryFrame;

  @NonNull
  public final LinearLayoutCompat fragmentEnglishSkillsDetailCategoryItems;

  @NonNull
  public final AppCompatImageView fragmentEnglishSkillsDetailCloseBtn;

  @NonNull
  public final EnglishSkillsEvaluateLayout fragmentEnglishSkillsDetailEvaluateFrame;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentEnglishSkillsDetailRoot;

  @NonNull
  public final RadioGroup fragmentEnglishSkillsDetailTab;

  @NonNull
  public final HorizontalScrollView fragmentEnglishSkillsDetailTabArea;

  @NonNull
  public final EnglishSkillRankHistory fragmentEnglishSkillsDetailTargetHistory;

  @NonNull
  public final EnglishSkillIndicator fragmentEnglishSkillsDetailTargetSkillIndicator;

  @NonNull
  public final TextView fragmentEnglishSkillsDetailTitle;

  /**
   * A second ConstraintLayout, found by id among the root's descendants, and so a different object
   * from fragmentEnglishSkillsDetailRoot.
   */
  @NonNull
  public final ConstraintLayout fragmentEnglishSkillsDetailToolBar;

  @NonNull
  public final LockableScrollView fragmentEnglishSkillsDetailVerticalScroll;

  /**
   * Private so that instances come only from bind after every view has been found; it only stores
   * the references and checks nothing.
   */
  private FragmentEnglishSkillsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat fragmentEnglishSkillsDetailCategoryFrame,
      @NonNull LinearLayoutCompat fragmentEnglishSkillsDetailCategoryItems,
      @NonNull AppCompatImageView fragmentEnglishSkillsDetailCloseBtn,
      @NonNull EnglishSkillsEvaluateLayout fragmentEnglishSkillsDetailEvaluateFrame,
      @NonNull ConstraintLayout fragmentEnglishSkillsDetailRoot,
      @NonNull RadioGroup fragmentEnglishSkillsDetailTab,
      @NonNull HorizontalScrollView fragmentEnglishSkillsDetailTabArea,
      @NonNull EnglishSkillRankHistory fragmentEnglishSkillsDetailTargetHistory,
      @NonNull EnglishSkillIndicator fragmentEnglishSkillsDetailTargetSkillIndicator,
      @NonNull TextView fragmentEnglishSkillsDetailTitle,
      @NonNull ConstraintLayout fragmentEnglishSkillsDetailToolBar,
      @NonNull LockableScrollView fragmentEnglishSkillsDetailVerticalScroll) {
    this.rootView = rootView;
    this.fragmentEnglishSkillsDetailCategoryFrame = fragmentEnglishSkillsDetailCategoryFrame;
    this.fragmentEnglishSkillsDetailCategoryItems = fragmentEnglishSkillsDetailCategoryItems;
    this.fragmentEnglishSkillsDetailCloseBtn = fragmentEnglishSkillsDetailCloseBtn;
    this.fragmentEnglishSkillsDetailEvaluateFrame = fragmentEnglishSkillsDetailEvaluateFrame;
    this.fragmentEnglishSkillsDetailRoot = fragmentEnglishSkillsDetailRoot;
    this.fragmentEnglishSkillsDetailTab = fragmentEnglishSkillsDetailTab;
    this.fragmentEnglishSkillsDetailTabArea = fragmentEnglishSkillsDetailTabArea;
    this.fragmentEnglishSkillsDetailTargetHistory = fragmentEnglishSkillsDetailTargetHistory;
    this.fragmentEnglishSkillsDetailTargetSkillIndicator = fragmentEnglishSkillsDetailTargetSkillIndicator;
    this.fragmentEnglishSkillsDetailTitle = fragmentEnglishSkillsDetailTitle;
    this.fragmentEnglishSkillsDetailToolBar = fragmentEnglishSkillsDetailToolBar;
    this.fragmentEnglishSkillsDetailVerticalScroll = fragmentEnglishSkillsDetailVerticalScroll;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to this layout's ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes of the XML root produce no LayoutParams, so the caller
   * must provide them when adding the view elsewhere.
   */
  @NonNull
  public static FragmentEnglishSkillsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnglishSkillsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-generated LayoutParams while
    // LayoutInflater still returns the root itself; attaching afterwards by hand means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_english_skills_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnglishSkillsDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Example: if the category frame and items are found but the close button is missing, the
    // block exits at the third check with id set to R.id.fragment_english_skills_detail_close_btn,
    // and the later lookups never run.
    missingId: {
      // The order of these assignments decides which id is reported when several views are missing
      // at once.
      id = R.id.fragment_english_skills_detail_category_frame;
      LinearLayoutCompat fragmentEnglishSkillsDetailCategoryFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnglishSkillsDetailCategoryFrame == null) {
        break missingId;
      }

      id = R.id.fragment_english_skills_detail_category_items;
      LinearLayoutCompat fragmentEnglishSkillsDetailCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnglishSkillsDetailCategoryItems == null) {
        break missingId;
      }

      id = R.id.fragment_english_skills_detail_close_btn;
      AppCompatImageView fragmentEnglishSkillsDetailCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnglishSkillsDetailCloseBtn == null) {
        break missingId;
      }

      id = R.id.fragment_english_skills_detail_evaluate_frame;
      EnglishSkillsEvaluateLayout fragmentEnglishSkillsDetailEvaluateFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnglishSkillsDetailEvaluateFrame == null) {
        break missingId;
      }

      // The root cast sits between lookups and does not change id; it runs only if the four
      // lookups above succeeded, and a non-ConstraintLayout root throws ClassCastException here
      // rather than the missing-id error.
      ConstraintLayout fragmentEnglishSkillsDetailRoot = (ConstraintLayout) rootView;

      id = R.id.fragment_english_skills_detail_tab;
      RadioGroup fragmentEnglishSkillsDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnglishSkillsDetailTab == null) {
        break missingId;
      }

      id = R.id.fragment_english_skills_detail_tab_area;
      HorizontalScrollView fragmentEnglishSkillsDetailTabArea = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnglishSkillsDetailTabArea == null) {
        break missingId;
      }

      id = R.id.fragment_english_skills_detail_target_history;
      EnglishSkillRankHistory fragmentEnglishSkillsDetailTargetHistory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnglishSkillsDetailTargetHistory == null) {
        break missingId;
      }

      id = R.id.fragment_english_skills_detail_target_skill_indicator;
      EnglishSkillIndicator fragmentEnglishSkillsDetailTargetSkillIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnglishSkillsDetailTargetSkillIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_english_skills_detail_title;
      TextView fragmentEnglishSkillsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnglishSkillsDetailTitle == null) {
        break missingId;
      }

      id = R.id.fragment_english_skills_detail_tool_bar;
      // The search starts at the root's children, so this result is always a descendant and never
      // the root, even though both are ConstraintLayouts.
      ConstraintLayout fragmentEnglishSkillsDetailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnglishSkillsDetailToolBar == null) {
        break missingId;
      }

      id = R.id.fragment_english_skills_detail_vertical_scroll;
      // The result is assigned to the custom type, so a view with this id that is of another class
      // throws ClassCastException here instead of coming back null.
      LockableScrollView fragmentEnglishSkillsDetailVerticalScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnglishSkillsDetailVerticalScroll == null) {
        break missingId;
      }

      return new FragmentEnglishSkillsDetailBinding((ConstraintLayout) rootView,
          fragmentEnglishSkillsDetailCategoryFrame, fragmentEnglishSkillsDetailCategoryItems,
          fragmentEnglishSkillsDetailCloseBtn, fragmentEnglishSkillsDetailEvaluateFrame,
          fragmentEnglishSkillsDetailRoot, fragmentEnglishSkillsDetailTab,
          fragmentEnglishSkillsDetailTabArea, fragmentEnglishSkillsDetailTargetHistory,
          fragmentEnglishSkillsDetailTargetSkillIndicator, fragmentEnglishSkillsDetailTitle,
          fragmentEnglishSkillsDetailToolBar, fragmentEnglishSkillsDetailVerticalScroll);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
