/*
 * Inflates or wraps the fragment_writing_explanation layout and gives typed access to its root
 * ConstraintLayout, a circular progress indicator, a title TextView and a WritingResultTextView.
 * The inflate overloads hand the inflated root to bind, which resolves the three children in order
 * and builds the holder only when none is null. Otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingResultTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentWritingExplanationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircularProgressIndicator writingExplanationProgress;

  public final TextView writingExplanationTitle;

  public final WritingResultTextView writingText;

  private FragmentWritingExplanationBinding(ConstraintLayout rootView,
      CircularProgressIndicator writingExplanationProgress,
      TextView writingExplanationTitle, WritingResultTextView writingText) {
    this.rootView = rootView;
    this.writingExplanationProgress = writingExplanationProgress;
    this.writingExplanationTitle = writingExplanationTitle;
    this.writingText = writingText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWritingExplanationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWritingExplanationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned root is always
    // the layout's own root. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_writing_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWritingExplanationBinding bind(View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.writing_explanation_progress;
      CircularProgressIndicator writingExplanationProgress = ViewBindings.findChildViewById(rootView, id);
      if (writingExplanationProgress == null) {
        break missingId;
      }

      id = R.id.writing_explanation_title;
      TextView writingExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (writingExplanationTitle == null) {
        break missingId;
      }

      id = R.id.writing_text;
      WritingResultTextView writingText = ViewBindings.findChildViewById(rootView, id);
      if (writingText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other view type makes it throw
      // ClassCastException.
      return new FragmentWritingExplanationBinding((ConstraintLayout) rootView,
          writingExplanationProgress, writingExplanationTitle, writingText);
    }
    // If only writing_text is absent, id last held R.id.writing_text before the break, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
