/*
 * Binds the dictionary search results layout to typed fields, so callers reach its views without
 * repeated lookups. Callers either use an inflate overload, which builds the layout and passes its
 * root to bind, or hand an already inflated root straight to bind. bind looks up five required
 * children in a fixed order and throws on the first one absent, so any binding it returns has
 * every field filled. The fields are final and are set once, in the private constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentDictSearchResultsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot and typed as the layout's
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dictLoadingLabel;

  @NonNull
  public final CircularProgressIndicator dictLoadingProgress;

  @NonNull
  public final LinearLayout dictLoadingView;

  @NonNull
  public final RecyclerView dictSearchResults;

  @NonNull
  public final TextView findOutMoreBtn;

  private FragmentDictSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dictLoadingLabel, @NonNull CircularProgressIndicator dictLoadingProgress,
      @NonNull LinearLayout dictLoadingView, @NonNull RecyclerView dictSearchResults,
      @NonNull TextView findOutMoreBtn) {
    this.rootView = rootView;
    this.dictLoadingLabel = dictLoadingLabel;
    this.dictLoadingProgress = dictLoadingProgress;
    this.dictLoadingView = dictLoadingView;
    this.dictSearchResults = dictSearchResults;
    this.findOutMoreBtn = findOutMoreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without attaching; attaching is done just below, and only on request. A true attachToParent
    // needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_dict_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictSearchResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the ID of that view.
    int id;
    missingId: {
      id = R.id.dict_loading_label;
      TextView dictLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (dictLoadingLabel == null) {
        break missingId;
      }

      id = R.id.dict_loading_progress;
      CircularProgressIndicator dictLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (dictLoadingProgress == null) {
        break missingId;
      }

      id = R.id.dict_loading_view;
      LinearLayout dictLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (dictLoadingView == null) {
        break missingId;
      }

      id = R.id.dict_search_results;
      RecyclerView dictSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (dictSearchResults == null) {
        break missingId;
      }

      id = R.id.find_out_more_btn;
      TextView findOutMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (findOutMoreBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, not the NullPointerException below.
      return new FragmentDictSearchResultsBinding((ConstraintLayout) rootView, dictLoadingLabel,
          dictLoadingProgress, dictLoadingView, dictSearchResults, findOutMoreBtn);
    }
    // Example: if dict_search_results is absent, id still holds R.id.dict_search_results, and the
    // message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
