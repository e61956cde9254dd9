/*
 * Binds the views of the fragment_study_top_mode_review layout to typed fields, so callers can
 * reach its spinners, labels, slider, list and button without repeated id lookups. Callers get an
 * instance either from one of the inflate methods, which inflate the layout and pass the root to
 * bind, or by calling bind directly on a view that already holds the layout. bind looks up each
 * child id in a fixed order and casts it to the expected widget type. It builds the object only
 * once every lookup has succeeded. The first id that cannot be found becomes a
 * NullPointerException naming that resource, so bind never returns a partly bound instance.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so each
 * reference stays fixed for the life of the instance.
 */
public final class FragmentStudyTopModeReviewBinding implements ViewBinding {
  /**
   * The inflated or supplied root, which is the same object as fragmentStudyModeReview, because
   * bind passes the root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner acquireStatusPicker;

  @NonNull
  public final View border1;

  @NonNull
  public final LinearLayout categoriesArea;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout fragmentStudyModeReview;

  @NonNull
  public final ConstraintLayout rateFilterContainer;

  @NonNull
  public final View rateFilterTopBorder;

  @NonNull
  public final LinearLayout studyTopModeReviewConditionPnl;

  @NonNull
  public final Spinner studyTopModeReviewDaysFromLastStudiedPicker;

  @NonNull
  public final TextView studyTopModeReviewListHeaderLbl;

  @NonNull
  public final RecyclerView studyTopModeReviewListPnl;

  @NonNull
  public final ImageButton studyTopModeReviewListShuffleBtn;

  @NonNull
  public final TextView studyTopModeReviewRateFilterRateLbl;

  /**
   * Typed as the app's own MultiSlider class, so the layout entry with this id must be that class
   * or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final MultiSlider studyTopModeReviewRateFilterSlider;

  @NonNull
  public final TextView studyTopModeReviewRateFilterSubtitleLbl;

  @NonNull
  public final TextView studyTopModeReviewRateFilterTitleLbl;

  /**
   * A ConstraintLayout Barrier is held like the other views even though it draws nothing, and bind
   * still fails if the layout lacks it.
   */
  @NonNull
  public final Barrier studyTopModeReviewTestCountBarrier;

  @NonNull
  public final TextView studyTopModeReviewTestCountLbl;

  @NonNull
  public final TextView studyTopModeReviewTestCountSubtitleLbl;

  @NonNull
  public final TextView studyTopModeReviewTestCountTitleLbl;

  @NonNull
  public final TextView studyTopModeReviewTestCountUnitLbl;

  @NonNull
  public final ConstraintLayout studyTopModeReviewTestFilterPnl;

  @NonNull
  public final Spinner studyTopModeReviewTestPicker;

  @NonNull
  public final TextView studyTopModeReviewTestTitleLbl;

  @NonNull
  public final Spinner studyTopModeReviewUneasyCountPicker;

  @NonNull
  public final Spinner studyTopModeReviewWayPicker;

  @NonNull
  public final Spinner studyTopModeReviewWrongCountPicker;

