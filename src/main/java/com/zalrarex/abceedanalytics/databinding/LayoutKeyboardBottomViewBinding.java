/*
 * Binds the keyboard bottom view layout, a RelativeLayout root holding one ImageView, into typed
 * final fields. The inflate overloads create the view and pass it to bind, which throws if the
 * image id is absent and otherwise returns a binding whose two layout fields point at the same
 * root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutKeyboardBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView explanationImage;

  /**
   * Same object as rootView; bind casts the root into it rather than looking up an id.
   */
  @NonNull
  public final RelativeLayout layoutKeyboardBottomView;

  private LayoutKeyboardBottomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView explanationImage, @NonNull RelativeLayout layoutKeyboardBottomView) {
    this.rootView = rootView;
    this.explanationImage = explanationImage;
    this.layoutKeyboardBottomView = layoutKeyboardBottomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees this layout's root, with parent used only for layout params;
    // attaching follows by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_keyboard_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The resource id is explanation_image while the field is explanationImage; the lookup uses
      // the snake_case id.
      id = R.id.explanation_image;
      ImageView explanationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (explanationImage == null) {
        break missingId;
      }

      // Only reached after the image is found, so a wrong root type throws ClassCastException only
      // when the child exists.
      RelativeLayout layoutKeyboardBottomView = (RelativeLayout) rootView;

      return new LayoutKeyboardBottomViewBinding((RelativeLayout) rootView, explanationImage,
          layoutKeyboardBottomView);
    }
    // There is only one lookup, so this message always names explanation_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
