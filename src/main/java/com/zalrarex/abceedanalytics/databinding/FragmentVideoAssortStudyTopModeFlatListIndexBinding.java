/*
 * Inflates or wraps the fragment_video_assort_study_top_mode_flat_list_index layout, whose
 * LinearLayoutCompat root holds one required RecyclerView exposed as a final field. Both inflate
 * overloads finish in bind, which either returns a filled binding or throws a NullPointerException
 * naming the list's id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentVideoAssortStudyTopModeFlatListIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView videoAssortStudyTopModeFlatListIndexList;

  private FragmentVideoAssortStudyTopModeFlatListIndexBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView videoAssortStudyTopModeFlatListIndexList) {
    this.rootView = rootView;
    this.videoAssortStudyTopModeFlatListIndexList = videoAssortStudyTopModeFlatListIndexList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAssortStudyTopModeFlatListIndexBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAssortStudyTopModeFlatListIndexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below so bind gets the
    // inflated root, and attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_video_assort_study_top_mode_flat_list_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAssortStudyTopModeFlatListIndexBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name a missing view.
    int id;
    missingId: {
      // With a single lookup, a break here can only mean this list id was absent, so it is always
      // the id the message names.
      id = R.id.video_assort_study_top_mode_flat_list_index_list;
      RecyclerView videoAssortStudyTopModeFlatListIndexList = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopModeFlatListIndexList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, even when the list was
      // found.
      return new FragmentVideoAssortStudyTopModeFlatListIndexBinding((LinearLayoutCompat) rootView,
          videoAssortStudyTopModeFlatListIndexList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
