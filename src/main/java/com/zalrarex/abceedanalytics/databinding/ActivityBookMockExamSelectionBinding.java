/*
 * Binds the activity_book_mock_exam_selection layout. inflate builds the tree and passes its
 * RelativeLayout root to bind. bind looks up the app bar, a FrameLayout container, a title text
 * and a toolbar by id, then hands them to the private constructor. A missing view makes bind throw
 * NullPointerException naming the absent id, so a returned binding has all four references set.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBookMockExamSelectionBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final FrameLayout bookMockExamSelectionContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  private final RelativeLayout rootView;

  private ActivityBookMockExamSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull FrameLayout bookMockExamSelectionContainer,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bookMockExamSelectionContainer = bookMockExamSelectionContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookMockExamSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookMockExamSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation use its layout parameters, while attaching stays false
    // here and happens only through the explicit addView. Calling with attachToParent true and a
    // null parent throws.
    View root = inflater.inflate(R.layout.activity_book_mock_exam_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookMockExamSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order action_bar, container, title, toolbar. After a break, id still
    // holds the id of the first missing view, so the error names exactly that one. If only the
    // toolbar is absent, the message names R.id.toolbar.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.book_mock_exam_selection_container;
      FrameLayout bookMockExamSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookMockExamSelectionContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails here with ClassCastException after all four lookups succeed.
      return new ActivityBookMockExamSelectionBinding((RelativeLayout) rootView, actionBar,
          bookMockExamSelectionContainer, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
