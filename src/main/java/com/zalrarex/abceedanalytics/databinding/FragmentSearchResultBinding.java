/*
 * Binds the search result layout, whose RelativeLayout root holds a RecyclerView, a RelativeLayout
 * used as a loading area and a text view for the empty case. Both inflate overloads create the
 * layout and hand it to bind, and bind can also wrap a tree that already exists. All three child
 * views are required, and bind fails on the first one it cannot find.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike several sibling layouts, the root has no field of its own
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView lvSearchResult;

  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final TextView tvNoResult;

  private FragmentSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lvSearchResult, @NonNull RelativeLayout progressBarLoading,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.lvSearchResult = lvSearchResult;
    this.progressBarLoading = progressBarLoading;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching is done by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID below.
    int id;
    // Checked in the order lv_search_result, progress_bar_loading, tvNoResult. For example, if the
    // last two are both absent, progress_bar_loading is reported.
    missingId: {
      id = R.id.lv_search_result;
      RecyclerView lvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchResult == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // all three lookups have succeeded.
      return new FragmentSearchResultBinding((RelativeLayout) rootView, lvSearchResult,
          progressBarLoading, tvNoResult);
    }
    // id still holds the failed lookup's ID. Its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
