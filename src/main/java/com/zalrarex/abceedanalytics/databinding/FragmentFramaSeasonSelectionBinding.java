/*
 * Binds the fragment_frama_season_selection layout. inflate builds the tree, and bind fetches a
 * RecyclerView, a label and a CardView handle by id, in that order, failing on the first one
 * missing. The ConstraintLayout root has no public field and is reachable only through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentFramaSeasonSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dramaSeasonList;

  @NonNull
  public final TextView seasonSelectionLabel;

  /**
   * Here the handle is a CardView, so a sheet_handle view of another class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final CardView sheetHandle;

  private FragmentFramaSeasonSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dramaSeasonList, @NonNull TextView seasonSelectionLabel,
      @NonNull CardView sheetHandle) {
    this.rootView = rootView;
    this.dramaSeasonList = dramaSeasonList;
    this.seasonSelectionLabel = seasonSelectionLabel;
    this.sheetHandle = sheetHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFramaSeasonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFramaSeasonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the return value the inflated root.
    View root = inflater.inflate(R.layout.fragment_frama_season_selection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFramaSeasonSelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case entries; the R.id names must match the layout exactly
      // as written.
      id = R.id.dramaSeasonList;
      RecyclerView dramaSeasonList = ViewBindings.findChildViewById(rootView, id);
      if (dramaSeasonList == null) {
        break missingId;
      }

      id = R.id.seasonSelectionLabel;
      TextView seasonSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelectionLabel == null) {
        break missingId;
      }

      id = R.id.sheet_handle;
      CardView sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this happens only after
      // all three children were found.
      return new FragmentFramaSeasonSelectionBinding((ConstraintLayout) rootView, dramaSeasonList,
          seasonSelectionLabel, sheetHandle);
    }
    // The message names the first id whose lookup failed, in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
