/*
 * Binds the layout_user_icon layout, a ConstraintLayout root holding a ShapeableImageView and a
 * TextView, to typed fields. inflate builds the tree and defers to bind. bind treats the root
 * itself as userIcon and looks up the two children by id. If either child is absent, bind throws a
 * NullPointerException with that child's resource name instead of returning a binding.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutUserIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, exposed under its own name; bind passes the same cast object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout userIcon;

  @NonNull
  public final ShapeableImageView userIconImg;

  @NonNull
  public final TextView userIconText;

  private LayoutUserIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout userIcon, @NonNull ShapeableImageView userIconImg,
      @NonNull TextView userIconText) {
    this.rootView = rootView;
    this.userIcon = userIcon;
    this.userIconImg = userIconImg;
    this.userIconText = userIconText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the result is detached and the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attachment, if wanted,
    // is done by addView below on a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserIconBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by its resource name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before the
      // children are checked.
      ConstraintLayout userIcon = (ConstraintLayout) rootView;

      // userIconImg is checked before userIconText, so if both are absent the image's id is the
      // one reported.
      id = R.id.userIconImg;
      ShapeableImageView userIconImg = ViewBindings.findChildViewById(rootView, id);
      if (userIconImg == null) {
        break missingId;
      }

      id = R.id.userIconText;
      TextView userIconText = ViewBindings.findChildViewById(rootView, id);
      if (userIconText == null) {
        break missingId;
      }

      return new LayoutUserIconBinding((ConstraintLayout) rootView, userIcon, userIconImg,
          userIconText);
    }
    // The message names the failing child, e.g. ending in id/userIconText when the text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
