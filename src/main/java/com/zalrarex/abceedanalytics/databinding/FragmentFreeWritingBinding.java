/*
 * Binds the fragment_free_writing layout, whose fourteen required children include the app's own
 * FontScaleStepper and FreeWritingTimerView. The inflate overloads build the tree and pass its
 * root to bind. bind searches the whole tree below the root for each id in a fixed order and casts
 * the root to ConstraintLayout. Any missing id ends with a NullPointerException naming it.
 * Otherwise the private constructor stores all fifteen views, and the root is reachable through
 * both getRoot and fragmentFreeWriting.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.FontScaleStepper;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingTimerView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFreeWritingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup's return type is inferred from this field type, so a view with the font_stepper id
   * that is not a FontScaleStepper throws ClassCastException during bind.
   */
  @NonNull
  public final FontScaleStepper fontStepper;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentFreeWriting;

  @NonNull
  public final AppCompatEditText freeWritingAnswerEditTxt;

  @NonNull
  public final FrameLayout freeWritingAnswerPnl;

  @NonNull
  public final ImageView freeWritingAnswerPnlDrawerKnob;

  @NonNull
  public final ConstraintLayout freeWritingAnswerPnlMovableArea;

  @NonNull
  public final LinearLayoutCompat freeWritingHeader;

  @NonNull
  public final LinearLayoutCompat freeWritingInformationPnl;

  @NonNull
  public final TabLayout freeWritingTab;

  @NonNull
  public final TextView freeWritingWordCount;

  @NonNull
  public final ViewPager2 freeWritingWorkPager;

  @NonNull
  public final AppCompatImageButton inputResetBtn;

  @NonNull
  public final AppCompatImageButton studyCloseBtn;

  @NonNull
  public final AppCompatButton studyGradeBtn;

  /**
   * Checked like fontStepper: the view with the study_timer id must be a FreeWritingTimerView.
   */
  @NonNull
  public final FreeWritingTimerView studyTimer;

  /**
   * Called only from bind, after every view has been found. Several parameters share a type, such
   * as the two LinearLayoutCompat and the two AppCompatImageButton views, so their order is not
   * checked by the compiler.
   */
  private FragmentFreeWritingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontScaleStepper fontStepper, @NonNull ConstraintLayout fragmentFreeWriting,
      @NonNull AppCompatEditText freeWritingAnswerEditTxt,
      @NonNull FrameLayout freeWritingAnswerPnl,
      @NonNull ImageView freeWritingAnswerPnlDrawerKnob,
      @NonNull ConstraintLayout freeWritingAnswerPnlMovableArea,
      @NonNull LinearLayoutCompat freeWritingHeader,
      @NonNull LinearLayoutCompat freeWritingInformationPnl, @NonNull TabLayout freeWritingTab,
      @NonNull TextView freeWritingWordCount, @NonNull ViewPager2 freeWritingWorkPager,
      @NonNull AppCompatImageButton inputResetBtn, @NonNull AppCompatImageButton studyCloseBtn,
      @NonNull AppCompatButton studyGradeBtn, @NonNull FreeWritingTimerView studyTimer) {
    this.rootView = rootView;
    this.fontStepper = fontStepper;
    this.fragmentFreeWriting = fragmentFreeWriting;
    this.freeWritingAnswerEditTxt = freeWritingAnswerEditTxt;
    this.freeWritingAnswerPnl = freeWritingAnswerPnl;
    this.freeWritingAnswerPnlDrawerKnob = freeWritingAnswerPnlDrawerKnob;
    this.freeWritingAnswerPnlMovableArea = freeWritingAnswerPnlMovableArea;
    this.freeWritingHeader = freeWritingHeader;
    this.freeWritingInformationPnl = freeWritingInformationPnl;
    this.freeWritingTab = freeWritingTab;
    this.freeWritingWordCount = freeWritingWordCount;
    this.freeWritingWorkPager = freeWritingWorkPager;
    this.inputResetBtn = inputResetBtn;
    this.studyCloseBtn = studyCloseBtn;
    this.studyGradeBtn = studyGradeBtn;
    this.studyTimer = studyTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater only uses parent for layout params and returns the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_free_writing, parent, false);
    // attachToParent true requires a non-null parent; addView would throw otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeWritingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // font_stepper is looked up before the root is cast, so it is the first id reported if the
      // layout lacks it.
      id = R.id.font_stepper;
      FontScaleStepper fontStepper = ViewBindings.findChildViewById(rootView, id);
      if (fontStepper == null) {
        break missingId;
      }

      // Because the cast sits after the first lookup, a wrong root type throws ClassCastException
      // only once font_stepper has been found, and before the other children are checked.
      ConstraintLayout fragmentFreeWriting = (ConstraintLayout) rootView;

      id = R.id.free_writing_answer_edit_txt;
      AppCompatEditText freeWritingAnswerEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingAnswerEditTxt == null) {
        break missingId;
      }

      id = R.id.free_writing_answer_pnl;
      FrameLayout freeWritingAnswerPnl = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingAnswerPnl == null) {
        break missingId;
      }

      id = R.id.free_writing_answer_pnl_drawer_knob;
      ImageView freeWritingAnswerPnlDrawerKnob = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingAnswerPnlDrawerKnob == null) {
        break missingId;
      }

      id = R.id.free_writing_answer_pnl_movable_area;
      // findChildViewById searches every descendant, not only direct children, so this nested
      // ConstraintLayout is found wherever it sits under the root.
      ConstraintLayout freeWritingAnswerPnlMovableArea = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingAnswerPnlMovableArea == null) {
        break missingId;
      }

      id = R.id.free_writing_header;
      LinearLayoutCompat freeWritingHeader = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingHeader == null) {
        break missingId;
      }

      id = R.id.free_writing_information_pnl;
      LinearLayoutCompat freeWritingInformationPnl = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingInformationPnl == null) {
        break missingId;
      }

      id = R.id.free_writing_tab;
      TabLayout freeWritingTab = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingTab == null) {
        break missingId;
      }

      id = R.id.free_writing_word_count;
      TextView freeWritingWordCount = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingWordCount == null) {
        break missingId;
      }

      id = R.id.free_writing_work_pager;
      ViewPager2 freeWritingWorkPager = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingWorkPager == null) {
        break missingId;
      }

      id = R.id.input_reset_btn;
      AppCompatImageButton inputResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputResetBtn == null) {
        break missingId;
      }

      id = R.id.study_close_btn;
      AppCompatImageButton studyCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyCloseBtn == null) {
        break missingId;
      }

      id = R.id.study_grade_btn;
      AppCompatButton studyGradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyGradeBtn == null) {
        break missingId;
      }

      id = R.id.study_timer;
      FreeWritingTimerView studyTimer = ViewBindings.findChildViewById(rootView, id);
      if (studyTimer == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; swapping studyCloseBtn and
      // inputResetBtn, both AppCompatImageButton, would compile but bind each field to the other
      // view.
      return new FragmentFreeWritingBinding((ConstraintLayout) rootView, fontStepper,
          fragmentFreeWriting, freeWritingAnswerEditTxt, freeWritingAnswerPnl,
          freeWritingAnswerPnlDrawerKnob, freeWritingAnswerPnlMovableArea, freeWritingHeader,
          freeWritingInformationPnl, freeWritingTab, freeWritingWordCount, freeWritingWorkPager,
          inputResetBtn, studyCloseBtn, studyGradeBtn, studyTimer);
    }
    // id still holds the failed lookup's id; if only study_timer is absent, the message ends in
    // "com.zalrarex.abceedanalytics:id/study_timer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
