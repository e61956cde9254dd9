/*
 * Holds typed references to the views of the fragment_video_assort_explanation layout, including a
 * nested binding for one sub-tree. inflate builds the tree from that layout and passes its root to
 * bind. bind finds each required view by resource ID in a fixed order and throws with the name of
 * the first one that is absent. The nested binding is created inside bind from the view found
 * under layoutVideoAssortExplanationStudyStatusView, so its own bind runs as part of this one.
 * getRoot returns the top ConstraintLayout, and instances hold nothing beyond their final
 * references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Follows the same inflate-then-bind path as the other binding. Here the root is a
 * ConstraintLayout, and one field is itself a binding rather than a view.
 */
public final class FragmentVideoAssortExplanationBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it. videoAssortExplanationChartContainer
   * and videoAssortExplanationPlayerContainer are also ConstraintLayouts, but they are separate
   * children found by ID, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and non-null in a constructed instance, because
   * bind throws before construction when a lookup fails.
   */
  @NonNull
  public final DonutChart afterStudyReviewDictationResultChart;

  @NonNull
  public final TextView afterStudyReviewDictationResultChartTxt;

  /**
   * Holds a binding object, not a View. The views inside that sub-tree are reached through it, and
   * it is built in bind from the view found under layoutVideoAssortExplanationStudyStatusView.
   */
  @NonNull
  public final LayoutVideoAssortStudyStatusViewBinding layoutVideoAssortExplanationStudyStatusView;

  /**
   * Its resource ID is toolbar_layout in snake case (see bind), unlike the other IDs, which match
   * their field names. Searching layouts for the field name will not find it.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatImageView videoAssortExplanationBookmarkBtn;

  @NonNull
  public final ConstraintLayout videoAssortExplanationChartContainer;

  /**
   * ViewPager2 shows no pages until an adapter is set on it, and that is not done in this class.
   */
  @NonNull
  public final ViewPager2 videoAssortExplanationPager;

  @NonNull
  public final AppCompatImageView videoAssortExplanationPlayBtn;

  @NonNull
  public final ImageView videoAssortExplanationPlaySelfBtn;

  /**
   * A Media3 PlayerView renders only a player that has been set on it. This binding sets none.
   */
  @NonNull
  public final PlayerView videoAssortExplanationPlayer;

  @NonNull
  public final ConstraintLayout videoAssortExplanationPlayerContainer;

  @NonNull
  public final AppCompatImageView videoAssortExplanationReportBtn;

  @NonNull
  public final TextView videoAssortExplanationSceneLbl;

  @NonNull
  public final TextView videoAssortExplanationSpeedRateBtn;

  @NonNull
  public final TextView videoAssortExplanationTitle;

  @NonNull
  public final Toolbar videoAssortExplanationToolbar;

  @NonNull
  public final TextView videoAssortExplanationVideoName;

  /**
   * Private, so instances exist only after bind has found every argument. Several parameters share
   * a type, such as the TextViews near the end, so their order must match the call in bind
   * exactly, or views are silently assigned to the wrong fields.
   */
  private FragmentVideoAssortExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonutChart afterStudyReviewDictationResultChart,
      @NonNull TextView afterStudyReviewDictationResultChartTxt,
      @NonNull LayoutVideoAssortStudyStatusViewBinding layoutVideoAssortExplanationStudyStatusView,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull AppCompatImageView videoAssortExplanationBookmarkBtn,
      @NonNull ConstraintLayout videoAssortExplanationChartContainer,
      @NonNull ViewPager2 videoAssortExplanationPager,
      @NonNull AppCompatImageView videoAssortExplanationPlayBtn,
      @NonNull ImageView videoAssortExplanationPlaySelfBtn,
      @NonNull PlayerView videoAssortExplanationPlayer,
      @NonNull ConstraintLayout videoAssortExplanationPlayerContainer,
      @NonNull AppCompatImageView videoAssortExplanationReportBtn,
      @NonNull TextView videoAssortExplanationSceneLbl,
      @NonNull TextView videoAssortExplanationSpeedRateBtn,
      @NonNull TextView videoAssortExplanationTitle, @NonNull Toolbar videoAssortExplanationToolbar,
      @NonNull TextView videoAssortExplanationVideoName) {
    this.rootView = rootView;
    this.afterStudyReviewDictationResultChart = afterStudyReviewDictationResultChart;
    this.afterStudyReviewDictationResultChartTxt = afterStudyReviewDictationResultChartTxt;
    this.layoutVideoAssortExplanationStudyStatusView = layoutVideoAssortExplanationStudyStatusView;
    this.toolbarLayout = toolbarLayout;
    this.videoAssortExplanationBookmarkBtn = videoAssortExplanationBookmarkBtn;
    this.videoAssortExplanationChartContainer = videoAssortExplanationChartContainer;
    this.videoAssortExplanationPager = videoAssortExplanationPager;
    this.videoAssortExplanationPlayBtn = videoAssortExplanationPlayBtn;
    this.videoAssortExplanationPlaySelfBtn = videoAssortExplanationPlaySelfBtn;
    this.videoAssortExplanationPlayer = videoAssortExplanationPlayer;
    this.videoAssortExplanationPlayerContainer = videoAssortExplanationPlayerContainer;
    this.videoAssortExplanationReportBtn = videoAssortExplanationReportBtn;
    this.videoAssortExplanationSceneLbl = videoAssortExplanationSceneLbl;
    this.videoAssortExplanationSpeedRateBtn = videoAssortExplanationSpeedRateBtn;
    this.videoAssortExplanationTitle = videoAssortExplanationTitle;
    this.videoAssortExplanationToolbar = videoAssortExplanationToolbar;
    this.videoAssortExplanationVideoName = videoAssortExplanationVideoName;
  }

  /**
   * Returns the same view bind was given, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout parameters, so the root's layout_ attributes
   * from the XML are dropped.
   */
  @NonNull
  public static FragmentVideoAssortExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAssortExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with no attachment gives the root parent-appropriate layout parameters. It
    // also makes inflate return the layout's top view, which bind requires, rather than parent.
    View root = inflater.inflate(R.layout.fragment_video_assort_explanation, parent, false);
    // Attachment happens before validation. A tree with a missing view is already inside parent
    // when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation. The tree must have a ConstraintLayout root and contain every required ID,
   * including the views the nested binding expects.
   */
  @NonNull
  public static FragmentVideoAssortExplanationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID being sought. Success
    // always returns from inside the block, so only failures reach the code after it.
    missingId: {
      // Checks run top to bottom and stop at the first absence. If both this chart and
      // videoAssortExplanationVideoName were missing, only afterStudyReviewDictationResultChart
      // would be named.
      id = R.id.afterStudyReviewDictationResultChart;
      // The found view is assigned to DonutChart without a prior type check. A view of another
      // class under this ID would throw a ClassCastException here, not the missing-view message.
      DonutChart afterStudyReviewDictationResultChart = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationResultChart == null) {
        break missingId;
      }

      id = R.id.afterStudyReviewDictationResultChartTxt;
      TextView afterStudyReviewDictationResultChartTxt = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewDictationResultChartTxt == null) {
        break missingId;
      }

      id = R.id.layoutVideoAssortExplanationStudyStatusView;
      // Kept as a plain View because its only use is to be passed to the nested binding's bind
      // below.
      View layoutVideoAssortExplanationStudyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoAssortExplanationStudyStatusView == null) {
        break missingId;
      }
      // Runs right after the null check and before toolbar_layout is looked up. Anything the
      // nested bind does when the sub-tree lacks its own views happens at this point, ahead of the
      // remaining checks in this method.
      LayoutVideoAssortStudyStatusViewBinding binding_layoutVideoAssortExplanationStudyStatusView = LayoutVideoAssortStudyStatusViewBinding.bind(layoutVideoAssortExplanationStudyStatusView);

      // The only snake_case ID in this method. The local and field are named toolbarLayout, so the
      // two names must be kept in step by hand when reading or editing.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationBookmarkBtn;
      AppCompatImageView videoAssortExplanationBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationChartContainer;
      ConstraintLayout videoAssortExplanationChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationChartContainer == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationPager;
      ViewPager2 videoAssortExplanationPager = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationPager == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationPlayBtn;
      AppCompatImageView videoAssortExplanationPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationPlayBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationPlaySelfBtn;
      ImageView videoAssortExplanationPlaySelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationPlaySelfBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationPlayer;
      PlayerView videoAssortExplanationPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationPlayer == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationPlayerContainer;
      ConstraintLayout videoAssortExplanationPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationPlayerContainer == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationReportBtn;
      AppCompatImageView videoAssortExplanationReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationReportBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationSceneLbl;
      TextView videoAssortExplanationSceneLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationSceneLbl == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationSpeedRateBtn;
      TextView videoAssortExplanationSpeedRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationSpeedRateBtn == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationTitle;
      TextView videoAssortExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationTitle == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationToolbar;
      Toolbar videoAssortExplanationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationToolbar == null) {
        break missingId;
      }

      id = R.id.videoAssortExplanationVideoName;
      TextView videoAssortExplanationVideoName = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortExplanationVideoName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout can still fail here after every lookup has passed, if
      // the tree's top view is of another class.
      return new FragmentVideoAssortExplanationBinding((ConstraintLayout) rootView,
          afterStudyReviewDictationResultChart, afterStudyReviewDictationResultChartTxt,
          binding_layoutVideoAssortExplanationStudyStatusView, toolbarLayout,
          videoAssortExplanationBookmarkBtn, videoAssortExplanationChartContainer,
          videoAssortExplanationPager, videoAssortExplanationPlayBtn,
          videoAssortExplanationPlaySelfBtn, videoAssortExplanationPlayer,
          videoAssortExplanationPlayerContainer, videoAssortExplanationReportBtn,
          videoAssortExplanationSceneLbl, videoAssortExplanationSpeedRateBtn,
          videoAssortExplanationTitle, videoAssortExplanationToolbar,
          videoAssortExplanationVideoName);
    }
    // Reached only by a break. getResourceName gives a package:type/entry name, so the message
    // names the missing ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller can never hold a binding whose fields or nested binding are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
