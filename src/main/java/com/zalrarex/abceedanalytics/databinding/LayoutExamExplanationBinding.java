/*
 * Binds the exam explanation layout, a RelativeLayout root holding several text views and four
 * ChoiceTextView views for the first to fourth choices. Callers inflate the layout or pass an
 * existing root to bind. bind looks up the ten children in the alphabetical order of the field
 * names and constructs the holder only when all ten are found. Otherwise it throws a
 * NullPointerException that names the first id missing in that order.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ChoiceTextView;

public final class LayoutExamExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView explanationText;

  /**
   * The four choice fields are in alphabetical order, not choice order: first, fourth, second,
   * third.
   */
  @NonNull
  public final ChoiceTextView firstChoiceTextJaView;

  @NonNull
  public final ChoiceTextView fourthChoiceTextJaView;

  @NonNull
  public final TextView imgCCText;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView paragraphJaText;

  @NonNull
  public final ChoiceTextView secondChoiceTextJaView;

  @NonNull
  public final ChoiceTextView thirdChoiceTextJaView;

  @NonNull
  public final TextView yourAnswerText;

  /**
   * The constructor takes the views in that same alphabetical order, so the call in bind must keep
   * first, fourth, second, third. Swapping two ChoiceTextView arguments would still compile but
   * would mislabel the choices.
   */
  private LayoutExamExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerText, @NonNull TextView explanationText,
      @NonNull ChoiceTextView firstChoiceTextJaView,
      @NonNull ChoiceTextView fourthChoiceTextJaView, @NonNull TextView imgCCText,
      @NonNull TextView originText, @NonNull TextView paragraphJaText,
      @NonNull ChoiceTextView secondChoiceTextJaView,
      @NonNull ChoiceTextView thirdChoiceTextJaView, @NonNull TextView yourAnswerText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.explanationText = explanationText;
    this.firstChoiceTextJaView = firstChoiceTextJaView;
    this.fourthChoiceTextJaView = fourthChoiceTextJaView;
    this.imgCCText = imgCCText;
    this.originText = originText;
    this.paragraphJaText = paragraphJaText;
    this.secondChoiceTextJaView = secondChoiceTextJaView;
    this.thirdChoiceTextJaView = thirdChoiceTextJaView;
    this.yourAnswerText = yourAnswerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. When attachToParent is true it must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_exam_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamExplanationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break anywhere below skips construction and leaves id at the lookup that returned null.
    missingId: {
      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.explanation_text;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.first_choice_text_ja_view;
      // A view of a type other than ChoiceTextView at this id throws ClassCastException here
      // instead of counting as missing.
      ChoiceTextView firstChoiceTextJaView = ViewBindings.findChildViewById(rootView, id);
      if (firstChoiceTextJaView == null) {
        break missingId;
      }

      id = R.id.fourth_choice_text_ja_view;
      ChoiceTextView fourthChoiceTextJaView = ViewBindings.findChildViewById(rootView, id);
      if (fourthChoiceTextJaView == null) {
        break missingId;
      }

      id = R.id.img_c_c_text;
      TextView imgCCText = ViewBindings.findChildViewById(rootView, id);
      if (imgCCText == null) {
        break missingId;
      }

      id = R.id.origin_text;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.paragraph_ja_text;
      TextView paragraphJaText = ViewBindings.findChildViewById(rootView, id);
      if (paragraphJaText == null) {
        break missingId;
      }

      id = R.id.second_choice_text_ja_view;
      ChoiceTextView secondChoiceTextJaView = ViewBindings.findChildViewById(rootView, id);
      if (secondChoiceTextJaView == null) {
        break missingId;
      }

      id = R.id.third_choice_text_ja_view;
      ChoiceTextView thirdChoiceTextJaView = ViewBindings.findChildViewById(rootView, id);
      if (thirdChoiceTextJaView == null) {
        break missingId;
      }

      // This is the last of the ten lookups; reaching the return below means every required view
      // was found.
      id = R.id.your_answer_text;
      TextView yourAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswerText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout, even
      // after all children were found.
      return new LayoutExamExplanationBinding((RelativeLayout) rootView, answerText,
          explanationText, firstChoiceTextJaView, fourthChoiceTextJaView, imgCCText, originText,
          paragraphJaText, secondChoiceTextJaView, thirdChoiceTextJaView, yourAnswerText);
    }
    // Example: with answer_text present and explanation_text absent, the block exits after the
    // second lookup. id then equals R.id.explanation_text, and the message reports that name even
    // if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
