/*
 * Gives typed access to the views of the activity_test_choice layout. The inflate overloads create
 * the tree and pass its root to bind. bind casts the root to RelativeLayout, resolves six children
 * by id, and wraps the divider view in a nested ItemDividerBinding, so the caller gets that
 * sub-layout as a binding rather than a plain View. A missing child aborts with
 * NullPointerException naming its id. The root is stored both privately for getRoot and as the
 * public activityTestChoice field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTestChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  /**
   * Same object as the private root, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout activityTestChoice;

  /**
   * Nested binding built from the view with id devider; its own bind receives that view as its
   * root.
   */
  @NonNull
  public final ItemDividerBinding devider;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar testChoiceToolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewAnalyzeBase;

  @NonNull
  public static ActivityTestChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root is returned, then attaches by hand when asked; attachToParent
    // true with a null parent dereferences null.
    View root = inflater.inflate(R.layout.activity_test_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Assigned before the divider lookup, so a non-RelativeLayout root fails with
      // ClassCastException even when every child is present.
      RelativeLayout activityTestChoice = (RelativeLayout) rootView;

      id = R.id.devider;
      // Found as a plain View because it is not stored directly; only the nested binding built
      // from it is kept.
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemDividerBinding.bind is never given null. Any
      // failure inside it propagates out of this bind unchanged.
      ItemDividerBinding bindingDevider = ItemDividerBinding.bind(devider);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.test_choice_tool_bar;
      Toolbar testChoiceToolBar = ViewBindings.findChildViewById(rootView, id);
      if (testChoiceToolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_analyze_base;
      ViewPager viewAnalyzeBase = ViewBindings.findChildViewById(rootView, id);
      if (viewAnalyzeBase == null) {
        break missingId;
      }

      // The root is cast a second time here, yielding the same object already held in
      // activityTestChoice.
      return new ActivityTestChoiceBinding((RelativeLayout) rootView, actionBar,
          activityTestChoice, bindingDevider, tabs, testChoiceToolBar, tvTitle, viewAnalyzeBase);
    }
    // id still holds the value set just before the failing lookup; for example, a missing tabs
    // view yields a message ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityTestChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull RelativeLayout activityTestChoice,
      @NonNull ItemDividerBinding devider, @NonNull TabLayout tabs,
      @NonNull Toolbar testChoiceToolBar, @NonNull TextView tvTitle,
      @NonNull ViewPager viewAnalyzeBase) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityTestChoice = activityTestChoice;
    this.devider = devider;
    this.tabs = tabs;
    this.testChoiceToolBar = testChoiceToolBar;
    this.tvTitle = tvTitle;
    this.viewAnalyzeBase = viewAnalyzeBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
