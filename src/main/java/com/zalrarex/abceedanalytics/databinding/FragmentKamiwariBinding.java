/*
 * Binds a layout with a RelativeLayout root to fourteen public view fields: a Button,
 * RelativeLayouts, TextViews and a ScrollView. inflate builds the tree from its layout resource
 * and passes the root to bind. bind looks up thirteen children by ID in order and builds the
 * binding only after all of them are found. The remaining field, container, is the root view
 * itself, so getRoot() and container return the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentKamiwariBinding implements ViewBinding {
  /**
   * Same object as container; it is exposed through getRoot() for the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button TakePicButton;

  @NonNull
  public final RelativeLayout bottomButton;

  @NonNull
  public final RelativeLayout bottomTakePicButtonFrame;

  /**
   * Assigned from the root rather than found by ID, so it exists whenever bind succeeds.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout firstDescription;

  @NonNull
  public final RelativeLayout justSpace;

  @NonNull
  public final RelativeLayout kamiwariTop;

  @NonNull
  public final TextView kamiwariTopText;

  @NonNull
  public final TextView registerCaution;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout secondDescription;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final RelativeLayout thirdDescription;

  @NonNull
  public final TextView thirdTitle;

  /**
   * Only bind calls this; the argument order must match the parameter list, and the call in bind
   * passes them in that same order.
   */
  private FragmentKamiwariBinding(@NonNull RelativeLayout rootView,
      @NonNull Button TakePicButton, @NonNull RelativeLayout bottomButton,
      @NonNull RelativeLayout bottomTakePicButtonFrame, @NonNull RelativeLayout container,
      @NonNull RelativeLayout firstDescription, @NonNull RelativeLayout justSpace,
      @NonNull RelativeLayout kamiwariTop, @NonNull TextView kamiwariTopText,
      @NonNull TextView registerCaution, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout secondDescription, @NonNull TextView secondTitle,
      @NonNull RelativeLayout thirdDescription, @NonNull TextView thirdTitle) {
    this.rootView = rootView;
    this.TakePicButton = TakePicButton;
    this.bottomButton = bottomButton;
    this.bottomTakePicButtonFrame = bottomTakePicButtonFrame;
    this.container = container;
    this.firstDescription = firstDescription;
    this.justSpace = justSpace;
    this.kamiwariTop = kamiwariTop;
    this.kamiwariTopText = kamiwariTopText;
    this.registerCaution = registerCaution;
    this.scrollView = scrollView;
    this.secondDescription = secondDescription;
    this.secondTitle = secondTitle;
    this.thirdDescription = thirdDescription;
    this.thirdTitle = thirdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKamiwariBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKamiwariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout's root, not the parent, even when
    // attaching is requested.
    View root = inflater.inflate(R.layout.fragment_kamiwari, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKamiwariBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // Lookups follow the field order; the order matters only for which ID is reported when
      // several views are missing.
      id = R.id.TakePicButton;
      Button TakePicButton = ViewBindings.findChildViewById(rootView, id);
      if (TakePicButton == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      RelativeLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_takePicButton_frame;
      RelativeLayout bottomTakePicButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomTakePicButtonFrame == null) {
        break missingId;
      }

      // Cast without a lookup: the root is taken as this view, and the constructor call below
      // relies on the same cast type.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.first_description;
      RelativeLayout firstDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstDescription == null) {
        break missingId;
      }

      id = R.id.just_space;
      RelativeLayout justSpace = ViewBindings.findChildViewById(rootView, id);
      if (justSpace == null) {
        break missingId;
      }

      id = R.id.kamiwari_top;
      RelativeLayout kamiwariTop = ViewBindings.findChildViewById(rootView, id);
      if (kamiwariTop == null) {
        break missingId;
      }

      id = R.id.kamiwari_top_text;
      TextView kamiwariTopText = ViewBindings.findChildViewById(rootView, id);
      if (kamiwariTopText == null) {
        break missingId;
      }

      id = R.id.register_caution;
      TextView registerCaution = ViewBindings.findChildViewById(rootView, id);
      if (registerCaution == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_description;
      RelativeLayout secondDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondDescription == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.third_description;
      RelativeLayout thirdDescription = ViewBindings.findChildViewById(rootView, id);
      if (thirdDescription == null) {
        break missingId;
      }

      id = R.id.third_title;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed, so every argument is non-null.
      return new FragmentKamiwariBinding((RelativeLayout) rootView, TakePicButton, bottomButton,
          bottomTakePicButtonFrame, container, firstDescription, justSpace, kamiwariTop,
          kamiwariTopText, registerCaution, scrollView, secondDescription, secondTitle,
          thirdDescription, thirdTitle);
    }
    // If scroll_view is missing, id still equals R.id.scroll_view, so that resource name ends the
    // message and the later IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
