/*
 * Gives typed, non-null access to the nine parts of the brush-up popup layout, with its
 * ConstraintLayout root kept separately for getRoot. inflate creates the layout and hands it to
 * bind; bind can also be called on an existing tree. bind resolves the children one after another
 * and stops at the first that is absent, reporting its resource name in a NullPointerException, so
 * an instance exists only when every lookup succeeded. One field, fragmentBrushUpPopup, is not
 * looked up but is the root itself.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentBrushUpPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final ImageView closeButtonImage;

  /**
   * Holds the same object as rootView, since bind assigns the root here rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout fragmentBrushUpPopup;

  @NonNull
  public final RelativeLayout popupArea;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final LinearLayout selectionBase;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed ConstraintLayout because bind casts the given root to that class both for this field and
   * for fragmentBrushUpPopup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentBrushUpPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout baseView, @NonNull RelativeLayout closeButton,
      @NonNull ImageView closeButtonImage, @NonNull ConstraintLayout fragmentBrushUpPopup,
      @NonNull RelativeLayout popupArea, @NonNull NestedScrollView scrollview,
      @NonNull LinearLayout selectionBase, @NonNull Button startButton,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.closeButton = closeButton;
    this.closeButtonImage = closeButtonImage;
    this.fragmentBrushUpPopup = fragmentBrushUpPopup;
    this.popupArea = popupArea;
    this.scrollview = scrollview;
    this.selectionBase = selectionBase;
    this.startButton = startButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrushUpPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrushUpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added below by
    // hand, and the method still returns a binding whose root is the layout, not parent.
    View root = inflater.inflate(R.layout.fragment_brush_up_popup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrushUpPopupBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // Leaving the block by break skips the return, so control reaches the code after it only when
    // some lookup gave null.
    missingId: {
      id = R.id.base_view;
      LinearLayout baseView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.close_button;
      RelativeLayout closeButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_button_image;
      ImageView closeButtonImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImage == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is reused, so this step can never cause the break,
      // but a root that is not a ConstraintLayout throws ClassCastException here, before
      // popup_area is searched for.
      ConstraintLayout fragmentBrushUpPopup = (ConstraintLayout) rootView;

      id = R.id.popup_area;
      RelativeLayout popupArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupArea == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.selection_base;
      LinearLayout selectionBase = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectionBase == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; the root cast repeats the one made for
      // fragmentBrushUpPopup.
      return new FragmentBrushUpPopupBinding((ConstraintLayout) rootView, baseView, closeButton,
          closeButtonImage, fragmentBrushUpPopup, popupArea, scrollview, selectionBase, startButton,
          titleTv);
    }
    // id still holds the id whose lookup returned null, so the message names that view, for
    // example com.zalrarex.abceedanalytics:id/start_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
