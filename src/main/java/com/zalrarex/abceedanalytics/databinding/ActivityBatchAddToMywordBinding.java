/*
 * Binds the activity_batch_add_to_myword layout, exposing its ConstraintLayout root twice, as
 * getRoot and as activityBatchAddToMyword, plus one required child, fragment_container. inflate
 * passes the fresh view to bind, which throws a NullPointerException naming fragment_container
 * when that child is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ActivityBatchAddToMywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout activityBatchAddToMyword;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityBatchAddToMywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityBatchAddToMyword,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.activityBatchAddToMyword = activityBatchAddToMyword;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchAddToMywordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchAddToMywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_batch_add_to_myword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchAddToMywordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A wrong root type therefore throws
      // ClassCastException and never reaches the message built from id below.
      ConstraintLayout activityBatchAddToMyword = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityBatchAddToMywordBinding((ConstraintLayout) rootView,
          activityBatchAddToMyword, fragmentContainer);
    }
    // Only the fragment_container lookup can break out of the block, so this message can name no
    // other ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
