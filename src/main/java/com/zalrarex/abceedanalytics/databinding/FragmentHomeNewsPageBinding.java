/*
 * Wraps a layout whose root view is itself a RecyclerView, so binding needs no lookups by ID:
 * inflate builds the view tree from the layout resource and hands it to bind, which casts the root
 * and exposes it both as getRoot() and as newsListView.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentHomeNewsPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView newsListView;

  private FragmentHomeNewsPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView newsListView) {
    this.rootView = rootView;
    this.newsListView = newsListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_news_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewsPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and newsListView are the same object; a root of any other type makes this cast
    // throw ClassCastException.
    RecyclerView newsListView = (RecyclerView) rootView;

    return new FragmentHomeNewsPageBinding((RecyclerView) rootView, newsListView);
  }
}
