/*
 * Holds typed references to the views of the fragment_part67_test layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and hands it to bind, which looks up each required
 * child by id. bind either returns a complete binding or throws naming the first missing id. The
 * root doubles as fragmentPart67Test, so that field and getRoot give the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.Part67ContentsView;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.common.TimerBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPart67TestBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText dummyEditText;

  /**
   * Same object as the root; bind obtains it by casting rootView, not by a lookup.
   */
  @NonNull
  public final CoordinatorLayout fragmentPart67Test;

  @NonNull
  public final Part67ContentsView part67Contents;

  @NonNull
  public final StudyTimeHeaderView part67TestHeader;

  @NonNull
  public final FragmentContainerView phrasePreviewSheetFragment;

  @NonNull
  public final TimerBarView timer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private; bind is its only caller and has null-checked every argument before calling it.
   */
  private FragmentPart67TestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText dummyEditText,
      @NonNull CoordinatorLayout fragmentPart67Test, @NonNull Part67ContentsView part67Contents,
      @NonNull StudyTimeHeaderView part67TestHeader,
      @NonNull FragmentContainerView phrasePreviewSheetFragment, @NonNull TimerBarView timer,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dummyEditText = dummyEditText;
    this.fragmentPart67Test = fragmentPart67Test;
    this.part67Contents = part67Contents;
    this.part67TestHeader = part67TestHeader;
    this.phrasePreviewSheetFragment = phrasePreviewSheetFragment;
    this.timer = timer;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public static FragmentPart67TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPart67TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the parent only supplies layout params during
    // inflation and the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_part67_test, parent, false);
    // A true attachToParent needs a non-null parent. The view is added before bind runs and
    // remains in the parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPart67TestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dummy_edit_text;
      EditText dummyEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dummyEditText == null) {
        break missingId;
      }

      // The root cast sits after the first two lookups. A root that is not a CoordinatorLayout
      // therefore yields the missing-view exception if app_bar_layout or dummy_edit_text is
      // absent, and a ClassCastException here otherwise.
      CoordinatorLayout fragmentPart67Test = (CoordinatorLayout) rootView;

      id = R.id.part67_contents;
      Part67ContentsView part67Contents = (Part67ContentsView) ViewBindings.findChildViewById(rootView, id);
      if (part67Contents == null) {
        break missingId;
      }

      id = R.id.part67_test_header;
      StudyTimeHeaderView part67TestHeader = (StudyTimeHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (part67TestHeader == null) {
        break missingId;
      }

      id = R.id.phrase_preview_sheet_fragment;
      FragmentContainerView phrasePreviewSheetFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (phrasePreviewSheetFragment == null) {
        break missingId;
      }

      id = R.id.timer;
      TimerBarView timer = (TimerBarView) ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView is cast a second time to supply the
      // root parameter.
      return new FragmentPart67TestBinding((CoordinatorLayout) rootView, appBarLayout, dummyEditText,
          fragmentPart67Test, part67Contents, part67TestHeader, phrasePreviewSheetFragment, timer,
          toolbar, toolbarLayout);
    }
    // Only reached through a break, so id is the first id whose lookup returned null; it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
