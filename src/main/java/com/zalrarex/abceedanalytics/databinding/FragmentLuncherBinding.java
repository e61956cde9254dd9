/*
 * Gives typed access to the views of the fragment_luncher layout: a highlight text, an image frame
 * holding an image, and title and subtitle texts, all under a LinearLayout root. The inflate
 * overloads build the tree and pass it to bind. bind checks each child by id in field order and
 * either returns a filled instance or throws, so a caller never receives an instance holding a
 * null view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentLuncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highlight;

  @NonNull
  public final RelativeLayout imageFrame;

  @NonNull
  public final ImageView luncherImage;

  /**
   * Alias of rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView subTitle;

  private FragmentLuncherBinding(@NonNull LinearLayout rootView, @NonNull TextView highlight,
      @NonNull RelativeLayout imageFrame, @NonNull ImageView luncherImage,
      @NonNull LinearLayout mainFrame, @NonNull TextView mainTitle, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.highlight = highlight;
    this.imageFrame = imageFrame;
    this.luncherImage = luncherImage;
    this.mainFrame = mainFrame;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not handed to the inflater, which uses parent only for layout params;
   * addView attaches instead. Passing true with a null parent therefore throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentLuncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_luncher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuncherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first null. For example, with highlight present
    // but image_frame absent, id holds R.id.image_frame when the break runs, and mainTitle is
    // never searched.
    missingId: {
      id = R.id.highlight;
      TextView highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.image_frame;
      RelativeLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.luncher_image;
      ImageView luncherImage = ViewBindings.findChildViewById(rootView, id);
      if (luncherImage == null) {
        break missingId;
      }

      // Reached only after three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout mainFrame = (LinearLayout) rootView;

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new FragmentLuncherBinding((LinearLayout) rootView, highlight, imageFrame,
          luncherImage, mainFrame, mainTitle, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
