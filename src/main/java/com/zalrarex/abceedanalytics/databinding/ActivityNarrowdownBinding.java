/*
 * Maps the activity_narrowdown layout onto fields: a ConstraintLayout root with a buttonNarrowDown
 * Button, an lvNarrowDown RecyclerView, a title TextView, a Toolbar, a tvEmpty TextView and a
 * tvReset MaterialButton. Either inflate overload builds the view tree and calls bind. bind checks
 * the six children in order and throws, naming the first id it cannot find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityNarrowdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so it gives the root under its own id name.
   */
  @NonNull
  public final ConstraintLayout activityNarrowdown;

  @NonNull
  public final Button buttonNarrowDown;

  @NonNull
  public final RecyclerView lvNarrowDown;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final Toolbar narrowDownToolBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final MaterialButton tvReset;

  private ActivityNarrowdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityNarrowdown, @NonNull Button buttonNarrowDown,
      @NonNull RecyclerView lvNarrowDown, @NonNull TextView mainTitle,
      @NonNull Toolbar narrowDownToolBar, @NonNull TextView tvEmpty,
      @NonNull MaterialButton tvReset) {
    this.rootView = rootView;
    this.activityNarrowdown = activityNarrowdown;
    this.buttonNarrowDown = buttonNarrowDown;
    this.lvNarrowDown = lvNarrowDown;
    this.mainTitle = mainTitle;
    this.narrowDownToolBar = narrowDownToolBar;
    this.tvEmpty = tvEmpty;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNarrowdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNarrowdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; the addView below attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_narrowdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNarrowdownBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type throws ClassCastException before any child is
    // searched.
    ConstraintLayout view = (ConstraintLayout) rootView;

    int id;
    // The lookups run in field order, and the first null result breaks out with id set to that
    // lookup, so later views are never searched.
    missingId: {
      id = R.id.button_narrow_down;
      Button buttonNarrowDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonNarrowDown == null) {
        break missingId;
      }

      id = R.id.lv_narrow_down;
      RecyclerView lvNarrowDown = ViewBindings.findChildViewById(rootView, id);
      if (lvNarrowDown == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.narrow_down_tool_bar;
      Toolbar narrowDownToolBar = ViewBindings.findChildViewById(rootView, id);
      if (narrowDownToolBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      // findChildViewById is generic, so the MaterialButton type of this local decides the cast; a
      // view of another class at tv_reset throws ClassCastException here rather than the
      // missing-id error.
      MaterialButton tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new ActivityNarrowdownBinding((ConstraintLayout) rootView, view, buttonNarrowDown,
          lvNarrowDown, mainTitle, narrowDownToolBar, tvEmpty, tvReset);
    }
    // For example, if tv_empty is absent, the button, list, title and toolbar are found first, and
    // the message carries the resource name of tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
