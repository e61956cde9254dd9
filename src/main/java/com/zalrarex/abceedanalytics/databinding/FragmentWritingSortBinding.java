/*
 * Inflates or wraps the fragment_writing_sort layout and exposes its root ConstraintLayout and
 * eight child views, including a FlexboxLayout answer column, a WritingSortChoicesView and a
 * ScrollView. Both inflate overloads end in bind, which looks up the children by ID in this order:
 * answer_column, remaining_word_count, its label and text, sort_choices, sort_title,
 * writing_sort_scrollview and writing_text. The holder is built only when every lookup succeeds;
 * the first failure ends in a NullPointerException naming that ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingSortChoicesView;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentWritingSortBinding implements ViewBinding {
  /**
   * The layout root, reached through getRoot typed as ConstraintLayout rather than View.
   */
  private final ConstraintLayout rootView;

  public final FlexboxLayout answerColumn;

  public final LinearLayoutCompat remainingWordCount;

  public final TextView remainingWordCountLabel;

  public final TextView remainingWordCountText;

  public final WritingSortChoicesView sortChoices;

  public final TextView sortTitle;

  public final ScrollView writingSortScrollview;

  public final TextView writingText;

  /**
   * Private constructor: bind is the only way in, so the eight view fields are never null once
   * set.
   */
  private FragmentWritingSortBinding(ConstraintLayout rootView,
      FlexboxLayout answerColumn, LinearLayoutCompat remainingWordCount,
      TextView remainingWordCountLabel, TextView remainingWordCountText,
      WritingSortChoicesView sortChoices, TextView sortTitle,
      ScrollView writingSortScrollview, TextView writingText) {
    this.rootView = rootView;
    this.answerColumn = answerColumn;
    this.remainingWordCount = remainingWordCount;
    this.remainingWordCountLabel = remainingWordCountLabel;
    this.remainingWordCountText = remainingWordCountText;
    this.sortChoices = sortChoices;
    this.sortTitle = sortTitle;
    this.writingSortScrollview = writingSortScrollview;
    this.writingText = writingText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWritingSortBinding inflate(LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentWritingSortBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself. A
    // non-null parent still lets the inflater apply the root's layout attributes using that
    // parent's params.
    View root = inflater.inflate(R.layout.fragment_writing_sort, parent, false);
    if (attachToParent) {
      // Attaches by hand; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWritingSortBinding bind(View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.answer_column;
      // Lookups match descendants of rootView only, never rootView itself.
      FlexboxLayout answerColumn = ViewBindings.findChildViewById(rootView, id);
      if (answerColumn == null) {
        break missingId;
      }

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

      id = R.id.sort_choices;
      WritingSortChoicesView sortChoices = ViewBindings.findChildViewById(rootView, id);
      if (sortChoices == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.writing_sort_scrollview;
      ScrollView writingSortScrollview = ViewBindings.findChildViewById(rootView, id);
      if (writingSortScrollview == null) {
        break missingId;
      }

      id = R.id.writing_text;
      TextView writingText = ViewBindings.findChildViewById(rootView, id);
      if (writingText == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentWritingSortBinding((ConstraintLayout) rootView, answerColumn,
          remainingWordCount, remainingWordCountLabel, remainingWordCountText, sortChoices,
          sortTitle, writingSortScrollview, writingText);
    }
    // getResourceName maps the stored ID back to its name and throws Resources.NotFoundException
    // if these resources do not know the ID. For example, a missing sort_choices after four good
    // lookups leaves id at R.id.sort_choices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
