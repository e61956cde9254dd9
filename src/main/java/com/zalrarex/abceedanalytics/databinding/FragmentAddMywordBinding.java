/*
 * Binds a RelativeLayout-rooted layout with a base view, a top view, an image description frame,
 * and texts for the title, description, caution and close action. inflate creates the root, and
 * bind resolves each child by ID before the private constructor stores them. The root doubles as
 * the addMyword field, so that field and getRoot refer to the same view. A missing child stops
 * binding with a NullPointerException naming its ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentAddMywordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addMyword;

  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView caution;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout imageDescriptionFrame;

  @NonNull
  public final TextView titleSubscription;

  @NonNull
  public final RelativeLayout topView;

  private FragmentAddMywordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addMyword, @NonNull RelativeLayout baseView,
      @NonNull TextView caution, @NonNull TextView closeText, @NonNull TextView description,
      @NonNull RelativeLayout imageDescriptionFrame, @NonNull TextView titleSubscription,
      @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.addMyword = addMyword;
    this.baseView = baseView;
    this.caution = caution;
    this.closeText = closeText;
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
  public static FragmentAddMywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false keeps the returned view this layout's own root, which bind
    // requires to be a RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_add_myword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMywordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message below.
    int id;
    // Every lookup below breaks out of this block on null. id is always assigned before any break,
    // since the first break follows the base_view assignment.
    missingId: {
      // The cast comes first and needs no ID. A root that is not a RelativeLayout therefore fails
      // with ClassCastException before any lookup, and id is first assigned only at base_view.
      RelativeLayout addMyword = (RelativeLayout) rootView;

      id = R.id.base_view;
      RelativeLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.caution;
      TextView caution = ViewBindings.findChildViewById(rootView, id);
      if (caution == null) {
        break missingId;
      }

      id = R.id.close_text;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageDescriptionFrame;
      RelativeLayout imageDescriptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionFrame == null) {
        break missingId;
      }

      id = R.id.titleSubscription;
      TextView titleSubscription = ViewBindings.findChildViewById(rootView, id);
      if (titleSubscription == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as addMyword, so both
      // fields hold the same view.
      return new FragmentAddMywordBinding((RelativeLayout) rootView, addMyword, baseView, caution,
          closeText, description, imageDescriptionFrame, titleSubscription, topView);
    }
    // For example, a layout that has base_view and caution but lacks close_text fails here with
    // the resource name of close_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
