/*
 * Binds the fragment_find_dict_result layout, whose root is itself a RecyclerView with no children
 * looked up. bind only checks for null and casts, and both the private root and the public
 * fragmentFindDictResult field refer to that one view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;

public final class FragmentFindDictResultBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentFindDictResult;

  private FragmentFindDictResultBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentFindDictResult) {
    this.rootView = rootView;
    this.fragmentFindDictResult = fragmentFindDictResult;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindDictResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindDictResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout has no required children, so bind cannot fail on a missing id.
    View root = inflater.inflate(R.layout.fragment_find_dict_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindDictResultBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a binding whose
    // fields are null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView fragmentFindDictResult = (RecyclerView) rootView;

    return new FragmentFindDictResultBinding((RecyclerView) rootView, fragmentFindDictResult);
  }
}
