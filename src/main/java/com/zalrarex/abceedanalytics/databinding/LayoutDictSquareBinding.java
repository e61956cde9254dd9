/*
 * Binds a square layout made of an outer RelativeLayout root, an inner RelativeLayout and a text
 * label. Both inflate paths end in bind. bind takes the root by cast, then looks up the inner view
 * and the label by id, throwing an exception that names the first one missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutDictSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind assigns it from the root cast rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout baseFrame;

  /**
   * A separate RelativeLayout nested under the root, distinct from baseFrame even though both have
   * the same type.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView textLabel;

  private LayoutDictSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseFrame, @NonNull RelativeLayout baseView,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.baseFrame = baseFrame;
    this.baseView = baseView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDictSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDictSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_dict_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDictSquareBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      // Here the root is cast before any lookup, so a root of the wrong type throws
      // ClassCastException before baseView or textLabel are checked.
      RelativeLayout baseFrame = (RelativeLayout) rootView;

      id = R.id.baseView;
      RelativeLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new LayoutDictSquareBinding((RelativeLayout) rootView, baseFrame, baseView, textLabel);
    }
    // For example, a root containing baseView but not textLabel leaves id as R.id.textLabel, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
