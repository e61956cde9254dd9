/*
 * Wraps the item_recommend_and_used_book_list layout, whose root is itself a FragmentContainerView
 * and has no child lookups. The inflate overloads inflate the layout and hand the root to bind,
 * which checks it for null and casts it. The binding exposes that one view both as getRoot and as
 * a public field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ItemRecommendAndUsedBookListBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * This is the same object as rootView, because bind passes the one root view into both.
   */
  @NonNull
  public final FragmentContainerView recommendAndUsedBookList;

  private ItemRecommendAndUsedBookListBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView recommendAndUsedBookList) {
    this.rootView = rootView;
    this.recommendAndUsedBookList = recommendAndUsedBookList;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAndUsedBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAndUsedBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_and_used_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAndUsedBookListBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, and it fires when a caller passes null despite the
    // annotation. There are no child ids, so there is no missing-view error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FragmentContainerView, or ClassCastException is thrown here.
    FragmentContainerView recommendAndUsedBookList = (FragmentContainerView) rootView;
    return new ItemRecommendAndUsedBookListBinding((FragmentContainerView) rootView,
        recommendAndUsedBookList);
  }
}
