/*
 * Inflates the item_conversation_training_question_helper layout, a LinearLayoutCompat root with
 * one AppCompatTextView, and exposes that text view as a field. inflate hands the new tree to
 * bind. bind finds the text view by id and builds the binding, or throws a NullPointerException
 * naming the id when it is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationTrainingQuestionHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The field name follows the id fragment_conversion_training_question_helper_text rather than
   * the layout's item_ prefix. The lookup in bind uses that id.
   */
  @NonNull
  public final AppCompatTextView fragmentConversionTrainingQuestionHelperText;

  private ItemConversationTrainingQuestionHelperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView fragmentConversionTrainingQuestionHelperText) {
    this.rootView = rootView;
    this.fragmentConversionTrainingQuestionHelperText = fragmentConversionTrainingQuestionHelperText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationTrainingQuestionHelperBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and no parent supplies layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTrainingQuestionHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching happens through addView after
    // inflation, when asked for.
    View root = inflater.inflate(R.layout.item_conversation_training_question_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationTrainingQuestionHelperBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.fragment_conversion_training_question_helper_text;
      // This is the only lookup, so any failure in bind names exactly this id.
      AppCompatTextView fragmentConversionTrainingQuestionHelperText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversionTrainingQuestionHelperText == null) {
        break missingId;
      }

      // This line is reached only when the text view was found. A root that is not a
      // LinearLayoutCompat throws a ClassCastException at this cast.
      return new ItemConversationTrainingQuestionHelperBinding((LinearLayoutCompat) rootView,
          fragmentConversionTrainingQuestionHelperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
