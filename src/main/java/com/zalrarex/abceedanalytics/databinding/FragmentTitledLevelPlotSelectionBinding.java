/*
 * Binds the titled level plot selection layout and exposes its ConstraintLayout root twice, as
 * rootView and as fragmentTitledLevelPlotSelection. Next to the root it exposes a nested
 * ConstraintLayout, a LinearLayout and three TextViews. bind resolves those five children by ID in
 * order and throws a NullPointerException naming the first missing one. inflate only creates the
 * tree, optionally attaches it, and calls bind.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentTitledLevelPlotSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same reference as rootView, because bind fills it with the root view itself rather
   * than a child lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentTitledLevelPlotSelection;

  /**
   * Read with the ConstraintLayout type in bind, so a different widget class under frame_layout
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView levelNum;

  @NonNull
  public final LinearLayout scale;

  @NonNull
  public final TextView tango;

  @NonNull
  public final TextView tangoNum;

  /**
   * Private, so bind is the only caller, and bind calls it only after all five child lookups
   * succeed.
   */
  private FragmentTitledLevelPlotSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentTitledLevelPlotSelection, @NonNull ConstraintLayout frameLayout,
      @NonNull TextView levelNum, @NonNull LinearLayout scale, @NonNull TextView tango,
      @NonNull TextView tangoNum) {
    this.rootView = rootView;
    this.fragmentTitledLevelPlotSelection = fragmentTitledLevelPlotSelection;
    this.frameLayout = frameLayout;
    this.levelNum = levelNum;
    this.scale = scale;
    this.tango = tango;
    this.tangoNum = tangoNum;
  }

  @NonNull
  public static FragmentTitledLevelPlotSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitledLevelPlotSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual attach below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_titled_level_plot_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitledLevelPlotSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException, not with the missing-ID message.
      ConstraintLayout fragmentTitledLevelPlotSelection = (ConstraintLayout) rootView;
      // Each null lookup stores its ID and breaks out. For example, if frame_layout and level_num
      // are found but scale is not, id becomes R.id.scale and tango and tango_num are skipped.
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frame_layout);
      if (frameLayout == null) {
        id = R.id.frame_layout;
        break missingId;
      }
      TextView levelNum = ViewBindings.findChildViewById(rootView, R.id.level_num);
      if (levelNum == null) {
        id = R.id.level_num;
        break missingId;
      }
      LinearLayout scale = ViewBindings.findChildViewById(rootView, R.id.scale);
      if (scale == null) {
        id = R.id.scale;
        break missingId;
      }
      TextView tango = ViewBindings.findChildViewById(rootView, R.id.tango);
      if (tango == null) {
        id = R.id.tango;
        break missingId;
      }
      // tango and tango_num are separate IDs; each must be present, and each is checked on its
      // own.
      TextView tangoNum = ViewBindings.findChildViewById(rootView, R.id.tango_num);
      if (tangoNum == null) {
        id = R.id.tango_num;
        break missingId;
      }
      // The second cast of the same root gives the object already held in
      // fragmentTitledLevelPlotSelection.
      return new FragmentTitledLevelPlotSelectionBinding((ConstraintLayout) rootView,
          fragmentTitledLevelPlotSelection, frameLayout, levelNum, scale, tango, tangoNum);
    }
    // Reached only after a break; the message ends with the package:type/entry name of the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
