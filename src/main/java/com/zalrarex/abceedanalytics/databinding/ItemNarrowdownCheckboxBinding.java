/*
 * Gives typed access to the views of the item_narrowdown_checkbox layout: a RelativeLayout root
 * containing a CircleView, an ImageView inside a FrameLayout, and main and sub TextViews within
 * RelativeLayout groups. inflate creates the tree from the layout and hands its root to bind. bind
 * casts the root, resolves each child by id, and throws with the first missing id or constructs
 * the object. The result holds only final view references; baseView and getRoot() refer to the
 * same root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.circle.CircleView;

public final class ItemNarrowdownCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set by bind to the root view itself rather than to a looked-up child.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final CircleView colorIcon;

  @NonNull
  public final FrameLayout frameCheckbox;

  @NonNull
  public final RelativeLayout frameText;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final RelativeLayout tvMainFrame;

  @NonNull
  public final TextView tvSub;

  /**
   * Private; bind is the only caller and passes only non-null, type-checked views.
   */
  private ItemNarrowdownCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull CircleView colorIcon,
      @NonNull FrameLayout frameCheckbox, @NonNull RelativeLayout frameText,
      @NonNull ImageView ivCheckbox, @NonNull TextView tvMain, @NonNull RelativeLayout tvMainFrame,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.colorIcon = colorIcon;
    this.frameCheckbox = frameCheckbox;
    this.frameText = frameText;
    this.ivCheckbox = ivCheckbox;
    this.tvMain = tvMain;
    this.tvMainFrame = tvMainFrame;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNarrowdownCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNarrowdownCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand so that bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.item_narrowdown_checkbox, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNarrowdownCheckboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return with id holding the lookup that failed. If iv_checkbox is
    // absent, for example, tv_main, tv_main_frame and tv_sub are never searched.
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing child is reported.
      RelativeLayout baseView = (RelativeLayout) rootView;

      id = R.id.color_icon;
      // If a view with this id is not a CircleView, the cast throws rather than reporting a
      // missing view.
      CircleView colorIcon = (CircleView) ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      id = R.id.frame_checkbox;
      FrameLayout frameCheckbox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameCheckbox == null) {
        break missingId;
      }

      id = R.id.frame_text;
      RelativeLayout frameText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameText == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_main_frame;
      RelativeLayout tvMainFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvMainFrame == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned views.
      return new ItemNarrowdownCheckboxBinding((RelativeLayout) rootView, baseView, colorIcon,
          frameCheckbox, frameText, ivCheckbox, tvMain, tvMainFrame, tvSub);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
