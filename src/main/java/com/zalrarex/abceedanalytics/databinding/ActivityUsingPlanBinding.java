/*
 * Holds typed references to a LinearLayout root and to the compare button, fragment container and
 * toolbar inside it. inflate builds the tree from R.layout.activity_using_plan and passes it to
 * bind. bind resolves the three children by ID in a fixed order and throws on the first one that
 * is absent, so a returned binding has every field set.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityUsingPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root under a second name and refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout activityUsingPlan;

  @NonNull
  public final MaterialButton comparePlanBtn;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final Toolbar usingPlanToolBar;

  private ActivityUsingPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUsingPlan, @NonNull MaterialButton comparePlanBtn,
      @NonNull FragmentContainerView container, @NonNull Toolbar usingPlanToolBar) {
    this.rootView = rootView;
    this.activityUsingPlan = activityUsingPlan;
    this.comparePlanBtn = comparePlanBtn;
    this.container = container;
    this.usingPlanToolBar = usingPlanToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it. When
   * attachToParent is false, parent only shapes the root's layout parameters.
   */
  @NonNull
  public static ActivityUsingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_using_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsingPlanBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child is looked up.
      LinearLayout activityUsingPlan = (LinearLayout) rootView;

      id = R.id.comparePlanBtn;
      // The lookup walks the root's children in order and returns the first match in their
      // subtrees. A match that is not a MaterialButton fails here with ClassCastException rather
      // than breaking out.
      MaterialButton comparePlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (comparePlanBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.usingPlanToolBar;
      Toolbar usingPlanToolBar = ViewBindings.findChildViewById(rootView, id);
      if (usingPlanToolBar == null) {
        break missingId;
      }

      return new ActivityUsingPlanBinding((LinearLayout) rootView, activityUsingPlan,
          comparePlanBtn, container, usingPlanToolBar);
    }
    // Reached only through a break, with id naming the lookup that failed. For example, id is
    // R.id.container when the button was found but the container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
