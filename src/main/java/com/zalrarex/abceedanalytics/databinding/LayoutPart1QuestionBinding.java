/*
 * Binds the part 1 question layout to typed fields: a RelativeLayout root with a StatefulFAB, an
 * image, a MarkSelectionWrapperView and an origin text. inflate builds the tree from the layout
 * resource and hands it to bind. bind looks up the four children in field order and constructs the
 * binding only if all of them are found. Custom view types are resolved the same way as platform
 * ones, so a view under one of these ids with a different class fails its assignment with
 * ClassCastException.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.MarkSelectionWrapperView;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.StatefulFAB;

public final class LayoutPart1QuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatefulFAB floatingButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MarkSelectionWrapperView markSelections;

  @NonNull
  public final TextView originText;

  private LayoutPart1QuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull StatefulFAB floatingButton, @NonNull ImageView image,
      @NonNull MarkSelectionWrapperView markSelections, @NonNull TextView originText) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.image = image;
    this.markSelections = markSelections;
    this.originText = originText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPart1QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPart1QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_part1_question, parent, false);
    // A true attachToParent requires a non-null parent; the view is added only after inflation has
    // finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPart1QuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // floating_button, image, mark_selections and origin_text are checked in that order, and the
      // first missing one is the one reported.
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

      id = R.id.mark_selections;
      MarkSelectionWrapperView markSelections = ViewBindings.findChildViewById(rootView, id);
      if (markSelections == null) {
        break missingId;
      }

      id = R.id.origin_text;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, after all four views were found.
      return new LayoutPart1QuestionBinding((RelativeLayout) rootView, floatingButton, image,
          markSelections, originText);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
