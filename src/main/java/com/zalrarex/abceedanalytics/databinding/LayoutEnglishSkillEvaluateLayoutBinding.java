/*
 * Exposes the English skill evaluate layout, whose root LinearLayoutCompat has no bound children.
 * The binding therefore carries only that root, once privately for getRoot and once as a public
 * field. Both inflate overloads end in bind, which null-checks and casts the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class LayoutEnglishSkillEvaluateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same instance as rootView; holds no other view.
   */
  @NonNull
  public final LinearLayoutCompat layoutEnglishSkillEvaluateLayout;

  private LayoutEnglishSkillEvaluateLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutEnglishSkillEvaluateLayout) {
    this.rootView = rootView;
    this.layoutEnglishSkillEvaluateLayout = layoutEnglishSkillEvaluateLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnglishSkillEvaluateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnglishSkillEvaluateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the return value as the inflated root. Setting
    // attachToParent to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_english_skill_evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnglishSkillEvaluateLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is some other view type.
    LinearLayoutCompat layoutEnglishSkillEvaluateLayout = (LinearLayoutCompat) rootView;

    return new LayoutEnglishSkillEvaluateLayoutBinding((LinearLayoutCompat) rootView,
        layoutEnglishSkillEvaluateLayout);
  }
}
