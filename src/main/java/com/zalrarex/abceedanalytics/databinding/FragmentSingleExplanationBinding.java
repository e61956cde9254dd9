/*
 * Holds typed references to the views of the fragment_single_explanation layout, so callers can
 * reach them without their own id lookups. An instance comes either from inflate, which builds the
 * layout and then passes its root to bind, or from bind called directly on a view tree that
 * already exists. bind looks up each required child by id in a fixed order and throws on the first
 * one it cannot find, so a binding it returns never holds a null field. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and as the fragmentSingleExplanation
 * field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyFooterView;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentSingleExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes that value for both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout fragmentSingleExplanation;

  @NonNull
  public final TextView nextTextview;

  @NonNull
  public final AppBarLayout singleExplanationAppbar;

  @NonNull
  public final FrameLayout singleExplanationAudioBase;

  @NonNull
  public final FrameLayout singleExplanationContent;

  @NonNull
  public final StudyFooterView singleExplanationFooterArea;

  @NonNull
  public final StudyTimeHeaderView singleExplanationHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so all fields are
   * non-null and never change afterwards.
   */
  private FragmentSingleExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentSingleExplanation, @NonNull TextView nextTextview,
      @NonNull AppBarLayout singleExplanationAppbar, @NonNull FrameLayout singleExplanationAudioBase,
      @NonNull FrameLayout singleExplanationContent,
      @NonNull StudyFooterView singleExplanationFooterArea,
      @NonNull StudyTimeHeaderView singleExplanationHeader, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.fragmentSingleExplanation = fragmentSingleExplanation;
    this.nextTextview = nextTextview;
    this.singleExplanationAppbar = singleExplanationAppbar;
    this.singleExplanationAudioBase = singleExplanationAudioBase;
    this.singleExplanationContent = singleExplanationContent;
    this.singleExplanationFooterArea = singleExplanationFooterArea;
    this.singleExplanationHeader = singleExplanationHeader;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML have no container to resolve against,
   * and the view comes back detached.
   */
  @NonNull
  public static FragmentSingleExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params;
   * attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentSingleExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_explanation, parent, false);
    // Attaching through the inflater would make it return parent instead of the inflated root, so
    // the view is appended here and bind still receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: a ConstraintLayout whose descendants carry all eight
   * required ids.
   */
  @NonNull
  public static FragmentSingleExplanationBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id in `id`.
    int id;
    // Every failed lookup breaks to the single throw after this block. A block that finishes
    // always returns, so the throw runs only after a break.
    missingId: {
      // A root of another type fails here with ClassCastException rather than with the
      // missing-view error below.
      ConstraintLayout fragmentSingleExplanation = (ConstraintLayout) rootView;

      // id is set before each search, so after a break it still names the view that was not found.
      // Because lookups run in this order, a layout missing both next_textview and toolbar reports
      // next_textview.
      id = R.id.next_textview;
      TextView nextTextview = ViewBindings.findChildViewById(rootView, id);
      if (nextTextview == null) {
        break missingId;
      }

      id = R.id.single_explanation_appbar;
      AppBarLayout singleExplanationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (singleExplanationAppbar == null) {
        break missingId;
      }

      id = R.id.single_explanation_audio_base;
      FrameLayout singleExplanationAudioBase = ViewBindings.findChildViewById(rootView, id);
      if (singleExplanationAudioBase == null) {
        break missingId;
      }

      id = R.id.single_explanation_content;
      FrameLayout singleExplanationContent = ViewBindings.findChildViewById(rootView, id);
      if (singleExplanationContent == null) {
        break missingId;
      }

      id = R.id.single_explanation_footer_area;
      StudyFooterView singleExplanationFooterArea = ViewBindings.findChildViewById(rootView, id);
      if (singleExplanationFooterArea == null) {
        break missingId;
      }

      id = R.id.single_explanation_header;
      StudyTimeHeaderView singleExplanationHeader = ViewBindings.findChildViewById(rootView, id);
      if (singleExplanationHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new FragmentSingleExplanationBinding((ConstraintLayout) rootView,
          fragmentSingleExplanation, nextTextview, singleExplanationAppbar,
          singleExplanationAudioBase, singleExplanationContent, singleExplanationFooterArea,
          singleExplanationHeader, toolbar, toolbarLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
