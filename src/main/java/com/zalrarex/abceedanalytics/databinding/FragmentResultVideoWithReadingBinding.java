/*
 * Wraps the fragment_result_video_with_reading layout, whose root is a LinearLayoutCompat, and
 * gives typed access to fourteen required children. These are study-time containers with label and
 * value text pairs, close, next and once-again controls, a completion label and icon, a status
 * container, and a TabLayout beside a ViewPager2. Callers inflate through either overload, which
 * hands the tree to bind. bind resolves each id in field order and builds the binding only when
 * none is missing; otherwise it throws, naming the first absent id. The binding keeps only these
 * references and no other state.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentResultVideoWithReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout nowStudyTimeContainer;

  @NonNull
  public final TextView nowStudyTimeLabel;

  @NonNull
  public final TextView nowStudyTimeValue;

  @NonNull
  public final TextView oneWeekStudyTimeLabel;

  @NonNull
  public final TextView oneWeekStudyTimeValue;

  /**
   * An ImageView in camel case here, while its layout id, like the other resultVideo ones, uses
   * underscores (result_video_button_close).
   */
  @NonNull
  public final ImageView resultVideoButtonClose;

  /**
   * Typed as TextView, as is resultVideoButtonOnceAgain, so both controls are bound through the
   * TextView API.
   */
  @NonNull
  public final TextView resultVideoButtonNext;

  @NonNull
  public final TextView resultVideoButtonOnceAgain;

  @NonNull
  public final TextView resultVideoCompleteLabel;

  @NonNull
  public final ImageView resultVideoIconComplete;

  @NonNull
  public final ConstraintLayout resultVideoStatusContainer;

  /**
   * The tab strip and the pager are bound as separate fields. Nothing in this class links them, so
   * the owner has to connect them.
   */
  @NonNull
  public final TabLayout resultVideoTab;

  @NonNull
  public final ViewPager2 resultVideoViewPager;

  @NonNull
  public final ConstraintLayout weeklyStudyTimeContainer;

  /**
   * Private, reachable only from bind after every argument has passed its null check.
   */
  private FragmentResultVideoWithReadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout nowStudyTimeContainer, @NonNull TextView nowStudyTimeLabel,
      @NonNull TextView nowStudyTimeValue, @NonNull TextView oneWeekStudyTimeLabel,
      @NonNull TextView oneWeekStudyTimeValue, @NonNull ImageView resultVideoButtonClose,
      @NonNull TextView resultVideoButtonNext, @NonNull TextView resultVideoButtonOnceAgain,
      @NonNull TextView resultVideoCompleteLabel, @NonNull ImageView resultVideoIconComplete,
      @NonNull ConstraintLayout resultVideoStatusContainer, @NonNull TabLayout resultVideoTab,
      @NonNull ViewPager2 resultVideoViewPager,
      @NonNull ConstraintLayout weeklyStudyTimeContainer) {
    this.rootView = rootView;
    this.nowStudyTimeContainer = nowStudyTimeContainer;
    this.nowStudyTimeLabel = nowStudyTimeLabel;
    this.nowStudyTimeValue = nowStudyTimeValue;
    this.oneWeekStudyTimeLabel = oneWeekStudyTimeLabel;
    this.oneWeekStudyTimeValue = oneWeekStudyTimeValue;
    this.resultVideoButtonClose = resultVideoButtonClose;
    this.resultVideoButtonNext = resultVideoButtonNext;
    this.resultVideoButtonOnceAgain = resultVideoButtonOnceAgain;
    this.resultVideoCompleteLabel = resultVideoCompleteLabel;
    this.resultVideoIconComplete = resultVideoIconComplete;
    this.resultVideoStatusContainer = resultVideoStatusContainer;
    this.resultVideoTab = resultVideoTab;
    this.resultVideoViewPager = resultVideoViewPager;
    this.weeklyStudyTimeContainer = weeklyStudyTimeContainer;
  }

  /**
   * Returns the LinearLayoutCompat fixed by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and gets no container layout params.
   */
  @NonNull
  public static FragmentResultVideoWithReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultVideoWithReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attaching is done
    // manually below when asked for.
    View root = inflater.inflate(R.layout.fragment_result_video_with_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups, each followed by a null check. The first failed check leaves the block, so
   * later ids are not searched: if both resultVideoTab and weeklyStudyTimeContainer were absent,
   * only result_video_tab is reported.
   */
  @NonNull
  public static FragmentResultVideoWithReadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nowStudyTimeContainer;
      ConstraintLayout nowStudyTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nowStudyTimeContainer == null) {
        break missingId;
      }

      id = R.id.nowStudyTimeLabel;
      TextView nowStudyTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (nowStudyTimeLabel == null) {
        break missingId;
      }

      id = R.id.nowStudyTimeValue;
      TextView nowStudyTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (nowStudyTimeValue == null) {
        break missingId;
      }

      id = R.id.oneWeekStudyTimeLabel;
      TextView oneWeekStudyTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekStudyTimeLabel == null) {
        break missingId;
      }

      id = R.id.oneWeekStudyTimeValue;
      TextView oneWeekStudyTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekStudyTimeValue == null) {
        break missingId;
      }

      // From this lookup on, layout ids use underscore names while the fields use camel case, so
      // searching the layout for resultVideoButtonClose finds nothing.
      id = R.id.result_video_button_close;
      ImageView resultVideoButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (resultVideoButtonClose == null) {
        break missingId;
      }

      id = R.id.result_video_button_next;
      TextView resultVideoButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (resultVideoButtonNext == null) {
        break missingId;
      }

      id = R.id.result_video_button_once_again;
      TextView resultVideoButtonOnceAgain = ViewBindings.findChildViewById(rootView, id);
      if (resultVideoButtonOnceAgain == null) {
        break missingId;
      }

      id = R.id.result_video_complete_label;
      TextView resultVideoCompleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultVideoCompleteLabel == null) {
        break missingId;
      }

      id = R.id.result_video_icon_complete;
      ImageView resultVideoIconComplete = ViewBindings.findChildViewById(rootView, id);
      if (resultVideoIconComplete == null) {
        break missingId;
      }

      id = R.id.result_video_status_container;
      ConstraintLayout resultVideoStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultVideoStatusContainer == null) {
        break missingId;
      }

      id = R.id.result_video_tab;
      TabLayout resultVideoTab = ViewBindings.findChildViewById(rootView, id);
      if (resultVideoTab == null) {
        break missingId;
      }

      id = R.id.result_video_view_pager;
      ViewPager2 resultVideoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (resultVideoViewPager == null) {
        break missingId;
      }

      id = R.id.weeklyStudyTimeContainer;
      ConstraintLayout weeklyStudyTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklyStudyTimeContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. A root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new FragmentResultVideoWithReadingBinding((LinearLayoutCompat) rootView,
          nowStudyTimeContainer, nowStudyTimeLabel, nowStudyTimeValue, oneWeekStudyTimeLabel,
          oneWeekStudyTimeValue, resultVideoButtonClose, resultVideoButtonNext,
          resultVideoButtonOnceAgain, resultVideoCompleteLabel, resultVideoIconComplete,
          resultVideoStatusContainer, resultVideoTab, resultVideoViewPager,
          weeklyStudyTimeContainer);
    }
    // id is the last one tried, so the message names exactly the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
