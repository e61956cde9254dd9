/*
 * Binds the mock exam selection tab layout: under a RelativeLayout root, a divider included as its
 * own nested binding, a ViewPager and a TabLayout. inflate hands the root to bind, which finds the
 * children by ID in that order, stops at the first one missing and throws a NullPointerException
 * naming it. The divider is found as a plain View and passed to ItemDividerBinding.bind, so its
 * field exposes that nested binding instead of the view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBookMockExamSelectionTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the divider view, not the view itself. The spelling
   * devider matches the ID R.id.devider that bind looks up.
   */
  @NonNull
  public final ItemDividerBinding devider;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private FragmentBookMockExamSelectionTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDividerBinding devider, @NonNull ViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.devider = devider;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookMockExamSelectionTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookMockExamSelectionTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_mock_exam_selection_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookMockExamSelectionTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which the error message then names.
    int id;
    missingId: {
      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }
      // The nested bind runs before pager and tabs are looked up, so anything it throws happens
      // before their checks.
      ItemDividerBinding binddevider = ItemDividerBinding.bind(devider);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another class throws ClassCastException.
      return new FragmentBookMockExamSelectionTabBinding((RelativeLayout) rootView, binddevider,
          pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
