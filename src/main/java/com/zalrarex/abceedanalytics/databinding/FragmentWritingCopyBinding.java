/*
 * Inflates or wraps the fragment_writing_copy layout and exposes its root ConstraintLayout and
 * seven child views as final fields. Both inflate overloads end in bind, which looks up every
 * child by ID and constructs the holder only once all are found, so each public field is non-null
 * in any instance a caller receives. A failed lookup instead ends in a NullPointerException naming
 * the first absent ID in lookup order.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingKeyboardView;

public final class FragmentWritingCopyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat remainingWordCount;

  public final TextView remainingWordCountLabel;

  public final TextView remainingWordCountText;

  public final TextView sortTitle;

  public final WritingKeyboardView writingKeyboard;

  public final TextView writingText;

  public final LinearLayoutCompat writingTextContainer;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentWritingCopyBinding(ConstraintLayout rootView,
      LinearLayoutCompat remainingWordCount,
      TextView remainingWordCountLabel, TextView remainingWordCountText,
      TextView sortTitle, WritingKeyboardView writingKeyboard,
      TextView writingText, LinearLayoutCompat writingTextContainer) {
    this.rootView = rootView;
    this.remainingWordCount = remainingWordCount;
    this.remainingWordCountLabel = remainingWordCountLabel;
    this.remainingWordCountText = remainingWordCountText;
    this.sortTitle = sortTitle;
    this.writingKeyboard = writingKeyboard;
    this.writingText = writingText;
    this.writingTextContainer = writingTextContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWritingCopyBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is left detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentWritingCopyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the layout
    // root rather than the parent. A non-null parent still lets the inflater build matching layout
    // params. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_writing_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWritingCopyBinding bind(View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.remaining_word_count;
      LinearLayoutCompat remainingWordCount = ViewBindings.findChildViewById(rootView, id);
      if (remainingWordCount == null) {
        break missingId;
      }

      id = R.id.remaining_word_count_label;
      TextView remainingWordCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingWordCountLabel == null) {
        break missingId;
      }

      id = R.id.remaining_word_count_text;
      TextView remainingWordCountText = ViewBindings.findChildViewById(rootView, id);
      if (remainingWordCountText == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.writing_keyboard;
      WritingKeyboardView writingKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (writingKeyboard == null) {
        break missingId;
      }

      id = R.id.writing_text;
      TextView writingText = ViewBindings.findChildViewById(rootView, id);
      if (writingText == null) {
        break missingId;
      }

      id = R.id.writing_text_container;
      LinearLayoutCompat writingTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (writingTextContainer == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new FragmentWritingCopyBinding((ConstraintLayout) rootView, remainingWordCount,
          remainingWordCountLabel, remainingWordCountText, sortTitle, writingKeyboard, writingText,
          writingTextContainer);
    }
    // Turns the last ID assigned before the break into its resource name. For example, if
    // writing_keyboard is absent, the four earlier checks pass and id holds R.id.writing_keyboard,
    // so the message names that entry even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
