/*
 * Binds the category-description layout, a RelativeLayout root with a close text, a description
 * text, a title text and three further RelativeLayouts. The inflate methods produce the tree and
 * delegate to bind; bind searches for six children in turn, reuses the root as the container
 * field, and either builds the instance or throws NullPointerException naming the first id it
 * could not find. All fields are final and non-null once construction succeeds.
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

public final class FragmentCategoryDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView closeText;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout imageDescriptionFrame;

  @NonNull
  public final TextView titleSubscription;

  @NonNull
  public final RelativeLayout topView;

  private FragmentCategoryDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull TextView closeText,
      @NonNull RelativeLayout container, @NonNull TextView description,
      @NonNull RelativeLayout imageDescriptionFrame, @NonNull TextView titleSubscription,
      @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.closeText = closeText;
    this.container = container;
    this.description = description;
    this.imageDescriptionFrame = imageDescriptionFrame;
    this.titleSubscription = titleSubscription;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller adds the root to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the result is the layout's own root even when
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_category_description, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDescriptionBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.base_view;
      RelativeLayout baseView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.close_text;
      TextView closeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      // Not looked up, so id keeps R.id.close_text; this step cannot trigger the break, and a root
      // that is not a RelativeLayout throws ClassCastException here before description is searched
      // for.
      RelativeLayout container = (RelativeLayout) rootView;

      // From here a missing view sets the error to its own id; a tree holding base_view and
      // close_text but lacking description reports description.
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_description_frame;
      RelativeLayout imageDescriptionFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionFrame == null) {
        break missingId;
      }

      id = R.id.title_subscription;
      TextView titleSubscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSubscription == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new FragmentCategoryDescriptionBinding((RelativeLayout) rootView, baseView, closeText,
          container, description, imageDescriptionFrame, titleSubscription, topView);
    }
    // Resolves the id last assigned inside the block into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
