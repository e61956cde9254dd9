/*
 * Inflates or wraps the fragment_writing_initial layout and exposes its root ConstraintLayout with
 * six child views, among them a WritingKeyboardView and the remaining-word-count row with its
 * label and text. inflate always goes through bind, which looks each child up by ID in a fixed
 * order and constructs the holder only if all six are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first ID that failed.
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

public final class FragmentWritingInitialBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat remainingWordCount;

  public final TextView remainingWordCountLabel;

  public final TextView remainingWordCountText;

  public final TextView sortTitle;

  public final WritingKeyboardView writingKeyboard;

  public final TextView writingText;

  /**
   * Private; bind is the only caller, so every field is non-null in a constructed instance.
   */
  private FragmentWritingInitialBinding(ConstraintLayout rootView,
      LinearLayoutCompat remainingWordCount,
      TextView remainingWordCountLabel, TextView remainingWordCountText,
      TextView sortTitle, WritingKeyboardView writingKeyboard,
      TextView writingText) {
    this.rootView = rootView;
    this.remainingWordCount = remainingWordCount;
    this.remainingWordCountLabel = remainingWordCountLabel;
    this.remainingWordCountText = remainingWordCountText;
    this.sortTitle = sortTitle;
    this.writingKeyboard = writingKeyboard;
    this.writingText = writingText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWritingInitialBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static FragmentWritingInitialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_writing_initial, parent, false);
    // The inflate call above never attaches, so attaching happens here. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWritingInitialBinding bind(View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.remaining_word_count;
      // findChildViewById searches the root's descendants, not the root view itself.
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

      return new FragmentWritingInitialBinding((ConstraintLayout) rootView, remainingWordCount,
          remainingWordCountLabel, remainingWordCountText, sortTitle, writingKeyboard, writingText);
    }
    // For example, a layout lacking remaining_word_count_text passes the first two lookups and
    // breaks on the third. That entry is reported even when sort_title is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
