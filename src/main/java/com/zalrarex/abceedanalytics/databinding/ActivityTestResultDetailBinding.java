/*
 * Gives typed access to the activity_test_result_detail layout, the largest binding here, with
 * thirteen public views. The inflate overloads create the tree and call bind. bind first binds the
 * root itself as activityTestResultDetail, then resolves eleven children by id in a fixed order,
 * wrapping tab_bottom_border in a nested ItemDividerBinding. The first absent child aborts
 * everything with NullPointerException naming its id; otherwise all views go to the private
 * constructor, and getRoot returns the same RelativeLayout held in activityTestResultDetail.
 */
package com.zalrarex.abceedanalytics.databinding;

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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTestResultDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root; bind fills it with a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout activityTestResultDetail;

  /**
   * Typed as FragmentContainerView, so the view found under audio_bar must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FragmentContainerView audioBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameNarrowDown;

  @NonNull
  public final AppBarLayout homeBarLayout;

  @NonNull
  public final ImageView imageNarrowDown;

  @NonNull
  public final FrameLayout mediaWrapper;

  @NonNull
  public final RelativeLayout progressBarLoading;

  /**
   * Nested binding wrapping the view found under tab_bottom_border, not the raw view.
   */
  @NonNull
  public final ItemDividerBinding tabBottomBorder;

  @NonNull
  public final TabLayout tabLayoutTR;

  @NonNull
  public final Toolbar toolbarTR;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpagerTR;

  @NonNull
  public static ActivityTestResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the new root; manual attachment follows only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups proceed in written order: audio_bar, fragment_container, frameNarrowDown,
    // homeBarLayout, imageNarrowDown, mediaWrapper, progressBarLoading, tab_bottom_border,
    // tab_layout_TR, toolbar_TR, tv_title, vpager_TR. The first miss decides the message.
    missingId: {
      // This cast runs before any id is assigned. A root that is not a RelativeLayout throws
      // ClassCastException at once, never reaching the missing-view path.
      RelativeLayout activityTestResultDetail = (RelativeLayout) rootView;

      id = R.id.audio_bar;
      FragmentContainerView audioBar = ViewBindings.findChildViewById(rootView, id);
      if (audioBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameNarrowDown;
      FrameLayout frameNarrowDown = ViewBindings.findChildViewById(rootView, id);
      if (frameNarrowDown == null) {
        break missingId;
      }

      id = R.id.homeBarLayout;
      AppBarLayout homeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayout == null) {
        break missingId;
      }

      id = R.id.imageNarrowDown;
      ImageView imageNarrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageNarrowDown == null) {
        break missingId;
      }

      id = R.id.mediaWrapper;
      FrameLayout mediaWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mediaWrapper == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.tab_bottom_border;
      // Kept as a plain View only long enough to build the nested binding below.
      View tabBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomBorder == null) {
        break missingId;
      }
      // Called only after the null check, so the divider binding never receives null.
      ItemDividerBinding bindingTabBottomBorder = ItemDividerBinding.bind(tabBottomBorder);

      id = R.id.tab_layout_TR;
      TabLayout tabLayoutTR = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTR == null) {
        break missingId;
      }

      id = R.id.toolbar_TR;
      Toolbar toolbarTR = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTR == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpager_TR;
      ViewPager vpagerTR = ViewBindings.findChildViewById(rootView, id);
      if (vpagerTR == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the private root and once as
      // activityTestResultDetail; both arguments refer to one view.
      return new ActivityTestResultDetailBinding((RelativeLayout) rootView,
          activityTestResultDetail, audioBar, fragmentContainer, frameNarrowDown, homeBarLayout,
          imageNarrowDown, mediaWrapper, progressBarLoading, bindingTabBottomBorder, tabLayoutTR,
          toolbarTR, tvTitle, vpagerTR);
    }
    // Reached only by a break; for example, a missing mediaWrapper leaves id at R.id.mediaWrapper,
    // and the message ends with id/mediaWrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityTestResultDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTestResultDetail, @NonNull FragmentContainerView audioBar,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout frameNarrowDown,
      @NonNull AppBarLayout homeBarLayout, @NonNull ImageView imageNarrowDown,
      @NonNull FrameLayout mediaWrapper, @NonNull RelativeLayout progressBarLoading,
      @NonNull ItemDividerBinding tabBottomBorder, @NonNull TabLayout tabLayoutTR,
      @NonNull Toolbar toolbarTR, @NonNull TextView tvTitle, @NonNull ViewPager vpagerTR) {
    this.rootView = rootView;
    this.activityTestResultDetail = activityTestResultDetail;
    this.audioBar = audioBar;
    this.fragmentContainer = fragmentContainer;
    this.frameNarrowDown = frameNarrowDown;
    this.homeBarLayout = homeBarLayout;
    this.imageNarrowDown = imageNarrowDown;
    this.mediaWrapper = mediaWrapper;
    this.progressBarLoading = progressBarLoading;
    this.tabBottomBorder = tabBottomBorder;
    this.tabLayoutTR = tabLayoutTR;
    this.toolbarTR = toolbarTR;
    this.tvTitle = tvTitle;
    this.vpagerTR = vpagerTR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root already cast in bind, so callers get a RelativeLayout without casting.
    return rootView;
  }
}
