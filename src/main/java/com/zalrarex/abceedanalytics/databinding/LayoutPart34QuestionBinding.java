/*
 * Binds the layout for part 3 and 4 questions to typed fields: a RelativeLayout root with a
 * StatefulFAB, an image, a main frame, an origin text and a question list. inflate creates the
 * tree from layout_part3_4_question and passes it to bind. bind looks up the five children by id
 * in a fixed order and builds the binding only when all are present. A missing child stops binding
 * with a NullPointerException naming it.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.StatefulFAB;

public final class LayoutPart34QuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatefulFAB floatingButton;

  @NonNull
  public final ImageView image;

  /**
   * mainFrame and questionList share the LinearLayout type, so swapping their ids in the layout
   * would still bind without an error.
   */
  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TextView originText;

  @NonNull
  public final LinearLayout questionList;

  private LayoutPart34QuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull StatefulFAB floatingButton, @NonNull ImageView image,
      @NonNull LinearLayout mainFrame, @NonNull TextView originText,
      @NonNull LinearLayout questionList) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.image = image;
    this.mainFrame = mainFrame;
    this.originText = originText;
    this.questionList = questionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPart34QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPart34QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_part3_4_question, parent, false);
    // A true attachToParent with a null parent fails at addView, after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPart34QuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // The five lookups run in the order floating_button, image, main_frame, origin_text,
      // question_list; if main_frame is absent, the last two are never tried.
      id = R.id.floating_button;
      StatefulFAB floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_frame;
      LinearLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.origin_text;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.question_list;
      LinearLayout questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root of another type fails
      // here with ClassCastException.
      return new LayoutPart34QuestionBinding((RelativeLayout) rootView, floatingButton, image,
          mainFrame, originText, questionList);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
