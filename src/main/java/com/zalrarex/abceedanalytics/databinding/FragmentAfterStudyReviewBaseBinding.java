/*
 * Maps the fragment_after_study_review_base layout onto typed, non-null view fields. Either
 * inflate overload inflates the layout and hands its root to bind. bind looks up thirteen required
 * children by id in field order, jumps to a single throw at the first one that is absent, and
 * otherwise passes them all to the private constructor. Since only bind reaches that constructor,
 * a built binding has every field set, and getRoot returns the layout's top-level
 * ConstraintLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;

public final class FragmentAfterStudyReviewBaseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to ConstraintLayout, so a layout
   * whose top-level view is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView afterStudyReviewCloseBtn;

  @NonNull
  public final TextView afterStudyReviewDictationBtn;

  /**
   * Media3 PlayerView; the binding only keeps the reference and sets no player on it.
   */
  @NonNull
  public final PlayerView afterStudyReviewDictationPlayer;

  /**
   * Project DonutChart type: the view with this id must inflate as that class, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DonutChart afterStudyReviewDictationResultChart;

  @NonNull
  public final ConstraintLayout afterStudyReviewDictationResultChartContainer;

  @NonNull
  public final TextView afterStudyReviewDictationResultChartTxt;

  @NonNull
  public final LinearLayout afterStudyReviewModeChangeContainer;

  @NonNull
  public final ConstraintLayout afterStudyReviewPlayerIndicator;

  @NonNull
  public final TextView afterStudyReviewQuestionLbl;

  @NonNull
  public final TextView afterStudyReviewQuestionNum;

  @NonNull
  public final TextView afterStudyReviewQuestionNumTotal;

  @NonNull
  public final TextView afterStudyReviewRepeatingBtn;

  /**
   * Host view for child fragments, found by id under the root; unlike the other three bindings,
   * the last field here is not the root itself.
   */
  @NonNull
  public final FragmentContainerView fragmentAfterStudyReviewContainer;

  /**
   * Private, so an instance exists only after bind has found every view; the arguments are stored
   * without checks.
   */
  private FragmentAfterStudyReviewBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView afterStudyReviewCloseBtn,
      @NonNull TextView afterStudyReviewDictationBtn, @NonNull PlayerView afterStudyReviewDictationPlayer,
      @NonNull DonutChart afterStudyReviewDictationResultChart,
      @NonNull ConstraintLayout afterStudyReviewDictationResultChartContainer,
      @NonNull TextView afterStudyReviewDictationResultChartTxt,
      @NonNull LinearLayout afterStudyReviewModeChangeContainer,
      @NonNull ConstraintLayout afterStudyReviewPlayerIndicator,
      @NonNull TextView afterStudyReviewQuestionLbl, @NonNull TextView afterStudyReviewQuestionNum,
      @NonNull TextView afterStudyReviewQuestionNumTotal,
      @NonNull TextView afterStudyReviewRepeatingBtn,
      @NonNull FragmentContainerView fragmentAfterStudyReviewContainer) {
    this.rootView = rootView;
    this.afterStudyReviewCloseBtn = afterStudyReviewCloseBtn;
    this.afterStudyReviewDictationBtn = afterStudyReviewDictationBtn;
    this.afterStudyReviewDictationPlayer = afterStudyReviewDictationPlayer;
    this.afterStudyReviewDictationResultChart = afterStudyReviewDictationResultChart;
    this.afterStudyReviewDictationResultChartContainer = afterStudyReviewDictationResultChartContainer;
    this.afterStudyReviewDictationResultChartTxt = afterStudyReviewDictationResultChartTxt;
    this.afterStudyReviewModeChangeContainer = afterStudyReviewModeChangeContainer;
    this.afterStudyReviewPlayerIndicator = afterStudyReviewPlayerIndicator;
    this.afterStudyReviewQuestionLbl = afterStudyReviewQuestionLbl;
    this.afterStudyReviewQuestionNum = afterStudyReviewQuestionNum;
    this.afterStudyReviewQuestionNumTotal = afterStudyReviewQuestionNumTotal;
    this.afterStudyReviewRepeatingBtn = afterStudyReviewRepeatingBtn;
    this.fragmentAfterStudyReviewContainer = fragmentAfterStudyReviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes get no
   * LayoutParams and the view stays detached.
   */
  @NonNull
  public static FragmentAfterStudyReviewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterStudyReviewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent; parent
    // still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_after_study_review_base, parent, false);
    // attachToParent true needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in field order, so when several are absent the error names the
   * earliest: a layout lacking both afterStudyReviewCloseBtn and afterStudyReviewRepeatingBtn
   * reports the close button. rootView should be the layout root, as inflate provides.
   */
  @NonNull
  public static FragmentAfterStudyReviewBaseBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found, for the error message.
    int id;
    // Every failed lookup breaks out of this block to the one throw below; the success path
    // returns from inside, so control reaches the throw only via a break.
    missingId: {
      id = R.id.afterStudyReviewCloseBtn;
      // findChildViewById returns null when no view under the root has the id; a view that has the
      // id but is another class throws ClassCastException instead of reaching the null check.
      AppCompatImageView afterStudyReviewCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewCloseBtn == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewDictationBtn;
      TextView afterStudyReviewDictationBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationBtn == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewDictationPlayer;
      PlayerView afterStudyReviewDictationPlayer = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationPlayer == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewDictationResultChart;
      DonutChart afterStudyReviewDictationResultChart = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationResultChart == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewDictationResultChartContainer;
      ConstraintLayout afterStudyReviewDictationResultChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationResultChartContainer == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewDictationResultChartTxt;
      TextView afterStudyReviewDictationResultChartTxt = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationResultChartTxt == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewModeChangeContainer;
      LinearLayout afterStudyReviewModeChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewModeChangeContainer == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewPlayerIndicator;
      ConstraintLayout afterStudyReviewPlayerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewPlayerIndicator == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewQuestionLbl;
      TextView afterStudyReviewQuestionLbl = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewQuestionLbl == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewQuestionNum;
      TextView afterStudyReviewQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewQuestionNum == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewQuestionNumTotal;
      TextView afterStudyReviewQuestionNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewQuestionNumTotal == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewRepeatingBtn;
      TextView afterStudyReviewRepeatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewRepeatingBtn == null) {
        break missingId;
      }

      id = R.id.fragmentAfterStudyReviewContainer;
      FragmentContainerView fragmentAfterStudyReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAfterStudyReviewContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast, not looked up, because
      // it is the layout itself.
      return new FragmentAfterStudyReviewBaseBinding((ConstraintLayout) rootView,
          afterStudyReviewCloseBtn, afterStudyReviewDictationBtn, afterStudyReviewDictationPlayer,
          afterStudyReviewDictationResultChart, afterStudyReviewDictationResultChartContainer,
          afterStudyReviewDictationResultChartTxt, afterStudyReviewModeChangeContainer,
          afterStudyReviewPlayerIndicator, afterStudyReviewQuestionLbl, afterStudyReviewQuestionNum,
          afterStudyReviewQuestionNumTotal, afterStudyReviewRepeatingBtn,
          fragmentAfterStudyReviewContainer);
    }
    // getResourceName turns the numeric id into its full package:id/entry name so the message
    // names the view, for example ending in :id/afterStudyReviewQuestionNum when that view is the
    // first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
