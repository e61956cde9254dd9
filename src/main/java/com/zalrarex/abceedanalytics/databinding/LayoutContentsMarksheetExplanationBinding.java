/*
 * Binds the marksheet explanation layout to typed fields for its root RelativeLayout and six child
 * views. Both inflate overloads end in bind, which looks up each child by id and stops at the
 * first one it cannot find. If a child is missing, bind throws an exception naming it. Otherwise
 * the private constructor stores every view, so each public field is set once and is never null
 * afterwards.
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
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView;

public final class LayoutContentsMarksheetExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout choiceFrame;

  @NonNull
  public final ImageView explanationImage;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ContentsExplanationHeaderView headerView;

  /**
   * Same object as rootView, because bind takes it by casting the root instead of looking it up
   * among the children.
   */
  @NonNull
  public final RelativeLayout layoutContentsMarksheetExplanation;

  @NonNull
  public final TextView mainLabel;

  @NonNull
  public final TextView yourAnswerTextView;

  private LayoutContentsMarksheetExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout choiceFrame, @NonNull ImageView explanationImage,
      @NonNull TextView headerLabel, @NonNull ContentsExplanationHeaderView headerView,
      @NonNull RelativeLayout layoutContentsMarksheetExplanation, @NonNull TextView mainLabel,
      @NonNull TextView yourAnswerTextView) {
    this.rootView = rootView;
    this.choiceFrame = choiceFrame;
    this.explanationImage = explanationImage;
    this.headerLabel = headerLabel;
    this.headerView = headerView;
    this.layoutContentsMarksheetExplanation = layoutContentsMarksheetExplanation;
    this.mainLabel = mainLabel;
    this.yourAnswerTextView = yourAnswerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentsMarksheetExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentsMarksheetExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; attaching
    // happens below. If attachToParent is true, parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.layout_contents_marksheet_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentsMarksheetExplanationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.choice_frame;
      LinearLayout choiceFrame = ViewBindings.findChildViewById(rootView, id);
      if (choiceFrame == null) {
        break missingId;
      }

      id = R.id.explanation_image;
      ImageView explanationImage = ViewBindings.findChildViewById(rootView, id);
      if (explanationImage == null) {
        break missingId;
      }

      id = R.id.header_label;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.header_view;
      ContentsExplanationHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root is cast only after the first four lookups succeed. A root that lacks choice_frame
      // fails with the missing-view exception, while a root of the wrong type that has all four
      // children fails here with ClassCastException.
      RelativeLayout layoutContentsMarksheetExplanation = (RelativeLayout) rootView;

      id = R.id.main_label;
      TextView mainLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainLabel == null) {
        break missingId;
      }

      id = R.id.your_answer_text_view;
      TextView yourAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswerTextView == null) {
        break missingId;
      }

      return new LayoutContentsMarksheetExplanationBinding((RelativeLayout) rootView, choiceFrame,
          explanationImage, headerLabel, headerView, layoutContentsMarksheetExplanation, mainLabel,
          yourAnswerTextView);
    }
    // For example, if header_view is absent, id is R.id.header_view here, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
