/*
 * Binds the image-explanation layout, a RelativeLayout root with a nested RelativeLayout, an
 * ImageView and a TextView, into typed final fields. Both inflate overloads end in bind, which
 * checks three child ids in order and throws on the first missing one, so a returned binding has
 * every view set.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutImageExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Name kept as it stands; it holds the same object as rootView, since bind casts the root into
   * it.
   */
  @NonNull
  public final RelativeLayout ContainerFrame;

  @NonNull
  public final RelativeLayout mainImageFrame;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final TextView tvDownload;

  private LayoutImageExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ContainerFrame, @NonNull RelativeLayout mainImageFrame,
      @NonNull ImageView mainImageView, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ContainerFrame = ContainerFrame;
    this.mainImageFrame = mainImageFrame;
    this.mainImageView = mainImageView;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflation so bind receives this layout's root; the parent only lends layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_image_explanation, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageExplanationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type fails with ClassCastException
      // before any child lookup.
      RelativeLayout ContainerFrame = (RelativeLayout) rootView;

      id = R.id.mainImageFrame;
      RelativeLayout mainImageFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainImageFrame == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      return new LayoutImageExplanationBinding((RelativeLayout) rootView, ContainerFrame,
          mainImageFrame, mainImageView, tvDownload);
    }
    // Lookups stop at the first null, so a layout missing both mainImageView and tvDownload gets a
    // message naming mainImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
