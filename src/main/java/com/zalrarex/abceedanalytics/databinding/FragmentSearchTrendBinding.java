/*
 * Binds the search trend layout: a RelativeLayout root holding a header text view and a ListView.
 * inflate creates the layout and hands it to bind, and bind may also be called on an existing
 * tree. The two child views are required, and the root doubles as the searchTrend field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentSearchTrendBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object as searchTrend.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ListView lvSearchTrend;

  /**
   * Set from the root by cast in bind, not by ID lookup, so it never triggers the missing-view
   * path.
   */
  @NonNull
  public final RelativeLayout searchTrend;

  private FragmentSearchTrendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerText, @NonNull ListView lvSearchTrend,
      @NonNull RelativeLayout searchTrend) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.lvSearchTrend = lvSearchTrend;
    this.searchTrend = searchTrend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching is the only valid combination when no container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params while leaving attachment to addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_search_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTrendBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID below.
    int id;
    // headerText is checked before lv_search_trend, so if both are missing, the message names
    // headerText.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.lv_search_trend;
      ListView lvSearchTrend = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchTrend == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this runs only after both
      // lookups have found their views.
      RelativeLayout searchTrend = (RelativeLayout) rootView;

      return new FragmentSearchTrendBinding((RelativeLayout) rootView, headerText, lvSearchTrend,
          searchTrend);
    }
    // id holds the ID that was not found. getResourceName makes it readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
