/*
 * Binds the views of the fragment_auto_transition_banner_page layout: the campaign, image, left,
 * main and right areas, two images and three texts. inflate builds the layout and calls bind. bind
 * finds ten children by id in order under a RelativeLayout root. It takes the root itself as the
 * container field, which needs no lookup. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException that names it.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentAutoTransitionBannerPageBinding implements ViewBinding {
  /**
   * Holds the same object as container; getRoot returns it typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout campaignArea;

  /**
   * Never looked up by id: bind assigns the root view here, so it and getRoot refer to one view.
   */
  public final RelativeLayout container;

  public final ImageView fullImage;

  public final RelativeLayout imageArea;

  public final ImageView ivLeft;

  public final ConstraintLayout leftArea;

  public final RelativeLayout mainArea;

  public final RelativeLayout rightArea;

  public final AppCompatTextView textMain;

  public final TextView textRight;

  public final AppCompatTextView textSub;

  /**
   * Private; bind is the only caller, and it has null-checked every looked-up view.
   */
  private FragmentAutoTransitionBannerPageBinding(RelativeLayout rootView,
      RelativeLayout campaignArea, RelativeLayout container,
      ImageView fullImage, RelativeLayout imageArea, ImageView ivLeft,
      ConstraintLayout leftArea, RelativeLayout mainArea,
      RelativeLayout rightArea, AppCompatTextView textMain,
      TextView textRight, AppCompatTextView textSub) {
    this.rootView = rootView;
    this.campaignArea = campaignArea;
    this.container = container;
    this.fullImage = fullImage;
    this.imageArea = imageArea;
    this.ivLeft = ivLeft;
    this.leftArea = leftArea;
    this.mainArea = mainArea;
    this.rightArea = rightArea;
    this.textMain = textMain;
    this.textRight = textRight;
    this.textSub = textSub;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentAutoTransitionBannerPageBinding inflate(LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container LayoutParams are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  public static FragmentAutoTransitionBannerPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_transition_banner_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAutoTransitionBannerPageBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.campaignArea;
      // Must be a RelativeLayout under this id, or the cast throws ClassCastException.
      RelativeLayout campaignArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (campaignArea == null) {
        break missingId;
      }

      // The root view itself is the container.
      RelativeLayout container = (RelativeLayout) rootView;

      // The container step does no lookup and never breaks, so id still holds the campaignArea
      // value only until this assignment replaces it.
      id = R.id.fullImage;
      ImageView fullImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.imageArea;
      RelativeLayout imageArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.leftArea;
      // leftArea is the one area typed as a ConstraintLayout, so a RelativeLayout placed under
      // this id would fail the cast.
      ConstraintLayout leftArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftArea == null) {
        break missingId;
      }

      id = R.id.mainArea;
      RelativeLayout mainArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainArea == null) {
        break missingId;
      }

      id = R.id.rightArea;
      RelativeLayout rightArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightArea == null) {
        break missingId;
      }

      id = R.id.textMain;
      AppCompatTextView textMain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      id = R.id.textRight;
      // Declared as TextView, unlike textMain and textSub, so any TextView subclass placed here is
      // accepted.
      TextView textRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.textSub;
      AppCompatTextView textSub = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as container, so both fields hold the same
      // object, and it must be a RelativeLayout or the cast throws.
      return new FragmentAutoTransitionBannerPageBinding((RelativeLayout) rootView, campaignArea,
          container, fullImage, imageArea, ivLeft, leftArea, mainArea, rightArea, textMain,
          textRight, textSub);
    }
    // id identifies the first view found missing; if fullImage is absent, the message names
    // fullImage even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
