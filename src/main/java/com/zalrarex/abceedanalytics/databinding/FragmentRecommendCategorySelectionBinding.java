/*
 * Binds the recommend category selection layout to typed fields: the root LinearLayout, a category
 * area with toggle button and border, two radio groups, two radio buttons and a training-target
 * section. bind looks up each child id beneath the root in a fixed order, casts it to its field
 * type and passes all of them to the private constructor. Both inflate overloads build the layout
 * from R.layout.fragment_recommend_category_selection and also go through bind. The first id that
 * finds nothing ends the lookups and raises a NullPointerException with that resource's name, so a
 * returned binding has every field set.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRecommendCategorySelectionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and
   * fragmentRecommendCategorySelection refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoriesArea;

  /**
   * Plain View with no cast in bind, so any view type under category_bottom_border is accepted.
   */
  @NonNull
  public final View categoryBottomBorder;

  /**
   * MaterialButton comes from the Material Components library, so the layout's view under this id
   * must be that class or a subclass.
   */
  @NonNull
  public final MaterialButton categoryToggleBtn;

  /**
   * Not looked up: bind takes it from the root by a cast, so it cannot cause the missing-id error
   * and always equals rootView.
   */
  @NonNull
  public final LinearLayout fragmentRecommendCategorySelection;

  /**
   * Typed as AppCompatImageView, so a plain ImageView under this id fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView recommendSelectionAboutRecommendModeBtn;

  @NonNull
  public final RadioGroup recommendSelectionModeRadioGroup;

  @NonNull
  public final LinearLayout recommendSelectionModeTitleContainer;

  @NonNull
  public final RadioButton recommendSelectionQuestionRadioBtn;

  @NonNull
  public final RadioButton recommendSelectionTrainingRadioBtn;

  /**
   * A ConstraintLayout found beneath the LinearLayout root. The cast in bind needs that class or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout recommendSelectionTrainingTargetContainer;

  @NonNull
  public final RadioGroup recommendSelectionTrainingTargetRadioGroup;

  @NonNull
  public final TextView recommendSelectionTrainingTargetTitle;

  @NonNull
  public final LinearLayout selectionBase;

  /**
   * Stores the references as given, with no checks. Being private, instances are created only by
   * bind after its null checks.
   */
  private FragmentRecommendCategorySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoriesArea, @NonNull View categoryBottomBorder,
      @NonNull MaterialButton categoryToggleBtn,
      @NonNull LinearLayout fragmentRecommendCategorySelection,
      @NonNull AppCompatImageView recommendSelectionAboutRecommendModeBtn,
      @NonNull RadioGroup recommendSelectionModeRadioGroup,
      @NonNull LinearLayout recommendSelectionModeTitleContainer,
      @NonNull RadioButton recommendSelectionQuestionRadioBtn,
      @NonNull RadioButton recommendSelectionTrainingRadioBtn,
      @NonNull ConstraintLayout recommendSelectionTrainingTargetContainer,
      @NonNull RadioGroup recommendSelectionTrainingTargetRadioGroup,
      @NonNull TextView recommendSelectionTrainingTargetTitle, @NonNull LinearLayout selectionBase) {
    this.rootView = rootView;
    this.categoriesArea = categoriesArea;
    this.categoryBottomBorder = categoryBottomBorder;
    this.categoryToggleBtn = categoryToggleBtn;
    this.fragmentRecommendCategorySelection = fragmentRecommendCategorySelection;
    this.recommendSelectionAboutRecommendModeBtn = recommendSelectionAboutRecommendModeBtn;
    this.recommendSelectionModeRadioGroup = recommendSelectionModeRadioGroup;
    this.recommendSelectionModeTitleContainer = recommendSelectionModeTitleContainer;
    this.recommendSelectionQuestionRadioBtn = recommendSelectionQuestionRadioBtn;
    this.recommendSelectionTrainingRadioBtn = recommendSelectionTrainingRadioBtn;
    this.recommendSelectionTrainingTargetContainer = recommendSelectionTrainingTargetContainer;
    this.recommendSelectionTrainingTargetRadioGroup = recommendSelectionTrainingTargetRadioGroup;
    this.recommendSelectionTrainingTargetTitle = recommendSelectionTrainingTargetTitle;
    this.selectionBase = selectionBase;
  }

  /**
   * The covariant LinearLayout return type lets callers use the root without a cast.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendCategorySelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind casts.
    // The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_recommend_category_selection, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it. The add
    // happens before bind, so a failed bind leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendCategorySelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out of this block on null, so control skips the return
    // and reaches the throw with id naming that view. For example, if category_toggle_btn is
    // missing, categories_area and category_bottom_border have already passed and the message
    // names category_toggle_btn.
    missingId: {
      id = R.id.categories_area;
      LinearLayout categoriesArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoriesArea == null) {
        break missingId;
      }

      id = R.id.category_bottom_border;
      View categoryBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (categoryBottomBorder == null) {
        break missingId;
      }

      id = R.id.category_toggle_btn;
      MaterialButton categoryToggleBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (categoryToggleBtn == null) {
        break missingId;
      }

      // The root cast sits between lookups and does not touch id. A root that is not a
      // LinearLayout throws ClassCastException here, after the first three lookups have succeeded.
      LinearLayout fragmentRecommendCategorySelection = (LinearLayout) rootView;

      id = R.id.recommend_selection_about_recommend_mode_btn;
      AppCompatImageView recommendSelectionAboutRecommendModeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendSelectionAboutRecommendModeBtn == null) {
        break missingId;
      }

      id = R.id.recommend_selection_mode_radio_group;
      // Both radio groups are only located and cast here. Which button is checked is left to the
      // layout and to callers.
      RadioGroup recommendSelectionModeRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (recommendSelectionModeRadioGroup == null) {
        break missingId;
      }

      id = R.id.recommend_selection_mode_title_container;
      LinearLayout recommendSelectionModeTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendSelectionModeTitleContainer == null) {
        break missingId;
      }

      id = R.id.recommend_selection_question_radio_btn;
      RadioButton recommendSelectionQuestionRadioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (recommendSelectionQuestionRadioBtn == null) {
        break missingId;
      }

      id = R.id.recommend_selection_training_radio_btn;
      RadioButton recommendSelectionTrainingRadioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (recommendSelectionTrainingRadioBtn == null) {
        break missingId;
      }

      id = R.id.recommend_selection_training_target_container;
      ConstraintLayout recommendSelectionTrainingTargetContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendSelectionTrainingTargetContainer == null) {
        break missingId;
      }

      id = R.id.recommend_selection_training_target_radio_group;
      RadioGroup recommendSelectionTrainingTargetRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (recommendSelectionTrainingTargetRadioGroup == null) {
        break missingId;
      }

      id = R.id.recommend_selection_training_target_title;
      TextView recommendSelectionTrainingTargetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendSelectionTrainingTargetTitle == null) {
        break missingId;
      }

      id = R.id.selection_base;
      // This is the last lookup, so a missing selection_base is reported only when every earlier
      // id was found.
      LinearLayout selectionBase = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectionBase == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // field, so it and fragmentRecommendCategorySelection are one object.
      return new FragmentRecommendCategorySelectionBinding((LinearLayout) rootView, categoriesArea,
          categoryBottomBorder, categoryToggleBtn, fragmentRecommendCategorySelection,
          recommendSelectionAboutRecommendModeBtn, recommendSelectionModeRadioGroup,
          recommendSelectionModeTitleContainer, recommendSelectionQuestionRadioBtn,
          recommendSelectionTrainingRadioBtn, recommendSelectionTrainingTargetContainer,
          recommendSelectionTrainingTargetRadioGroup, recommendSelectionTrainingTargetTitle,
          selectionBase);
    }
    // getResourceName gives the package:type/entry form of the id, for instance a name ending in
    // id/selection_base if that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
