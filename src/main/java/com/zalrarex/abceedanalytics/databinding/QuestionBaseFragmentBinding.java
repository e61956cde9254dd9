/*
 * Gives typed access to the three children of question_base_fragment under a CoordinatorLayout
 * root: the audio BottomBar, the QuestionHeaderView and a ViewPager2. inflate creates the tree
 * without attaching and passes it to bind. bind looks up audioBar, header and viewPager in that
 * order and builds the binding only when all three exist. If one is missing, it throws a
 * NullPointerException naming that id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.BottomBar;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionHeaderView;

public final class QuestionBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomBar audioBar;

  @NonNull
  public final QuestionHeaderView header;

  @NonNull
  public final ViewPager2 viewPager;

  private QuestionBaseFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomBar audioBar, @NonNull QuestionHeaderView header,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.audioBar = audioBar;
    this.header = header;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false ensures bind receives the layout's own root, since an attaching inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.question_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audioBar;
      // The variable's declared type fixes the expected view class: if the view with this id is
      // not a BottomBar, the assignment throws ClassCastException.
      BottomBar audioBar = ViewBindings.findChildViewById(rootView, id);
      if (audioBar == null) {
        break missingId;
      }

      id = R.id.header;
      QuestionHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout follows the lookups, so a missing child is reported before a
      // wrong root type.
      return new QuestionBaseFragmentBinding((CoordinatorLayout) rootView, audioBar, header,
          viewPager);
    }
    // Builds the error text from the resource name of the id that failed; for example, it names
    // header when audioBar was found but header was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