  @NonNull
  public final Spinner testTypePicker;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument was
   * found; the constructor stores them without checks.
   */
  private FragmentStudyTopModeReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner acquireStatusPicker, @NonNull View border1,
      @NonNull LinearLayout categoriesArea, @NonNull CoordinatorLayout fragmentStudyModeReview,
      @NonNull ConstraintLayout rateFilterContainer, @NonNull View rateFilterTopBorder,
      @NonNull LinearLayout studyTopModeReviewConditionPnl,
      @NonNull Spinner studyTopModeReviewDaysFromLastStudiedPicker,
      @NonNull TextView studyTopModeReviewListHeaderLbl,
      @NonNull RecyclerView studyTopModeReviewListPnl,
      @NonNull ImageButton studyTopModeReviewListShuffleBtn,
      @NonNull TextView studyTopModeReviewRateFilterRateLbl,
      @NonNull MultiSlider studyTopModeReviewRateFilterSlider,
      @NonNull TextView studyTopModeReviewRateFilterSubtitleLbl,
      @NonNull TextView studyTopModeReviewRateFilterTitleLbl,
      @NonNull Barrier studyTopModeReviewTestCountBarrier,
      @NonNull TextView studyTopModeReviewTestCountLbl,
      @NonNull TextView studyTopModeReviewTestCountSubtitleLbl,
      @NonNull TextView studyTopModeReviewTestCountTitleLbl,
      @NonNull TextView studyTopModeReviewTestCountUnitLbl,
      @NonNull ConstraintLayout studyTopModeReviewTestFilterPnl,
      @NonNull Spinner studyTopModeReviewTestPicker, @NonNull TextView studyTopModeReviewTestTitleLbl,
      @NonNull Spinner studyTopModeReviewUneasyCountPicker,
      @NonNull Spinner studyTopModeReviewWayPicker,
      @NonNull Spinner studyTopModeReviewWrongCountPicker, @NonNull Spinner testTypePicker) {
    this.rootView = rootView;
    this.acquireStatusPicker = acquireStatusPicker;
    this.border1 = border1;
    this.categoriesArea = categoriesArea;
    this.fragmentStudyModeReview = fragmentStudyModeReview;
    this.rateFilterContainer = rateFilterContainer;
    this.rateFilterTopBorder = rateFilterTopBorder;
    this.studyTopModeReviewConditionPnl = studyTopModeReviewConditionPnl;
    this.studyTopModeReviewDaysFromLastStudiedPicker = studyTopModeReviewDaysFromLastStudiedPicker;
    this.studyTopModeReviewListHeaderLbl = studyTopModeReviewListHeaderLbl;
    this.studyTopModeReviewListPnl = studyTopModeReviewListPnl;
    this.studyTopModeReviewListShuffleBtn = studyTopModeReviewListShuffleBtn;
    this.studyTopModeReviewRateFilterRateLbl = studyTopModeReviewRateFilterRateLbl;
    this.studyTopModeReviewRateFilterSlider = studyTopModeReviewRateFilterSlider;
    this.studyTopModeReviewRateFilterSubtitleLbl = studyTopModeReviewRateFilterSubtitleLbl;
    this.studyTopModeReviewRateFilterTitleLbl = studyTopModeReviewRateFilterTitleLbl;
    this.studyTopModeReviewTestCountBarrier = studyTopModeReviewTestCountBarrier;
    this.studyTopModeReviewTestCountLbl = studyTopModeReviewTestCountLbl;
    this.studyTopModeReviewTestCountSubtitleLbl = studyTopModeReviewTestCountSubtitleLbl;
    this.studyTopModeReviewTestCountTitleLbl = studyTopModeReviewTestCountTitleLbl;
    this.studyTopModeReviewTestCountUnitLbl = studyTopModeReviewTestCountUnitLbl;
    this.studyTopModeReviewTestFilterPnl = studyTopModeReviewTestFilterPnl;
    this.studyTopModeReviewTestPicker = studyTopModeReviewTestPicker;
    this.studyTopModeReviewTestTitleLbl = studyTopModeReviewTestTitleLbl;
    this.studyTopModeReviewUneasyCountPicker = studyTopModeReviewUneasyCountPicker;
    this.studyTopModeReviewWayPicker = studyTopModeReviewWayPicker;
    this.studyTopModeReviewWrongCountPicker = studyTopModeReviewWrongCountPicker;
    this.testTypePicker = testTypePicker;
  }

  /**
   * Returns the CoordinatorLayout root, the view to place in a hierarchy or hand back as a
   * fragment's content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentStudyTopModeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When a
   * parent is given but attachToParent is false, LayoutInflater uses it only to build layout
   * params for the root.
   */
  @NonNull
  public static FragmentStudyTopModeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself rather than the parent, which
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_study_top_mode_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view carrying this layout, including one inflated elsewhere; the view must be a
   * CoordinatorLayout, or the root casts throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static FragmentStudyTopModeReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block used as a jump target: any break skips the return and lands on the exception
    // code below, with id still holding the failed lookup.
    missingId: {
      id = R.id.acquire_status_picker;
      // findChildViewById searches the root's descendants for the id and returns null when it is
      // absent. A view found with another type makes the cast throw ClassCastException before the
      // null check is reached.
      Spinner acquireStatusPicker = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (acquireStatusPicker == null) {
        break missingId;
      }

      id = R.id.border_1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.categories_area;
      LinearLayout categoriesArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoriesArea == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is made and id is left unchanged at this
      // step; the cast happens after three lookups have already succeeded.
      CoordinatorLayout fragmentStudyModeReview = (CoordinatorLayout) rootView;

      id = R.id.rate_filter_container;
      ConstraintLayout rateFilterContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateFilterContainer == null) {
        break missingId;
      }

      id = R.id.rate_filter_top_border;
      View rateFilterTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (rateFilterTopBorder == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_condition_pnl;
      LinearLayout studyTopModeReviewConditionPnl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewConditionPnl == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_days_from_last_studied_picker;
      Spinner studyTopModeReviewDaysFromLastStudiedPicker = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewDaysFromLastStudiedPicker == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_list_header_lbl;
      TextView studyTopModeReviewListHeaderLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewListHeaderLbl == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_list_pnl;
      RecyclerView studyTopModeReviewListPnl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewListPnl == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_list_shuffle_btn;
      ImageButton studyTopModeReviewListShuffleBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewListShuffleBtn == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_rate_filter_rate_lbl;
      TextView studyTopModeReviewRateFilterRateLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewRateFilterRateLbl == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_rate_filter_slider;
      // Same pattern for the custom slider: a null result breaks out, and a view of another class
      // fails the cast.
      MultiSlider studyTopModeReviewRateFilterSlider = (MultiSlider) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewRateFilterSlider == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_rate_filter_subtitle_lbl;
      TextView studyTopModeReviewRateFilterSubtitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewRateFilterSubtitleLbl == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_rate_filter_title_lbl;
      TextView studyTopModeReviewRateFilterTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewRateFilterTitleLbl == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_test_count_barrier;
      Barrier studyTopModeReviewTestCountBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewTestCountBarrier == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_test_count_lbl;
      TextView studyTopModeReviewTestCountLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewTestCountLbl == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_test_count_subtitle_lbl;
      TextView studyTopModeReviewTestCountSubtitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewTestCountSubtitleLbl == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_test_count_title_lbl;
      TextView studyTopModeReviewTestCountTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewTestCountTitleLbl == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_test_count_unit_lbl;
      TextView studyTopModeReviewTestCountUnitLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewTestCountUnitLbl == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_test_filter_pnl;
      ConstraintLayout studyTopModeReviewTestFilterPnl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewTestFilterPnl == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_test_picker;
      Spinner studyTopModeReviewTestPicker = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewTestPicker == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_test_title_lbl;
      TextView studyTopModeReviewTestTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewTestTitleLbl == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_uneasy_count_picker;
      Spinner studyTopModeReviewUneasyCountPicker = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewUneasyCountPicker == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_way_picker;
      Spinner studyTopModeReviewWayPicker = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewWayPicker == null) {
        break missingId;
      }

      id = R.id.study_top_mode_review_wrong_count_picker;
      Spinner studyTopModeReviewWrongCountPicker = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewWrongCountPicker == null) {
        break missingId;
      }

      id = R.id.test_type_picker;
      Spinner testTypePicker = (Spinner) ViewBindings.findChildViewById(rootView, id);
      // Getting past this check means all twenty-six looked-up children were found.
      if (testTypePicker == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as fragmentStudyModeReview, so getRoot and that
      // field return the same view.
      return new FragmentStudyTopModeReviewBinding((CoordinatorLayout) rootView, acquireStatusPicker,
          border1, categoriesArea, fragmentStudyModeReview, rateFilterContainer,
          rateFilterTopBorder, studyTopModeReviewConditionPnl,
          studyTopModeReviewDaysFromLastStudiedPicker, studyTopModeReviewListHeaderLbl,
          studyTopModeReviewListPnl, studyTopModeReviewListShuffleBtn,
          studyTopModeReviewRateFilterRateLbl, studyTopModeReviewRateFilterSlider,
          studyTopModeReviewRateFilterSubtitleLbl, studyTopModeReviewRateFilterTitleLbl,
          studyTopModeReviewTestCountBarrier, studyTopModeReviewTestCountLbl,
          studyTopModeReviewTestCountSubtitleLbl, studyTopModeReviewTestCountTitleLbl,
          studyTopModeReviewTestCountUnitLbl, studyTopModeReviewTestFilterPnl,
          studyTopModeReviewTestPicker, studyTopModeReviewTestTitleLbl,
          studyTopModeReviewUneasyCountPicker, studyTopModeReviewWayPicker,
          studyTopModeReviewWrongCountPicker, testTypePicker);
    }
    // Reached only through a break. The lookups run in a fixed order and stop at the first gap, so
    // if border_1 and categories_area were both absent, id holds border_1 and only that name is
    // reported. getResourceName returns the full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface at bind time as a NullPointerException carrying the resource name, not
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
