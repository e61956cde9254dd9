/*
 * Binds the personalize campaign layout, rooted in a RelativeLayout, to typed fields for its
 * toolbar, scroll view, content frames, feed image and texts, and bottom button. inflate turns the
 * layout resource into a view tree and passes it to bind. bind runs fourteen ordered lookups and
 * constructs the binding only when every one succeeds. Any missing view aborts binding with a
 * NullPointerException naming the first absent ID, so a partially filled binding is never
 * returned.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ActivityPersonalizeCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView baseScrollView;

  /**
   * Obtained through an unchecked generic lookup, so a view of another class under this ID fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Button bottomButton;

  @NonNull
  public final RelativeLayout bottomButtonView;

  /**
   * Must be a RelativeLayout, or a subclass, in the layout for the typed lookup in bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout buttonExpText;

  @NonNull
  public final RelativeLayout contentsFrame;

  @NonNull
  public final RelativeLayout frameImage;

  @NonNull
  public final RelativeLayout frameText;

  @NonNull
  public final RelativeLayout frameTitle;

  @NonNull
  public final ImageView imageFeed;

  /**
   * This is the AndroidX Toolbar, not android.widget.Toolbar, so the layout must use the AndroidX
   * class for this ID.
   */
  @NonNull
  public final Toolbar registerToolBar;

  @NonNull
  public final TextView textExpFeed;

  @NonNull
  public final TextView textFeed;

  @NonNull
  public final TextView textToolBar;

  @NonNull
  public final TextView titleFeed;

  private ActivityPersonalizeCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView baseScrollView, @NonNull Button bottomButton,
      @NonNull RelativeLayout bottomButtonView, @NonNull RelativeLayout buttonExpText,
      @NonNull RelativeLayout contentsFrame, @NonNull RelativeLayout frameImage,
      @NonNull RelativeLayout frameText, @NonNull RelativeLayout frameTitle,
      @NonNull ImageView imageFeed, @NonNull Toolbar registerToolBar, @NonNull TextView textExpFeed,
      @NonNull TextView textFeed, @NonNull TextView textToolBar, @NonNull TextView titleFeed) {
    this.rootView = rootView;
    this.baseScrollView = baseScrollView;
    this.bottomButton = bottomButton;
    this.bottomButtonView = bottomButtonView;
    this.buttonExpText = buttonExpText;
    this.contentsFrame = contentsFrame;
    this.frameImage = frameImage;
    this.frameText = frameText;
    this.frameTitle = frameTitle;
    this.imageFeed = imageFeed;
    this.registerToolBar = registerToolBar;
    this.textExpFeed = textExpFeed;
    this.textFeed = textFeed;
    this.textToolBar = textToolBar;
    this.titleFeed = titleFeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizeCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent-derived layout params; the three-argument overload
    // supplies them when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizeCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; the optional addView then
    // attaches it, and bind runs on that root either way.
    View root = inflater.inflate(R.layout.activity_personalize_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizeCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical field order, so a layout missing both frame_text and
    // title_feed reports frame_text, since the loop never reaches title_feed.
    missingId: {
      id = R.id.base_scroll_view;
      ScrollView baseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (baseScrollView == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_button_view;
      RelativeLayout bottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonView == null) {
        break missingId;
      }

      id = R.id.button_exp_text;
      RelativeLayout buttonExpText = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpText == null) {
        break missingId;
      }

      id = R.id.contents_frame;
      RelativeLayout contentsFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentsFrame == null) {
        break missingId;
      }

      id = R.id.frame_image;
      RelativeLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.frame_text;
      RelativeLayout frameText = ViewBindings.findChildViewById(rootView, id);
      if (frameText == null) {
        break missingId;
      }

      id = R.id.frame_title;
      RelativeLayout frameTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.image_feed;
      ImageView imageFeed = ViewBindings.findChildViewById(rootView, id);
      if (imageFeed == null) {
        break missingId;
      }

      // findChildViewById searches the descendants below the root, so a view nested inside the
      // scroll view or a content frame is found the same as a direct child.
      id = R.id.register_tool_bar;
      Toolbar registerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registerToolBar == null) {
        break missingId;
      }

      id = R.id.text_exp_feed;
      TextView textExpFeed = ViewBindings.findChildViewById(rootView, id);
      if (textExpFeed == null) {
        break missingId;
      }

      id = R.id.text_feed;
      TextView textFeed = ViewBindings.findChildViewById(rootView, id);
      if (textFeed == null) {
        break missingId;
      }

      id = R.id.text_tool_bar;
      TextView textToolBar = ViewBindings.findChildViewById(rootView, id);
      if (textToolBar == null) {
        break missingId;
      }

      id = R.id.title_feed;
      TextView titleFeed = ViewBindings.findChildViewById(rootView, id);
      if (titleFeed == null) {
        break missingId;
      }

      return new ActivityPersonalizeCampaignBinding((RelativeLayout) rootView, baseScrollView,
          bottomButton, bottomButtonView, buttonExpText, contentsFrame, frameImage, frameText,
          frameTitle, imageFeed, registerToolBar, textExpFeed, textFeed, textToolBar, titleFeed);
    }
    // With fourteen lookups sharing one id variable, this line reports whichever lookup ran last,
    // which is always the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
