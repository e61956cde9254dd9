/*
 * Wraps the item_conversation_scenario_skeleton layout: a MaterialCardView root and one child with
 * the skeletonImage id. bind finds that child and throws with its resource name when the child is
 * missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemConversationScenarioSkeletonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a plain View, so any widget may carry this id in the layout and no narrowing cast can
   * fail on it.
   */
  @NonNull
  public final View skeletonImage;

  private ItemConversationScenarioSkeletonBinding(@NonNull MaterialCardView rootView,
      @NonNull View skeletonImage) {
    this.rootView = rootView;
    this.skeletonImage = skeletonImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationScenarioSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationScenarioSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation_scenario_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationScenarioSkeletonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure path after the block can still read
    // which id was being sought.
    int id;
    missingId: {
      id = R.id.skeletonImage;
      View skeletonImage = ViewBindings.findChildViewById(rootView, id);
      if (skeletonImage == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root of another type throws
      // ClassCastException here.
      return new ItemConversationScenarioSkeletonBinding((MaterialCardView) rootView, skeletonImage);
    }
    // Only one lookup can break out, so the message names the skeletonImage entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
