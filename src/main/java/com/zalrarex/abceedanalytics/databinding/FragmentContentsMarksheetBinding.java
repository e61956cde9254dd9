/*
 * Wraps the inflated fragment_contents_marksheet layout so callers get each required child view as
 * a typed final field instead of looking it up by id. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves the ids in turn, casts each view to its declared type
 * and passes them all to the private constructor. The root must be a RelativeLayout and is exposed
 * both through getRoot and the fragmentContentsMarksheet field, so the two name the same object.
 * If any id is absent beneath the root, bind throws rather than returning a partial binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class FragmentContentsMarksheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout audioBase;

  @NonNull
  public final LinearLayout bottomBaseView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final AppBarLayout contentsExplanationBarLayout;

  @NonNull
  public final Toolbar contentsExplanationToolbar;

  @NonNull
  public final EditText dummyEditText;

  /**
   * Kept private and reached through getRoot to meet the ViewBinding contract; it holds the same
   * view object as fragmentContentsMarksheet.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind stores the root view itself here, so the layout needs no child with a
   * matching id for this field.
   */
  @NonNull
  public final RelativeLayout fragmentContentsMarksheet;

  @NonNull
  public final TextView gradeTextview;

  @NonNull
  public final ImageView handleImageView;

  @NonNull
  public final RelativeLayout layoutHandle;

  @NonNull
  public final RecyclerView lvMarkSheet;

  @NonNull
  public final StudyTimeHeaderView part34TestHeader;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private FragmentContentsMarksheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout audioBase, @NonNull LinearLayout bottomBaseView,
      @NonNull RelativeLayout bottomView, @NonNull AppBarLayout contentsExplanationBarLayout,
      @NonNull Toolbar contentsExplanationToolbar, @NonNull EditText dummyEditText,
      @NonNull RelativeLayout fragmentContentsMarksheet, @NonNull TextView gradeTextview,
      @NonNull ImageView handleImageView, @NonNull RelativeLayout layoutHandle,
      @NonNull RecyclerView lvMarkSheet, @NonNull StudyTimeHeaderView part34TestHeader,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.audioBase = audioBase;
    this.bottomBaseView = bottomBaseView;
    this.bottomView = bottomView;
    this.contentsExplanationBarLayout = contentsExplanationBarLayout;
    this.contentsExplanationToolbar = contentsExplanationToolbar;
    this.dummyEditText = dummyEditText;
    this.fragmentContentsMarksheet = fragmentContentsMarksheet;
    this.gradeTextview = gradeTextview;
    this.handleImageView = handleImageView;
    this.layoutHandle = layoutHandle;
    this.lvMarkSheet = lvMarkSheet;
    this.part34TestHeader = part34TestHeader;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflater has no parent to build layout
   * params for the root.
   */
  @NonNull
  public static FragmentContentsMarksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentsMarksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so the parent only supplies layout params; the
    // view is added by hand below, and that path needs a non-null parent or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contents_marksheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the new root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentContentsMarksheetBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its id is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it while id
    // still holds the id being resolved. A complete run returns from inside the block and never
    // reaches that code. For example, if audioBase and bottom_base_view are found but bottom_view
    // is not, control leaves the block with id equal to R.id.bottom_view.
    missingId: {
      id = R.id.audioBase;
      // A view that exists but has another class fails at this cast with a ClassCastException
      // instead of the missing-view message; the null check only covers absence.
      FrameLayout audioBase = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioBase == null) {
        break missingId;
      }

      id = R.id.bottom_base_view;
      LinearLayout bottomBaseView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBaseView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      RelativeLayout bottomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contents_explanation_bar_layout;
      AppBarLayout contentsExplanationBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentsExplanationBarLayout == null) {
        break missingId;
      }

      id = R.id.contents_explanation_toolbar;
      Toolbar contentsExplanationToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (contentsExplanationToolbar == null) {
        break missingId;
      }

      id = R.id.dummy_edit_text;
      EditText dummyEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dummyEditText == null) {
        break missingId;
      }

      // This cast has no lookup in front of it, so a root that is not a RelativeLayout fails here
      // with a ClassCastException before the later ids are checked.
      RelativeLayout fragmentContentsMarksheet = (RelativeLayout) rootView;

      id = R.id.grade_textview;
      TextView gradeTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gradeTextview == null) {
        break missingId;
      }

      id = R.id.handle_image_view;
      ImageView handleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (handleImageView == null) {
        break missingId;
      }

      id = R.id.layout_handle;
      RelativeLayout layoutHandle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHandle == null) {
        break missingId;
      }

      id = R.id.lv_mark_sheet;
      RecyclerView lvMarkSheet = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvMarkSheet == null) {
        break missingId;
      }

      id = R.id.part34_test_header;
      StudyTimeHeaderView part34TestHeader = (StudyTimeHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (part34TestHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as fragmentContentsMarksheet.
      return new FragmentContentsMarksheetBinding((RelativeLayout) rootView, audioBase,
          bottomBaseView, bottomView, contentsExplanationBarLayout, contentsExplanationToolbar,
          dummyEditText, fragmentContentsMarksheet, gradeTextview, handleImageView, layoutHandle,
          lvMarkSheet, part34TestHeader, toolbarLayout);
    }
    // getResourceName returns the full package:type/entry form, so the example above gives a
    // message like "Missing required view with ID: <package>:id/bottom_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
