/*
 * Wraps the fragment_conversation_onboarding_select_gender layout, exposing its LinearLayoutCompat
 * data area and its TextView label as typed final fields beside a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass the view to bind, which finds both children by id
 * and fails with the missing id's name if either is absent.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentConversationOnboardingSelectGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat itemConversationQuestionGenderSelectDataArea;

  @NonNull
  public final TextView itemConversationQuestionGenderSelectLabel;

  private FragmentConversationOnboardingSelectGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat itemConversationQuestionGenderSelectDataArea,
      @NonNull TextView itemConversationQuestionGenderSelectLabel) {
    this.rootView = rootView;
    this.itemConversationQuestionGenderSelectDataArea = itemConversationQuestionGenderSelectDataArea;
    this.itemConversationQuestionGenderSelectLabel = itemConversationQuestionGenderSelectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationOnboardingSelectGenderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams to land in; pass the
    // parent to the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationOnboardingSelectGenderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the inflated root; attaching is done by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation_onboarding_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationOnboardingSelectGenderBinding bind(@NonNull View rootView) {
    int id;
    // The data area is looked up first, so if both views are missing the error names
    // item_conversation_question_gender_select_data_area, not the label.
    missingId: {
      id = R.id.item_conversation_question_gender_select_data_area;
      LinearLayoutCompat itemConversationQuestionGenderSelectDataArea = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationQuestionGenderSelectDataArea == null) {
        break missingId;
      }

      id = R.id.item_conversation_question_gender_select_label;
      TextView itemConversationQuestionGenderSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationQuestionGenderSelectLabel == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing id is reported before
      // any ClassCastException from a root that is not a ConstraintLayout.
      return new FragmentConversationOnboardingSelectGenderBinding((ConstraintLayout) rootView,
          itemConversationQuestionGenderSelectDataArea, itemConversationQuestionGenderSelectLabel);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
