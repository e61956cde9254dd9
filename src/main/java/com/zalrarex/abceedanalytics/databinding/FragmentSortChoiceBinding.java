/*
 * Gives typed access to the fragment_sort_choice layout, whose root is a RelativeLayout. The
 * layout holds a header view, two text labels, an image and a SortChoiceView. inflate builds the
 * layout and passes its root to bind. bind checks the five children in a fixed order and throws
 * naming the first missing id. The root is exposed both through getRoot and as the
 * fragmentSortChoice field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.study.sortchoice.SortChoiceView;

public final class FragmentSortChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and uses that value for both constructor
   * parameters.
   */
  @NonNull
  public final RelativeLayout fragmentSortChoice;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView ivCenterResult;

  @NonNull
  public final TextView mainLabel;

  @NonNull
  public final StudyTimeHeaderView sortChoiceHeader;

  @NonNull
  public final SortChoiceView sortChoiceView;

  /**
   * Only bind calls this, after all five lookups succeed, so no field is ever null.
   */
  private FragmentSortChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentSortChoice, @NonNull TextView headerLabel,
      @NonNull ImageView ivCenterResult, @NonNull TextView mainLabel,
      @NonNull StudyTimeHeaderView sortChoiceHeader, @NonNull SortChoiceView sortChoiceView) {
    this.rootView = rootView;
    this.fragmentSortChoice = fragmentSortChoice;
    this.headerLabel = headerLabel;
    this.ivCenterResult = ivCenterResult;
    this.mainLabel = mainLabel;
    this.sortChoiceHeader = sortChoiceHeader;
    this.sortChoiceView = sortChoiceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout_ attributes are not resolved and the
   * view is returned detached.
   */
  @NonNull
  public static FragmentSortChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. parent only supplies layout params, and attachToParent true
   * requires a non-null parent for the addView below.
   */
  @NonNull
  public static FragmentSortChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sort_choice, parent, false);
    // Letting the inflater attach would return parent rather than the inflated root. Appending
    // here keeps bind working on the layout's own RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all five ids. A different root type throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static FragmentSortChoiceBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id in `id`.
    int id;
    // Failed lookups break to the throw below. A completed block always returns, so the throw runs
    // only after a break.
    missingId: {
      RelativeLayout fragmentSortChoice = (RelativeLayout) rootView;

      // id is assigned before each search so it still names the failed view after a break. If
      // header_label and sort_choice_view were both absent, header_label would be reported,
      // because it is checked first.
      id = R.id.header_label;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.iv_center_result;
      ImageView ivCenterResult = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterResult == null) {
        break missingId;
      }

      id = R.id.main_label;
      TextView mainLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainLabel == null) {
        break missingId;
      }

      id = R.id.sort_choice_header;
      StudyTimeHeaderView sortChoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortChoiceHeader == null) {
        break missingId;
      }

      id = R.id.sort_choice_view;
      SortChoiceView sortChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (sortChoiceView == null) {
        break missingId;
      }

      return new FragmentSortChoiceBinding((RelativeLayout) rootView, fragmentSortChoice,
          headerLabel, ivCenterResult, mainLabel, sortChoiceHeader, sortChoiceView);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
