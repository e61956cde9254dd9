/*
 * Holds typed references to the views of the activity_album layout, so callers use fields instead
 * of repeated lookups. Callers either inflate the layout with one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind checks fourteen
 * required child IDs in a fixed order and casts the root to ConstraintLayout. It builds the
 * binding only when every view is present, and otherwise throws a NullPointerException that names
 * the first absent ID. The instance then keeps the root and all child views for its lifetime.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * views that bind found.
 */
public final class ActivityAlbumBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, which meets the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout activityAlbum;

  @NonNull
  public final Toolbar albumVCToolbar;

  /**
   * A view type from the app's ui.view.consecutive package; bind requires it just as it requires
   * the framework views.
   */
  @NonNull
  public final ConsecutiveLearningView consecutiveLearningView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameContentIndex;

  @NonNull
  public final FrameLayout frameNarrowDown;

  @NonNull
  public final ImageView imageIndex;

  @NonNull
  public final ImageView imageNarrowDown;

  @NonNull
  public final FrameLayout mediaWrapperAudioVc;

  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final TabLayout tabLayoutAudioVc;

  @NonNull
  public final TextView tvTitleBarAudioVc;

  @NonNull
  public final ViewPager2 viewPagerAudioVc;

  @NonNull
  public final View viewShadow;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout actionBar,
      @NonNull ConstraintLayout activityAlbum, @NonNull Toolbar albumVCToolbar,
      @NonNull ConsecutiveLearningView consecutiveLearningView,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout frameContentIndex,
      @NonNull FrameLayout frameNarrowDown, @NonNull ImageView imageIndex,
      @NonNull ImageView imageNarrowDown, @NonNull FrameLayout mediaWrapperAudioVc,
      @NonNull RelativeLayout progressBarLoading, @NonNull TabLayout tabLayoutAudioVc,
      @NonNull TextView tvTitleBarAudioVc, @NonNull ViewPager2 viewPagerAudioVc,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityAlbum = activityAlbum;
    this.albumVCToolbar = albumVCToolbar;
    this.consecutiveLearningView = consecutiveLearningView;
    this.fragmentContainer = fragmentContainer;
    this.frameContentIndex = frameContentIndex;
    this.frameNarrowDown = frameNarrowDown;
    this.imageIndex = imageIndex;
    this.imageNarrowDown = imageNarrowDown;
    this.mediaWrapperAudioVc = mediaWrapperAudioVc;
    this.progressBarLoading = progressBarLoading;
    this.tabLayoutAudioVc = tabLayoutAudioVc;
    this.tvTitleBarAudioVc = tvTitleBarAudioVc;
    this.viewPagerAudioVc = viewPagerAudioVc;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means the parent only supplies layout params, and attaching
    // happens separately below. With attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both paths, so missing IDs are reported the same way whether
    // or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // id is set before every lookup so that, at any break, it still holds the ID just searched
      // for. For example, if action_bar is found but album_VC_toolbar is not, the message names
      // album_VC_toolbar.
      id = R.id.action_bar;
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a ConstraintLayout fails here
      // with ClassCastException before any later ID is checked.
      ConstraintLayout activityAlbum = (ConstraintLayout) rootView;

      id = R.id.album_VC_toolbar;
      Toolbar albumVCToolbar = ViewBindings.findChildViewById(rootView, id);
      if (albumVCToolbar == null) {
        break missingId;
      }

      id = R.id.consecutive_learning_view;
      ConsecutiveLearningView consecutiveLearningView = ViewBindings.findChildViewById(rootView, id);
      if (consecutiveLearningView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frame_content_index;
      FrameLayout frameContentIndex = ViewBindings.findChildViewById(rootView, id);
      if (frameContentIndex == null) {
        break missingId;
      }

      id = R.id.frame_narrow_down;
      FrameLayout frameNarrowDown = ViewBindings.findChildViewById(rootView, id);
      if (frameNarrowDown == null) {
        break missingId;
      }

      id = R.id.image_index;
      ImageView imageIndex = ViewBindings.findChildViewById(rootView, id);
      if (imageIndex == null) {
        break missingId;
      }

      id = R.id.image_narrow_down;
      ImageView imageNarrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageNarrowDown == null) {
        break missingId;
      }

      id = R.id.media_wrapper_audio_VC;
      FrameLayout mediaWrapperAudioVc = ViewBindings.findChildViewById(rootView, id);
      if (mediaWrapperAudioVc == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.tab_layout_audio_VC;
      TabLayout tabLayoutAudioVc = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAudioVc == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_audio_VC;
      TextView tvTitleBarAudioVc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarAudioVc == null) {
        break missingId;
      }

      id = R.id.view_pager_audio_VC;
      ViewPager2 viewPagerAudioVc = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAudioVc == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root is passed twice, as rootView and
      // as activityAlbum.
      return new ActivityAlbumBinding((ConstraintLayout) rootView, actionBar, activityAlbum,
          albumVCToolbar, consecutiveLearningView, fragmentContainer, frameContentIndex,
          frameNarrowDown, imageIndex, imageNarrowDown, mediaWrapperAudioVc, progressBarLoading,
          tabLayoutAudioVc, tvTitleBarAudioVc, viewPagerAudioVc, viewShadow);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
