/*
 * Binds the fragment_study_top_vertical_child layout, whose RelativeLayout root must contain a
 * ListView with id lv_vertical_vc; the inflate methods inflate the layout and bind wraps the root
 * and that list.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class FragmentStudyTopVerticalChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvVerticalVc;

  private FragmentStudyTopVerticalChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvVerticalVc) {
    this.rootView = rootView;
    this.lvVerticalVc = lvVerticalVc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTopVerticalChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTopVerticalChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_top_vertical_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTopVerticalChildBinding bind(@NonNull View rootView) {
    // With a single required view, the id is used directly instead of the labeled-block pattern,
    // and a view of another type under this id throws ClassCastException.
    ListView lvVerticalVc = (ListView) ViewBindings.findChildViewById(rootView, R.id.lv_vertical_vc);
    if (lvVerticalVc == null) {
      // The exception message carries the full resource name of lv_vertical_vc, in
      // package:type/entry form.
      String missingId = rootView.getResources().getResourceName(R.id.lv_vertical_vc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child is found, so a root that is not a RelativeLayout
    // surfaces as ClassCastException instead of the missing-view error.
    return new FragmentStudyTopVerticalChildBinding((RelativeLayout) rootView, lvVerticalVc);
  }
}
