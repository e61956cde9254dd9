/*
 * Binds the part 2 question layout to typed fields: a RelativeLayout root with a center text, a
 * StatefulFAB, a MarkSelectionWrapperView and an origin text. inflate produces the tree, and bind
 * resolves the four children by id, stopping at the first one absent and throwing with its
 * resource name. Three of these ids, floating_button, mark_selections and origin_text, are also
 * looked up by LayoutPart1QuestionBinding, so each layout must keep them for its binding to
 * succeed.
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
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.MarkSelectionWrapperView;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.StatefulFAB;

public final class LayoutPart2QuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final StatefulFAB floatingButton;

  @NonNull
  public final MarkSelectionWrapperView markSelections;

  @NonNull
  public final TextView originText;

  private LayoutPart2QuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerText, @NonNull StatefulFAB floatingButton,
      @NonNull MarkSelectionWrapperView markSelections, @NonNull TextView originText) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.floatingButton = floatingButton;
    this.markSelections = markSelections;
    this.originText = originText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPart2QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPart2QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields layout params suited to parent,
    // while attaching waits for the check below.
    View root = inflater.inflate(R.layout.layout_part2_question, parent, false);
    // A true attachToParent with a null parent fails at addView, after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPart2QuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // center_text is checked first, so a tree lacking it fails here with that id in the message,
      // before the other three are looked up.
      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.floating_button;
      StatefulFAB floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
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

      // Reached only when every lookup returned a view, so no constructor argument is null.
      return new LayoutPart2QuestionBinding((RelativeLayout) rootView, centerText, floatingButton,
          markSelections, originText);
    }
    // id holds the last value assigned, which is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
