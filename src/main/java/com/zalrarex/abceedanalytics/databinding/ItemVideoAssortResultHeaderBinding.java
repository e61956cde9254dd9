package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

/**
 * Holds the one child view of item_video_assort_result_header. The root itself is not exposed as a
 * separate field.
 */
public final class ItemVideoAssortResultHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemVideoAssortResultSceneNum;

  private ItemVideoAssortResultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemVideoAssortResultSceneNum) {
    this.rootView = rootView;
    this.itemVideoAssortResultSceneNum = itemVideoAssortResultSceneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVideoAssortResultHeaderBinding} from the provided {@link LayoutInflater}.
   */
  @NonNull
  public static ItemVideoAssortResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemVideoAssortResultHeaderBinding} from the provided {@link LayoutInflater}
   * and parent ViewGroup.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated layout will be attached to
   * {@code parent}.  Even if {@code attachToParent} is {@code false}, the LayoutParams are still
   * used to create the root view if {@code parent} is non-null.
   */
  @NonNull
  public static ItemVideoAssortResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item root rather than the parent. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_assort_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to the corresponding
   * {@link ItemVideoAssortResultHeaderBinding}.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemVideoAssortResultHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; without it bind throws and no binding is created.
      id = R.id.itemVideoAssortResultSceneNum;
      TextView itemVideoAssortResultSceneNum = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortResultSceneNum == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemVideoAssortResultHeaderBinding((ConstraintLayout) rootView,
          itemVideoAssortResultSceneNum);
    }
    // Reached only through the break above, so id always names itemVideoAssortResultSceneNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
