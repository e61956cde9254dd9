/*
 * Holds typed references to the lesson detail bottom sheet layout: a scroll view, a background
 * image, a star icon with two count views, title and summary labels, and two LinearLayout
 * containers with their header labels. inflate produces the view tree and passes its root to bind,
 * which resolves each child by id in a fixed order. A missing child aborts with a
 * NullPointerException carrying its resource name. Construction happens only after all lookups
 * pass, so every field is non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.RollableNumberView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentLessonDetailBottomSheetBinding implements ViewBinding {
  /**
   * Same view as fragmentLessonDetailBottomSheet. bind supplies the root for both, one exposed
   * through getRoot and one as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView fragmentLessonDetailBottomScrollView;

  @NonNull
  public final ConstraintLayout fragmentLessonDetailBottomSheet;

  @NonNull
  public final ShapeableImageView lessonBgImg;

  @NonNull
  public final LinearLayout lessonDetailBottomSheetPurposeList;

  @NonNull
  public final AppCompatImageView lessonDetailBottomSheetStar;

  /**
   * Typed as the app's RollableNumberView. The view at this id must be that class or a subclass,
   * or bind fails on the cast.
   */
  @NonNull
  public final RollableNumberView lessonDetailBottomSheetStarCount;

  @NonNull
  public final TextView lessonDetailBottomSheetTotalStarCount;

  @NonNull
  public final LinearLayout lessonDetailBottomSheetTrainingList;

  @NonNull
  public final TextView lessonSummaryLbl;

  @NonNull
  public final TextView lessonTitleLbl;

  @NonNull
  public final TextView purposeOfLearningHeaderLbl;

  @NonNull
  public final TextView trainingListHeaderLbl;

  /**
   * Private, so only bind can create instances, and only once all views are resolved.
   */
  private FragmentLessonDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView fragmentLessonDetailBottomScrollView,
      @NonNull ConstraintLayout fragmentLessonDetailBottomSheet,
      @NonNull ShapeableImageView lessonBgImg,
      @NonNull LinearLayout lessonDetailBottomSheetPurposeList,
      @NonNull AppCompatImageView lessonDetailBottomSheetStar,
      @NonNull RollableNumberView lessonDetailBottomSheetStarCount,
      @NonNull TextView lessonDetailBottomSheetTotalStarCount,
      @NonNull LinearLayout lessonDetailBottomSheetTrainingList, @NonNull TextView lessonSummaryLbl,
      @NonNull TextView lessonTitleLbl, @NonNull TextView purposeOfLearningHeaderLbl,
      @NonNull TextView trainingListHeaderLbl) {
    this.rootView = rootView;
    this.fragmentLessonDetailBottomScrollView = fragmentLessonDetailBottomScrollView;
    this.fragmentLessonDetailBottomSheet = fragmentLessonDetailBottomSheet;
    this.lessonBgImg = lessonBgImg;
    this.lessonDetailBottomSheetPurposeList = lessonDetailBottomSheetPurposeList;
    this.lessonDetailBottomSheetStar = lessonDetailBottomSheetStar;
    this.lessonDetailBottomSheetStarCount = lessonDetailBottomSheetStarCount;
    this.lessonDetailBottomSheetTotalStarCount = lessonDetailBottomSheetTotalStarCount;
    this.lessonDetailBottomSheetTrainingList = lessonDetailBottomSheetTrainingList;
    this.lessonSummaryLbl = lessonSummaryLbl;
    this.lessonTitleLbl = lessonTitleLbl;
    this.purposeOfLearningHeaderLbl = purposeOfLearningHeaderLbl;
    this.trainingListHeaderLbl = trainingListHeaderLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout params from XML cannot be resolved, and the
    // caller is left to attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root itself while still
    // using parent for layout params. Attachment is then done separately.
    View root = inflater.inflate(R.layout.fragment_lesson_detail_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so breaking from this block leaves id on the view
    // that was not found. The single return inside is the only success path.
    missingId: {
      id = R.id.fragment_lesson_detail_bottom_scroll_view;
      NestedScrollView fragmentLessonDetailBottomScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLessonDetailBottomScrollView == null) {
        break missingId;
      }

      // This root cast comes after the scroll view lookup. A missing scroll view is therefore
      // reported before a wrong root type could raise ClassCastException.
      ConstraintLayout fragmentLessonDetailBottomSheet = (ConstraintLayout) rootView;

      id = R.id.lesson_bg_img;
      ShapeableImageView lessonBgImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (lessonBgImg == null) {
        break missingId;
      }

      id = R.id.lesson_detail_bottom_sheet_purpose_list;
      LinearLayout lessonDetailBottomSheetPurposeList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lessonDetailBottomSheetPurposeList == null) {
        break missingId;
      }

      id = R.id.lesson_detail_bottom_sheet_star;
      AppCompatImageView lessonDetailBottomSheetStar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lessonDetailBottomSheetStar == null) {
        break missingId;
      }

      id = R.id.lesson_detail_bottom_sheet_star_count;
      // A view with this id but of a different class throws ClassCastException here rather than
      // reaching the missing-id path.
      RollableNumberView lessonDetailBottomSheetStarCount = (RollableNumberView) ViewBindings.findChildViewById(rootView, id);
      if (lessonDetailBottomSheetStarCount == null) {
        break missingId;
      }

      id = R.id.lesson_detail_bottom_sheet_total_star_count;
      TextView lessonDetailBottomSheetTotalStarCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonDetailBottomSheetTotalStarCount == null) {
        break missingId;
      }

      id = R.id.lesson_detail_bottom_sheet_training_list;
      LinearLayout lessonDetailBottomSheetTrainingList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lessonDetailBottomSheetTrainingList == null) {
        break missingId;
      }

      id = R.id.lesson_summary_lbl;
      TextView lessonSummaryLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonSummaryLbl == null) {
        break missingId;
      }

      id = R.id.lesson_title_lbl;
      TextView lessonTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonTitleLbl == null) {
        break missingId;
      }

      id = R.id.purpose_of_learning_header_lbl;
      TextView purposeOfLearningHeaderLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purposeOfLearningHeaderLbl == null) {
        break missingId;
      }

      id = R.id.training_list_header_lbl;
      TextView trainingListHeaderLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trainingListHeaderLbl == null) {
        break missingId;
      }

      // The root is passed twice, once cast for the private field and once as
      // fragmentLessonDetailBottomSheet.
      return new FragmentLessonDetailBottomSheetBinding((ConstraintLayout) rootView,
          fragmentLessonDetailBottomScrollView, fragmentLessonDetailBottomSheet, lessonBgImg,
          lessonDetailBottomSheetPurposeList, lessonDetailBottomSheetStar,
          lessonDetailBottomSheetStarCount, lessonDetailBottomSheetTotalStarCount,
          lessonDetailBottomSheetTrainingList, lessonSummaryLbl, lessonTitleLbl,
          purposeOfLearningHeaderLbl, trainingListHeaderLbl);
    }
    // For example, if only training_list_header_lbl is absent, the first ten lookups succeed and
    // the last check breaks with id equal to R.id.training_list_header_lbl. Its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
