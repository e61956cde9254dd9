package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the {@code fragment_trial_task} layout file.
 * See {@link ViewBinding} interface for details.
 */
public final class FragmentTrialTaskBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot returns. bind casts the view it is given to
   * ConstraintLayout, so the layout root must stay that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the views that corresponds to "fragment_container" bind target id.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A reference to the views that corresponds to "header_bar_layout" bind target id.
   */
  @NonNull
  public final AppBarLayout headerBarLayout;

  /**
   * A reference to the views that corresponds to "title" bind target id.
   */
  @NonNull
  public final TextView title;

  /**
   * A reference to the views that corresponds to "tool_bar" bind target id.
   */
  @NonNull
  public final Toolbar toolBar;

  private FragmentTrialTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppBarLayout headerBarLayout,
      @NonNull TextView title, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.headerBarLayout = headerBarLayout;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view.
    // Adding happens just below, so passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trial_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break the id names the first missing
    // view. The checks run in this order, so only that first missing id is reported.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header_bar_layout;
      AppBarLayout headerBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBarLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all four views were found. Any other root type fails this cast with a
      // ClassCastException.
      return new FragmentTrialTaskBinding((ConstraintLayout) rootView, fragmentContainer,
          headerBarLayout, title, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
