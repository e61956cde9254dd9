/*
 * Connects the views of the fragment_recommend_popup layout to typed final fields. inflate creates
 * the tree, optionally adds it to a parent, and passes the root to bind. bind checks eleven child
 * IDs in a fixed order, uses the root itself for the fragmentRecommendPopup slot, and builds the
 * binding only when every lookup succeeds. getRoot then returns that ConstraintLayout root.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentRecommendPopupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout backButton;

  public final ImageView backButtonImage;

  /**
   * A FragmentContainerView is bound here, so this layout includes a slot where other code can
   * place a fragment.
   */
  public final FragmentContainerView baseView;

  public final RelativeLayout closeButton;

  public final ImageView closeButtonImage;

  /**
   * This holds the same object as rootView, because bind passes the root for both constructor
   * arguments. Changes through either reference affect one view.
   */
  public final ConstraintLayout fragmentRecommendPopup;

  public final RelativeLayout popupArea;

  /**
   * This field is typed as AppCompatImageView, unlike the other image fields, which are typed as
   * ImageView. The layout entry for question_button must therefore be that class or a subclass, or
   * the cast in bind fails.
   */
  public final AppCompatImageView questionButton;

  public final NestedScrollView scrollview;

  public final ImageView settingButton;

  public final TextView startButton;

  public final TextView titleTv;

  /**
   * bind is the only caller, and it passes the root twice, first as rootView and again as
   * fragmentRecommendPopup. The argument order must match this parameter list, because several
   * adjacent parameters share a type.
   */
  private FragmentRecommendPopupBinding(ConstraintLayout rootView,
      RelativeLayout backButton, ImageView backButtonImage,
      FragmentContainerView baseView, RelativeLayout closeButton,
      ImageView closeButtonImage, ConstraintLayout fragmentRecommendPopup,
      RelativeLayout popupArea, AppCompatImageView questionButton,
      NestedScrollView scrollview, ImageView settingButton,
      TextView startButton, TextView titleTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonImage = backButtonImage;
    this.baseView = baseView;
    this.closeButton = closeButton;
    this.closeButtonImage = closeButtonImage;
    this.fragmentRecommendPopup = fragmentRecommendPopup;
    this.popupArea = popupArea;
    this.questionButton = questionButton;
    this.scrollview = scrollview;
    this.settingButton = settingButton;
    this.startButton = startButton;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRecommendPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent together with attachToParent true throws NullPointerException at addView.
   */
  public static FragmentRecommendPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated layout is returned rather than the parent, and
    // bind receives the right root.
    View root = inflater.inflate(R.layout.fragment_recommend_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked through ViewBindings.a in alphabetical order, with the root taking the slot of its own
   * ID. The first null result ends the search, and that ID is the one reported.
   */
  public static FragmentRecommendPopupBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_button;
      RelativeLayout backButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_image;
      ImageView backButtonImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButtonImage == null) {
        break missingId;
      }

      id = R.id.base_view;
      FragmentContainerView baseView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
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

      // The root stands in for its own ID, so it needs no ViewBindings.a call and can never be reported
      // missing. This cast runs before the popup_area check, so a root of another type throws
      // ClassCastException even if later views are absent.
      ConstraintLayout fragmentRecommendPopup = (ConstraintLayout) rootView;

      id = R.id.popup_area;
      RelativeLayout popupArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupArea == null) {
        break missingId;
      }

      id = R.id.question_button;
      AppCompatImageView questionButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionButton == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.setting_button;
      ImageView settingButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // By this point the root has already been cast once for fragmentRecommendPopup, so this
      // second cast cannot fail.
      return new FragmentRecommendPopupBinding((ConstraintLayout) rootView, backButton,
          backButtonImage, baseView, closeButton, closeButtonImage, fragmentRecommendPopup,
          popupArea, questionButton, scrollview, settingButton, startButton, titleTv);
    }
    // id still holds the ID whose ViewBindings.a call returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName. The exception type is
    // NullPointerException, even though the cause is a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
