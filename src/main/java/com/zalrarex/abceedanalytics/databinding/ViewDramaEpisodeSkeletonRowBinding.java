/*
 * Binds the episode skeleton row layout, which exposes only its LinearLayout root, so bind needs
 * no child lookups and just wraps the view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ViewDramaEpisodeSkeletonRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDramaEpisodeSkeletonRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDramaEpisodeSkeletonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDramaEpisodeSkeletonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the row's own root is returned; parent, when non-null, supplies layout
    // params, and attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.view_drama_episode_skeleton_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDramaEpisodeSkeletonRowBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView before the cast, even
    // though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout.
    return new ViewDramaEpisodeSkeletonRowBinding((LinearLayout) rootView);
  }
}
