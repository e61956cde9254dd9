/*
 * Gives typed access to seven child views of the layout_mock_exam_question_part67 layout under its
 * ConstraintLayout root. These mix app views (StatefulFAB, MockExamWebView), AndroidX views
 * (NestedScrollView, ViewPager2) and a CircleIndicator3 from the circleindicator library. The
 * inflate overloads create the tree and pass it to bind, which resolves the seven ids one after
 * another. bind returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the resource of the first absent id, so callers never receive a
 * partly filled binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.MockExamWebView;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.StatefulFAB;

import me.relex.circleindicator.CircleIndicator3;

public final class LayoutMockExamQuestionPart67Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatefulFAB floatingButton;

  @NonNull
  public final MockExamWebView questionContent;

  @NonNull
  public final NestedScrollView questionContentWrapper;

  @NonNull
  public final LinearLayout selectionDrawer;

  @NonNull
  public final CircleIndicator3 selectionDrawerPagerIndicator;

  @NonNull
  public final ImageView selectionDrawerThumbImage;

  @NonNull
  public final ViewPager2 selectionDrawerViewPager;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private LayoutMockExamQuestionPart67Binding(@NonNull ConstraintLayout rootView,
      @NonNull StatefulFAB floatingButton, @NonNull MockExamWebView questionContent,
      @NonNull NestedScrollView questionContentWrapper, @NonNull LinearLayout selectionDrawer,
      @NonNull CircleIndicator3 selectionDrawerPagerIndicator,
      @NonNull ImageView selectionDrawerThumbImage,
      @NonNull ViewPager2 selectionDrawerViewPager) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.questionContent = questionContent;
    this.questionContentWrapper = questionContentWrapper;
    this.selectionDrawer = selectionDrawer;
    this.selectionDrawerPagerIndicator = selectionDrawerPagerIndicator;
    this.selectionDrawerThumbImage = selectionDrawerThumbImage;
    this.selectionDrawerViewPager = selectionDrawerViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMockExamQuestionPart67Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMockExamQuestionPart67Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned rather than the parent;
    // attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.layout_mock_exam_question_part67, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMockExamQuestionPart67Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by resource name.
    int id;
    // questionContent and questionContent_wrapper are each looked up from rootView, not from each
    // other, so each must exist somewhere below the root. If both are missing, the message names
    // questionContent because it is checked first.
    missingId: {
      id = R.id.floatingButton;
      StatefulFAB floatingButton = (StatefulFAB) ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.questionContent;
      MockExamWebView questionContent = (MockExamWebView) ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.questionContent_wrapper;
      NestedScrollView questionContentWrapper = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (questionContentWrapper == null) {
        break missingId;
      }

      id = R.id.selectionDrawer;
      LinearLayout selectionDrawer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectionDrawer == null) {
        break missingId;
      }

      id = R.id.selectionDrawerPagerIndicator;
      // The cast requires a CircleIndicator3 under this id; another view class throws
      // ClassCastException instead of reaching the missing-view error.
      CircleIndicator3 selectionDrawerPagerIndicator = (CircleIndicator3) ViewBindings.findChildViewById(rootView, id);
      if (selectionDrawerPagerIndicator == null) {
        break missingId;
      }

      id = R.id.selectionDrawerThumbImage;
      ImageView selectionDrawerThumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectionDrawerThumbImage == null) {
        break missingId;
      }

      id = R.id.selectionDrawerViewPager;
      ViewPager2 selectionDrawerViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (selectionDrawerViewPager == null) {
        break missingId;
      }

      // The root cast is the last check, so a tree with all seven children but a root other than
      // ConstraintLayout fails here with ClassCastException.
      return new LayoutMockExamQuestionPart67Binding((ConstraintLayout) rootView, floatingButton,
          questionContent, questionContentWrapper, selectionDrawer, selectionDrawerPagerIndicator,
          selectionDrawerThumbImage, selectionDrawerViewPager);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
