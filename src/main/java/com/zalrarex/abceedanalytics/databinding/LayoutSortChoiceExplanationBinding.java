/*
 * Binds the sort choice explanation layout, whose single required child is a RecyclerView under a
 * RelativeLayout root. bind looks up choice_list and either returns the binding or throws a
 * NullPointerException naming that id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutSortChoiceExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView choiceList;

  private LayoutSortChoiceExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView choiceList) {
    this.rootView = rootView;
    this.choiceList = choiceList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortChoiceExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortChoiceExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root for bind; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_sort_choice_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortChoiceExplanationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.choice_list;
      RecyclerView choiceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root raises ClassCastException.
      return new LayoutSortChoiceExplanationBinding((RelativeLayout) rootView, choiceList);
    }
    // choice_list is the only id tried, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
