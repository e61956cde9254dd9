/*
 * Binds the consecutive-learning layout, a ConstraintLayout holding a circular progress indicator,
 * a state icon and a Lottie completion animation. inflate builds the tree and passes it to bind,
 * which finds the three views by id and returns a binding only if all of them are present. The
 * fields are final and public, so callers work with the indicator, icon and animation directly
 * through them.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ViewConsecutiveLearningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final ImageView imageStateIcon;

  @NonNull
  public final LottieAnimationView lottieCompletionAnimation;

  private ViewConsecutiveLearningBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularProgressIndicator,
      @NonNull ImageView imageStateIcon,
      @NonNull LottieAnimationView lottieCompletionAnimation) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.imageStateIcon = imageStateIcon;
    this.lottieCompletionAnimation = lottieCompletionAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsecutiveLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConsecutiveLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root, so bind receives that root and not
    // parent.
    View root = inflater.inflate(R.layout.view_consecutive_learning, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConsecutiveLearningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run in the order progress indicator, icon, animation; the first null ends the block
    // with its id kept.
    missingId: {
      id = R.id.circularProgressIndicator;
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.imageStateIcon;
      ImageView imageStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageStateIcon == null) {
        break missingId;
      }

      id = R.id.lottieCompletionAnimation;
      LottieAnimationView lottieCompletionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieCompletionAnimation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ViewConsecutiveLearningBinding((ConstraintLayout) rootView,
          circularProgressIndicator, imageStateIcon, lottieCompletionAnimation);
    }
    // For example, a layout lacking only the animation view yields a message with the resource
    // name for R.id.lottieCompletionAnimation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
