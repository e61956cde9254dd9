/*
 * Binds the item_english_skills_category_evaluate layout, a LinearLayout root with two
 * AppCompatTextView children for a category name and its rank, to typed fields. Both inflate
 * overloads end in bind, which looks up each child and throws if one is missing, so a returned
 * binding always holds all three views.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrarex.abceedanalytics.R;

public final class ItemEnglishSkillsCategoryEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemEnglishSkillsCategoryEvaluateCategoryName;

  @NonNull
  public final AppCompatTextView itemEnglishSkillsCategoryEvaluateCategoryRank;

  private ItemEnglishSkillsCategoryEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemEnglishSkillsCategoryEvaluateCategoryName,
      @NonNull AppCompatTextView itemEnglishSkillsCategoryEvaluateCategoryRank) {
    this.rootView = rootView;
    this.itemEnglishSkillsCategoryEvaluateCategoryName = itemEnglishSkillsCategoryEvaluateCategoryName;
    this.itemEnglishSkillsCategoryEvaluateCategoryRank = itemEnglishSkillsCategoryEvaluateCategoryRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishSkillsCategoryEvaluateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishSkillsCategoryEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the inflated layout itself. A non-null
    // parent still supplies its layout params, and a true attachToParent then adds the view by
    // hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_english_skills_category_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishSkillsCategoryEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the view that
    // was absent. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.item_english_skills_category_evaluate_category_name;
      AppCompatTextView itemEnglishSkillsCategoryEvaluateCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemEnglishSkillsCategoryEvaluateCategoryName == null) {
        break missingId;
      }

      id = R.id.item_english_skills_category_evaluate_category_rank;
      AppCompatTextView itemEnglishSkillsCategoryEvaluateCategoryRank = ViewBindings.findChildViewById(rootView, id);
      if (itemEnglishSkillsCategoryEvaluateCategoryRank == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, but only
      // after both children were found.
      return new ItemEnglishSkillsCategoryEvaluateBinding((LinearLayout) rootView,
          itemEnglishSkillsCategoryEvaluateCategoryName,
          itemEnglishSkillsCategoryEvaluateCategoryRank);
    }
    // For example, a missing rank view gives a message ending in
    // id/item_english_skills_category_evaluate_category_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
