/*
 * Gives typed access to the activity_dict_top layout, whose CoordinatorLayout root holds one
 * required fragment container found by ID. inflate builds the tree and defers to bind, which
 * either returns a complete binding or throws.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

@SuppressWarnings("all")
public final class ActivityDictTopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by ID under the root; bind refuses to build the binding without it.
   */
  @NonNull
  public final FragmentContainerView dictDetailContainer;

  private ActivityDictTopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView dictDetailContainer) {
    this.rootView = rootView;
    this.dictDetailContainer = dictDetailContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root, which bind
    // expects. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dict_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dict_detail_container;
      FragmentContainerView dictDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (dictDetailContainer == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a wrong root type raises
      // ClassCastException here rather than a missing-view error.
      return new ActivityDictTopBinding((CoordinatorLayout) rootView, dictDetailContainer);
    }
    // id still holds dict_detail_container, the only ID checked, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
