/*
 * Inflates or wraps the fragment_word_test_choices_content layout and holds its ConstraintLayout
 * root plus nine children: an AnimatedChoiceVerticalView, four ImageViews, three TextViews and a
 * LinearLayoutCompat panel. Each inflate overload hands the inflated root to bind. bind looks up
 * the children in a fixed order and calls the private constructor only when all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id. The root view is kept
 * both as rootView and as fragmentWordTestChoicesContent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.AnimatedChoiceVerticalView;

public final class FragmentWordTestChoicesContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedChoiceVerticalView animatedChoiceView;

  /**
   * Same object as rootView; bind casts the root to get it.
   */
  @NonNull
  public final ConstraintLayout fragmentWordTestChoicesContent;

  @NonNull
  public final ImageView ivCenterResult;

  @NonNull
  public final ImageView ivCenterSound;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView unKnownView;

  @NonNull
  public final LinearLayoutCompat wordTestAnswerOptionsPnl;

  private FragmentWordTestChoicesContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedChoiceVerticalView animatedChoiceView,
      @NonNull ConstraintLayout fragmentWordTestChoicesContent, @NonNull ImageView ivCenterResult,
      @NonNull ImageView ivCenterSound, @NonNull ImageView ivQuestion, @NonNull ImageView ivSound,
      @NonNull TextView mainTextView, @NonNull TextView subTextView, @NonNull TextView unKnownView,
      @NonNull LinearLayoutCompat wordTestAnswerOptionsPnl) {
    this.rootView = rootView;
    this.animatedChoiceView = animatedChoiceView;
    this.fragmentWordTestChoicesContent = fragmentWordTestChoicesContent;
    this.ivCenterResult = ivCenterResult;
    this.ivCenterSound = ivCenterSound;
    this.ivQuestion = ivQuestion;
    this.ivSound = ivSound;
    this.mainTextView = mainTextView;
    this.subTextView = subTextView;
    this.unKnownView = unKnownView;
    this.wordTestAnswerOptionsPnl = wordTestAnswerOptionsPnl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordTestChoicesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordTestChoicesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params; attaching is left to the addView
    // below so the root is not added twice.
    View root = inflater.inflate(R.layout.fragment_word_test_choices_content, parent, false);
    if (attachToParent) {
      // On this path parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordTestChoicesContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup's constant, so the
    // code after the block reports the first child that was not found.
    missingId: {
      id = R.id.animated_choice_view;
      // A view with this id of another class throws ClassCastException here, because the inferred
      // type is checked when the value is assigned.
      AnimatedChoiceVerticalView animatedChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (animatedChoiceView == null) {
        break missingId;
      }

      // Runs after the animated_choice_view lookup, so a missing choice view is reported before a
      // root of the wrong type could throw ClassCastException.
      ConstraintLayout fragmentWordTestChoicesContent = (ConstraintLayout) rootView;

      id = R.id.iv_center_result;
      ImageView ivCenterResult = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterResult == null) {
        break missingId;
      }

      id = R.id.iv_center_sound;
      ImageView ivCenterSound = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterSound == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case (mainTextView, sub_text_view); each constant must
      // match the id in the layout exactly.
      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.sub_text_view;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.unKnownView;
      TextView unKnownView = ViewBindings.findChildViewById(rootView, id);
      if (unKnownView == null) {
        break missingId;
      }

      id = R.id.wordTestAnswerOptionsPnl;
      LinearLayoutCompat wordTestAnswerOptionsPnl = ViewBindings.findChildViewById(rootView, id);
      if (wordTestAnswerOptionsPnl == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; both this and
      // fragmentWordTestChoicesContent receive the same object.
      return new FragmentWordTestChoicesContentBinding((ConstraintLayout) rootView,
          animatedChoiceView, fragmentWordTestChoicesContent, ivCenterResult, ivCenterSound,
          ivQuestion, ivSound, mainTextView, subTextView, unKnownView, wordTestAnswerOptionsPnl);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
