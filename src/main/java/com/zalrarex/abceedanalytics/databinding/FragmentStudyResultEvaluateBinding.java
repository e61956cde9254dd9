/*
 * Holds typed references to the views of the fragment_study_result_evaluate layout, so callers can
 * reach them without their own lookups. The inflate overloads build the view tree and pass it to
 * bind. bind finds each required child, casts it to its expected type and creates the instance
 * through the private constructor. bind can also be called directly on a tree inflated elsewhere.
 * An instance exists only after every lookup has succeeded, so a caller never receives a partly
 * filled binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentStudyResultEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentStudyResultCheckIcon;

  @NonNull
  public final ConstraintLayout fragmentStudyResultEvaluate;

  @NonNull
  public final ConstraintLayout fragmentStudyResultEvaluateBottom;

  @NonNull
  public final Button fragmentStudyResultEvaluateButtonNext;

  @NonNull
  public final AppCompatTextView fragmentStudyResultSubmittedText;

  /**
   * Both stubs are bound while still unexpanded, and ViewStub.inflate removes a stub from its
   * parent. These fields therefore point at a detached stub once it has been inflated, and bind
   * has to run before either stub is inflated.
   */
  @NonNull
  public final ViewStub layoutStudyResultEvaluateWithGraph;

  @NonNull
  public final ViewStub layoutStudyResultEvaluateWithoutGraph;

  private FragmentStudyResultEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fragmentStudyResultCheckIcon,
      @NonNull ConstraintLayout fragmentStudyResultEvaluate,
      @NonNull ConstraintLayout fragmentStudyResultEvaluateBottom,
      @NonNull Button fragmentStudyResultEvaluateButtonNext,
      @NonNull AppCompatTextView fragmentStudyResultSubmittedText,
      @NonNull ViewStub layoutStudyResultEvaluateWithGraph,
      @NonNull ViewStub layoutStudyResultEvaluateWithoutGraph) {
    this.rootView = rootView;
    this.fragmentStudyResultCheckIcon = fragmentStudyResultCheckIcon;
    this.fragmentStudyResultEvaluate = fragmentStudyResultEvaluate;
    this.fragmentStudyResultEvaluateBottom = fragmentStudyResultEvaluateBottom;
    this.fragmentStudyResultEvaluateButtonNext = fragmentStudyResultEvaluateButtonNext;
    this.fragmentStudyResultSubmittedText = fragmentStudyResultSubmittedText;
    this.layoutStudyResultEvaluateWithGraph = layoutStudyResultEvaluateWithGraph;
    this.layoutStudyResultEvaluateWithoutGraph = layoutStudyResultEvaluateWithoutGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyResultEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyResultEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. The parent only supplies the root's
    // layout params, and attaching is done below with addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_result_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyResultEvaluateBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block past the return and lands on the throw
    // below. Lookups run in the order written, so only the first absent view is reported.
    missingId: {
      id = R.id.fragment_study_result_check_icon;
      // The cast assumes the layout declares this id on an AppCompatImageView; a view of another
      // type raises ClassCastException instead of the missing-view error.
      AppCompatImageView fragmentStudyResultCheckIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyResultCheckIcon == null) {
        break missingId;
      }

      // The root is cast directly, not searched for. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout fragmentStudyResultEvaluate = (ConstraintLayout) rootView;

      id = R.id.fragment_study_result_evaluate_bottom;
      ConstraintLayout fragmentStudyResultEvaluateBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyResultEvaluateBottom == null) {
        break missingId;
      }

      id = R.id.fragment_study_result_evaluate_button_next;
      Button fragmentStudyResultEvaluateButtonNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyResultEvaluateButtonNext == null) {
        break missingId;
      }

      id = R.id.fragment_study_result_submitted_text;
      AppCompatTextView fragmentStudyResultSubmittedText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyResultSubmittedText == null) {
        break missingId;
      }

      id = R.id.layout_study_result_evaluate_with_graph;
      ViewStub layoutStudyResultEvaluateWithGraph = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyResultEvaluateWithGraph == null) {
        break missingId;
      }

      id = R.id.layout_study_result_evaluate_without_graph;
      ViewStub layoutStudyResultEvaluateWithoutGraph = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyResultEvaluateWithoutGraph == null) {
        break missingId;
      }

      return new FragmentStudyResultEvaluateBinding((ConstraintLayout) rootView,
          fragmentStudyResultCheckIcon, fragmentStudyResultEvaluate,
          fragmentStudyResultEvaluateBottom, fragmentStudyResultEvaluateButtonNext,
          fragmentStudyResultSubmittedText, layoutStudyResultEvaluateWithGraph,
          layoutStudyResultEvaluateWithoutGraph);
    }
    // Example: if the layout lacks the next button, the first three lookups succeed and the break
    // leaves id at R.id.fragment_study_result_evaluate_button_next. The message then ends with
    // that id's resource name in package:id/fragment_study_result_evaluate_button_next form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
