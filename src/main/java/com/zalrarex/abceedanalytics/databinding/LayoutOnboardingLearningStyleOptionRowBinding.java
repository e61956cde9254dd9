/*
 * Gives typed references to the views of one onboarding learning-style option row, a
 * ConstraintLayout with four looked-up children. The inflate overloads inflate the row layout and
 * pass its root to bind. bind casts the root first and then finds the title, description, sub-text
 * and radio views by id. The root is exposed both through getRoot and as
 * layoutOnboardingLearningStyleOptionRow, so both refer to the same view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutOnboardingLearningStyleOptionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutOnboardingLearningStyleOptionRow;

  @NonNull
  public final AppCompatTextView learningStyleOptionRowDescription;

  @NonNull
  public final AppCompatImageView learningStyleOptionRowRadio;

  @NonNull
  public final AppCompatTextView learningStyleOptionRowSubText;

  @NonNull
  public final AppCompatTextView learningStyleOptionRowTitle;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private LayoutOnboardingLearningStyleOptionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOnboardingLearningStyleOptionRow,
      @NonNull AppCompatTextView learningStyleOptionRowDescription,
      @NonNull AppCompatImageView learningStyleOptionRowRadio,
      @NonNull AppCompatTextView learningStyleOptionRowSubText,
      @NonNull AppCompatTextView learningStyleOptionRowTitle) {
    this.rootView = rootView;
    this.layoutOnboardingLearningStyleOptionRow = layoutOnboardingLearningStyleOptionRow;
    this.learningStyleOptionRowDescription = learningStyleOptionRowDescription;
    this.learningStyleOptionRowRadio = learningStyleOptionRowRadio;
    this.learningStyleOptionRowSubText = learningStyleOptionRowSubText;
    this.learningStyleOptionRowTitle = learningStyleOptionRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingLearningStyleOptionRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller must add the returned root to a
    // container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingLearningStyleOptionRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached. A given parent is used only to create layout params,
    // and the add happens below.
    View root = inflater.inflate(R.layout.layout_onboarding_learning_style_option_row, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingLearningStyleOptionRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // The lookups run description, radio, sub-text, title. That order decides which id is reported
    // when several views are missing.
    missingId: {
      // The cast happens before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException even if every child view exists.
      ConstraintLayout layoutOnboardingLearningStyleOptionRow = (ConstraintLayout) rootView;

      id = R.id.learningStyleOptionRowDescription;
      // findChildViewById searches below rootView and returns null when nothing has this id, which
      // triggers the break.
      AppCompatTextView learningStyleOptionRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (learningStyleOptionRowDescription == null) {
        break missingId;
      }

      id = R.id.learningStyleOptionRowRadio;
      AppCompatImageView learningStyleOptionRowRadio = ViewBindings.findChildViewById(rootView, id);
      if (learningStyleOptionRowRadio == null) {
        break missingId;
      }

      id = R.id.learningStyleOptionRowSubText;
      AppCompatTextView learningStyleOptionRowSubText = ViewBindings.findChildViewById(rootView, id);
      if (learningStyleOptionRowSubText == null) {
        break missingId;
      }

      id = R.id.learningStyleOptionRowTitle;
      AppCompatTextView learningStyleOptionRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (learningStyleOptionRowTitle == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the private root and once as the public row
      // field.
      return new LayoutOnboardingLearningStyleOptionRowBinding((ConstraintLayout) rootView,
          layoutOnboardingLearningStyleOptionRow, learningStyleOptionRowDescription,
          learningStyleOptionRowRadio, learningStyleOptionRowSubText, learningStyleOptionRowTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
