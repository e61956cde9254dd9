/*
 * Binds the views of the fragment_batch_add_to_my_word_filter layout, whose root is a
 * RelativeLayout. Inside it sit a coordinator layout, an app bar with a collapsing toolbar and a
 * toolbar, a word list, a primary button, a selection frame and supporting layouts. inflate
 * creates the layout and passes its root to bind. bind looks up eleven children by id in order and
 * takes the root itself as fragmentBatchAddToMyWordFilter. The private constructor receives
 * thirteen views in all. The first lookup that returns null ends bind with a NullPointerException
 * that names that id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentBatchAddToMyWordFilterBinding implements ViewBinding {
  /**
   * The same object as fragmentBatchAddToMyWordFilter; getRoot exposes it as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout appBar;

  public final Toolbar batchAddToMyWordFilterNav;

  public final RecyclerView batchAddToMyWordFilterWordList;

  /**
   * Typed as a plain View, so whatever widget carries bottom_border is accepted without a cast.
   */
  public final View bottomBorder;

  public final ConstraintLayout closeFrame;

  public final CoordinatorLayout contentBase;

  /**
   * Not found by id: bind stores the root view here, so it and getRoot always return one object.
   */
  public final RelativeLayout fragmentBatchAddToMyWordFilter;

  public final LinearLayout linearLayout;

  public final Button primaryButton;

  public final FrameLayout selectionView;

  public final CollapsingToolbarLayout toolbarLayout;

  public final LinearLayout topLabelsVStack;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FragmentBatchAddToMyWordFilterBinding(RelativeLayout rootView,
      AppBarLayout appBar, Toolbar batchAddToMyWordFilterNav,
      RecyclerView batchAddToMyWordFilterWordList, View bottomBorder,
      ConstraintLayout closeFrame, CoordinatorLayout contentBase,
      RelativeLayout fragmentBatchAddToMyWordFilter,
      LinearLayout linearLayout, Button primaryButton,
      FrameLayout selectionView, CollapsingToolbarLayout toolbarLayout,
      LinearLayout topLabelsVStack) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.batchAddToMyWordFilterNav = batchAddToMyWordFilterNav;
    this.batchAddToMyWordFilterWordList = batchAddToMyWordFilterWordList;
    this.bottomBorder = bottomBorder;
    this.closeFrame = closeFrame;
    this.contentBase = contentBase;
    this.fragmentBatchAddToMyWordFilter = fragmentBatchAddToMyWordFilter;
    this.linearLayout = linearLayout;
    this.primaryButton = primaryButton;
    this.selectionView = selectionView;
    this.toolbarLayout = toolbarLayout;
    this.topLabelsVStack = topLabelsVStack;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentBatchAddToMyWordFilterBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  public static FragmentBatchAddToMyWordFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the view is added by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_batch_add_to_my_word_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBatchAddToMyWordFilterBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Resource ids are snake_case while the fields are camelCase, so app_bar fills appBar and
      // top_labels_v_stack fills topLabelsVStack.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.batch_add_to_my_word_filter_nav;
      // Toolbar here is the androidx.appcompat class, so a platform android.widget.Toolbar under
      // this id would fail the cast.
      Toolbar batchAddToMyWordFilterNav = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (batchAddToMyWordFilterNav == null) {
        break missingId;
      }

      id = R.id.batch_add_to_my_word_filter_word_list;
      RecyclerView batchAddToMyWordFilterWordList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (batchAddToMyWordFilterWordList == null) {
        break missingId;
      }

      id = R.id.bottom_border;
      // No cast; any view with this id satisfies the lookup, and only a missing one stops bind.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.close_frame;
      ConstraintLayout closeFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeFrame == null) {
        break missingId;
      }

      id = R.id.content_base;
      CoordinatorLayout contentBase = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentBase == null) {
        break missingId;
      }

      // The root view itself is the fragment's layout.
      RelativeLayout fragmentBatchAddToMyWordFilter = (RelativeLayout) rootView;

      // The root step before this line does no lookup, so id still holds content_base until it is
      // replaced here.
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.selection_view;
      FrameLayout selectionView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // A view under this id that is not a CollapsingToolbarLayout throws ClassCastException
      // instead of reaching the null check.
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_labels_v_stack;
      LinearLayout topLabelsVStack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLabelsVStack == null) {
        break missingId;
      }

      // The root is passed both as rootView and as fragmentBatchAddToMyWordFilter; if it is not a
      // RelativeLayout, the cast throws ClassCastException.
      return new FragmentBatchAddToMyWordFilterBinding((RelativeLayout) rootView, appBar,
          batchAddToMyWordFilterNav, batchAddToMyWordFilterWordList, bottomBorder, closeFrame,
          contentBase, fragmentBatchAddToMyWordFilter, linearLayout, primaryButton, selectionView,
          toolbarLayout, topLabelsVStack);
    }
    // Runs only after a break; if content_base is the first id missing, the message names
    // content_base, and later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
