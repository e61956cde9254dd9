/*
 * Holds typed references to an icon and a label inside a small layout whose root is a
 * RelativeLayout. inflate passes the new view to bind, which requires both children and throws a
 * NullPointerException naming whichever id is found missing first.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutSupplementaryTextBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike the ConstraintLayout roots of the other bindings here; bind's cast
   * throws a ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast to AppCompatImageView in bind, so a plain ImageView under this id fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ic;

  @NonNull
  public final TextView label;

  /**
   * Private; bind passes both children only after checking each is non-null.
   */
  private LayoutSupplementaryTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ic, @NonNull TextView label) {
    this.rootView = rootView;
    this.ic = ic;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupplementaryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root explicitly. Setting
   * attachToParent to true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static LayoutSupplementaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_supplementary_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ic first, then label. If ic is missing, label is never searched and the error names
   * ic.
   */
  @NonNull
  public static LayoutSupplementaryTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic;
      AppCompatImageView ic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when both children exist. The root cast to RelativeLayout happens here.
      return new LayoutSupplementaryTextBinding((RelativeLayout) rootView, ic, label);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
