/*
 * Binds the activity_contents_study_my_word_edit layout to typed fields, reached either through
 * the inflate overloads or by passing an existing root to bind. bind checks thirteen children of
 * the root in a fixed order and, at the first one missing, throws naming its id. Two children are
 * handled differently: bind finds each as a plain View, hands it to a nested binding's bind, and
 * stores that nested binding instead of the view. The root itself is cast to ConstraintLayout and
 * kept both as rootView and as a public field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ActivityContentsStudyMyWordEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and as getRoot's result.
   */
  @NonNull
  public final ConstraintLayout activityContentsStudyMyWordEdit;

  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final Button studyMyWordEditAddItemBtn;

  @NonNull
  public final Button studyMyWordEditDeleteBtn;

  @NonNull
  public final LinearLayout studyMyWordEditEditCtlPnl;

  @NonNull
  public final FrameLayout studyMyWordEditExplanationPnl;

  /**
   * Holds a LayoutStudyListFilterLearnRangeBinding built from the view found under this id, not
   * the view itself.
   */
  @NonNull
  public final LayoutStudyListFilterLearnRangeBinding studyMyWordEditFilterPnl;

  @NonNull
  public final RecyclerView studyMyWordEditListPnl;

  @NonNull
  public final Button studyMyWordEditMoveBtn;

  @NonNull
  public final Button studyMyWordEditOperationToggleBtn;

  /**
   * Holds a LayoutSearchBarBinding built from the view found under studyMyWordEditSearchPnl, not
   * the raw view.
   */
  @NonNull
  public final LayoutSearchBarBinding studyMyWordEditSearchPnl;

  @NonNull
  public final TextView studyMyWordEditTitleTxt;

  @NonNull
  public final Toolbar studyMyWordEditToolBar;

  private ActivityContentsStudyMyWordEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContentsStudyMyWordEdit, @NonNull View border1,
      @NonNull View border2, @NonNull Button studyMyWordEditAddItemBtn,
      @NonNull Button studyMyWordEditDeleteBtn, @NonNull LinearLayout studyMyWordEditEditCtlPnl,
      @NonNull FrameLayout studyMyWordEditExplanationPnl,
      @NonNull LayoutStudyListFilterLearnRangeBinding studyMyWordEditFilterPnl,
      @NonNull RecyclerView studyMyWordEditListPnl, @NonNull Button studyMyWordEditMoveBtn,
      @NonNull Button studyMyWordEditOperationToggleBtn,
      @NonNull LayoutSearchBarBinding studyMyWordEditSearchPnl,
      @NonNull TextView studyMyWordEditTitleTxt, @NonNull Toolbar studyMyWordEditToolBar) {
    this.rootView = rootView;
    this.activityContentsStudyMyWordEdit = activityContentsStudyMyWordEdit;
    this.border1 = border1;
    this.border2 = border2;
    this.studyMyWordEditAddItemBtn = studyMyWordEditAddItemBtn;
    this.studyMyWordEditDeleteBtn = studyMyWordEditDeleteBtn;
    this.studyMyWordEditEditCtlPnl = studyMyWordEditEditCtlPnl;
    this.studyMyWordEditExplanationPnl = studyMyWordEditExplanationPnl;
    this.studyMyWordEditFilterPnl = studyMyWordEditFilterPnl;
    this.studyMyWordEditListPnl = studyMyWordEditListPnl;
    this.studyMyWordEditMoveBtn = studyMyWordEditMoveBtn;
    this.studyMyWordEditOperationToggleBtn = studyMyWordEditOperationToggleBtn;
    this.studyMyWordEditSearchPnl = studyMyWordEditSearchPnl;
    this.studyMyWordEditTitleTxt = studyMyWordEditTitleTxt;
    this.studyMyWordEditToolBar = studyMyWordEditToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentsStudyMyWordEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and is inflated without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentsStudyMyWordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. A null parent
    // combined with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_contents_study_my_word_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentsStudyMyWordEditBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup as it runs, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout activityContentsStudyMyWordEdit = (ConstraintLayout) rootView;

      id = R.id.border1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.studyMyWordEditAddItemBtn;
      Button studyMyWordEditAddItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyMyWordEditAddItemBtn == null) {
        break missingId;
      }

      id = R.id.studyMyWordEditDeleteBtn;
      Button studyMyWordEditDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyMyWordEditDeleteBtn == null) {
        break missingId;
      }

      id = R.id.studyMyWordEditEditCtlPnl;
      LinearLayout studyMyWordEditEditCtlPnl = ViewBindings.findChildViewById(rootView, id);
      if (studyMyWordEditEditCtlPnl == null) {
        break missingId;
      }

      id = R.id.studyMyWordEditExplanationPnl;
      FrameLayout studyMyWordEditExplanationPnl = ViewBindings.findChildViewById(rootView, id);
      if (studyMyWordEditExplanationPnl == null) {
        break missingId;
      }

      id = R.id.studyMyWordEditFilterPnl;
      // Found as a plain View because it serves as the root handed to the nested binding on the
      // next step, not as a typed widget.
      View studyMyWordEditFilterPnl = ViewBindings.findChildViewById(rootView, id);
      if (studyMyWordEditFilterPnl == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Whatever that bind
      // does happens before the lookups that follow, so any failure inside it surfaces ahead of a
      // later missing id.
      LayoutStudyListFilterLearnRangeBinding bindingStudyMyWordEditFilterPnl = LayoutStudyListFilterLearnRangeBinding.bind(studyMyWordEditFilterPnl);

      id = R.id.studyMyWordEditListPnl;
      RecyclerView studyMyWordEditListPnl = ViewBindings.findChildViewById(rootView, id);
      if (studyMyWordEditListPnl == null) {
        break missingId;
      }

      id = R.id.studyMyWordEditMoveBtn;
      Button studyMyWordEditMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyMyWordEditMoveBtn == null) {
        break missingId;
      }

      id = R.id.studyMyWordEditOperationToggleBtn;
      Button studyMyWordEditOperationToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyMyWordEditOperationToggleBtn == null) {
        break missingId;
      }

      id = R.id.studyMyWordEditSearchPnl;
      View studyMyWordEditSearchPnl = ViewBindings.findChildViewById(rootView, id);
      if (studyMyWordEditSearchPnl == null) {
        break missingId;
      }
      // Same pattern as the filter panel: the found view is wrapped in LayoutSearchBarBinding
      // before the title and toolbar lookups run.
      LayoutSearchBarBinding bindingStudyMyWordEditSearchPnl = LayoutSearchBarBinding.bind(studyMyWordEditSearchPnl);

      id = R.id.studyMyWordEditTitleTxt;
      TextView studyMyWordEditTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyMyWordEditTitleTxt == null) {
        break missingId;
      }

      id = R.id.studyMyWordEditToolBar;
      Toolbar studyMyWordEditToolBar = ViewBindings.findChildViewById(rootView, id);
      if (studyMyWordEditToolBar == null) {
        break missingId;
      }

      return new ActivityContentsStudyMyWordEditBinding((ConstraintLayout) rootView,
          activityContentsStudyMyWordEdit, border1, border2, studyMyWordEditAddItemBtn,
          studyMyWordEditDeleteBtn, studyMyWordEditEditCtlPnl, studyMyWordEditExplanationPnl,
          bindingStudyMyWordEditFilterPnl, studyMyWordEditListPnl, studyMyWordEditMoveBtn,
          studyMyWordEditOperationToggleBtn, bindingStudyMyWordEditSearchPnl,
          studyMyWordEditTitleTxt, studyMyWordEditToolBar);
    }
    // Reached only through a break. Example: if every view through studyMyWordEditFilterPnl is
    // found and bound but studyMyWordEditListPnl is missing, id holds R.id.studyMyWordEditListPnl.
    // The message names it, and the filter binding already built is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
