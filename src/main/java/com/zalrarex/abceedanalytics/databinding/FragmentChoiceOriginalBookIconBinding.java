/*
 * Binds R.layout.fragment_choice_original_book_icon, a RelativeLayout root with a RecyclerView and
 * a TextView. inflate creates the view tree and passes it to bind, which fetches both children by
 * ID and throws if either one is missing. Unlike several sibling bindings, the root is not stored
 * in a second public field; it is reachable only through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentChoiceOriginalBookIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mybookRecyclerView;

  @NonNull
  public final TextView tvNoData;

  private FragmentChoiceOriginalBookIconBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mybookRecyclerView, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.mybookRecyclerView = mybookRecyclerView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceOriginalBookIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceOriginalBookIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the result is the layout root, which
    // bind requires.
    View root = inflater.inflate(R.layout.fragment_choice_original_book_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceOriginalBookIconBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mybook_recycler_view;
      RecyclerView mybookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mybookRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after both children were found.
      return new FragmentChoiceOriginalBookIconBinding((RelativeLayout) rootView,
          mybookRecyclerView, tvNoData);
    }
    // With the list present but tv_no_data absent, id is still tv_no_data, and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
