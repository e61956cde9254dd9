/*
 * Binds the fragment_other_plans layout: a LinearLayout root holding a RecyclerView and a handle
 * view, both required. inflate hands the inflated root to bind. bind looks up each child by ID and
 * throws a NullPointerException naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentOtherPlansBinding implements ViewBinding {
  /**
   * The only reference to the root; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView otherPlans;

  /**
   * Kept as a plain View, so any view class at sheet_handle is accepted.
   */
  @NonNull
  public final View sheetHandle;

  private FragmentOtherPlansBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView otherPlans, @NonNull View sheetHandle) {
    this.rootView = rootView;
    this.otherPlans = otherPlans;
    this.sheetHandle = sheetHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the LinearLayout itself. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.other_plans;
      RecyclerView otherPlans = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (otherPlans == null) {
        break missingId;
      }

      id = R.id.sheet_handle;
      // No cast here, so only absence, not the view's class, can fail this step.
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout but
      // has both IDs therefore throws ClassCastException here.
      return new FragmentOtherPlansBinding((LinearLayout) rootView, otherPlans, sheetHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
