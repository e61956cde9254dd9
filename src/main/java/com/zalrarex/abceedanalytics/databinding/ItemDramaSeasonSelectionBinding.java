/*
 * Wraps the item_drama_season_selection layout, a ConstraintLayout root with one label text view.
 * inflate creates the view and passes it to bind. bind finds the label by ID or throws with its
 * resource name.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

/** @noinspection NullableProblems*/
public final class ItemDramaSeasonSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bind looks up; without it in the layout, every bind call throws.
   */
  @NonNull
  public final TextView dramaSeasonSelectionLabel;

  @NonNull
  public static ItemDramaSeasonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaSeasonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built unattached, so parent only contributes layout params and addView decides attachment.
    View root = inflater.inflate(R.layout.item_drama_season_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemDramaSeasonSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dramaSeasonSelectionLabel) {
    this.rootView = rootView;
    this.dramaSeasonSelectionLabel = dramaSeasonSelectionLabel;
  }

  @NonNull
  public static ItemDramaSeasonSelectionBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the break can only carry drama_season_selection_label.
    missingId: {
      id = R.id.drama_season_selection_label;
      TextView dramaSeasonSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (dramaSeasonSelectionLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDramaSeasonSelectionBinding((ConstraintLayout) rootView,
          dramaSeasonSelectionLabel);
    }
    // The message then ends with id/drama_season_selection_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
