/*
 * Connects the views of the fragment_recommend_part_vc layout to typed final fields, so callers
 * can reach each view without doing their own lookups. Both inflate overloads build the view tree
 * from that layout, optionally add it to a parent, and pass the new root to bind. bind looks up
 * every required child ID under that root and casts each view to its declared type. It then passes
 * them all to the private constructor, which only bind calls, so an instance exists only when
 * every listed view was found. getRoot returns the same RelativeLayout that bind received and
 * searched.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.scroll.ScrollViewWithListener;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.RankTransitionGraphView;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ThisWeekStudyTimeGraphView;

/**
 * Every public field is final and is assigned once from a non-null lookup result, so code holding
 * a binding can read any field without a null check.
 */
public final class FragmentRecommendPartVcBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is RelativeLayout because bind
   * casts the root to that class when it builds the binding.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout accuracyBaseView;

  /**
   * The field type is a custom view class, so the layout must declare exactly this class, or a
   * subclass, under accuracy_graph. Any other class makes the cast in bind throw
   * ClassCastException.
   */
  public final ThisWeekStudyTimeGraphView accuracyGraph;

  public final RelativeLayout accuracyGraphHeader;

  public final TextView accuracyLabel;

  public final TextView accuracyValue;

  public final TextView bottomSpaceView;

  public final RecyclerView categories;

  public final TextView categoryHeader;

  public final TextView dateRangeLabel;

  public final TextView headerRecord;

  public final ListView lvRecord;

  public final RelativeLayout nowRankArea;

  public final TextView nowRankMainText;

  public final TextView nowRankTopText;

  public final RelativeLayout progressBarLoading;

  public final TextView rankGraphLabel;

  public final RelativeLayout rankTextBaseView;

  public final RankTransitionGraphView rankTransitionGraph;

  public final RelativeLayout rankTransitionGraphArea;

  /**
   * This is a custom scroll view type rather than the platform ScrollView, so code that uses it
   * can rely on whatever that class adds.
   */
  public final ScrollViewWithListener scrollView;

  public final TextView targetRankMainText;

  public final RelativeLayout wholeProgressBarLoading;

  /**
   * bind is the only caller. Many parameters share a type (eleven TextViews and seven
   * RelativeLayouts follow the root), so swapping two arguments in bind would still compile but
   * would wire the wrong views to the fields. Keep the two lists in the same order.
   */
  private FragmentRecommendPartVcBinding(RelativeLayout rootView,
      RelativeLayout accuracyBaseView, ThisWeekStudyTimeGraphView accuracyGraph,
      RelativeLayout accuracyGraphHeader, TextView accuracyLabel,
      TextView accuracyValue, TextView bottomSpaceView,
      RecyclerView categories, TextView categoryHeader,
      TextView dateRangeLabel, TextView headerRecord, ListView lvRecord,
      RelativeLayout nowRankArea, TextView nowRankMainText,
      TextView nowRankTopText, RelativeLayout progressBarLoading,
      TextView rankGraphLabel, RelativeLayout rankTextBaseView,
      RankTransitionGraphView rankTransitionGraph,
      RelativeLayout rankTransitionGraphArea, ScrollViewWithListener scrollView,
      TextView targetRankMainText, RelativeLayout wholeProgressBarLoading) {
    this.rootView = rootView;
    this.accuracyBaseView = accuracyBaseView;
    this.accuracyGraph = accuracyGraph;
    this.accuracyGraphHeader = accuracyGraphHeader;
    this.accuracyLabel = accuracyLabel;
    this.accuracyValue = accuracyValue;
    this.bottomSpaceView = bottomSpaceView;
    this.categories = categories;
    this.categoryHeader = categoryHeader;
    this.dateRangeLabel = dateRangeLabel;
    this.headerRecord = headerRecord;
    this.lvRecord = lvRecord;
    this.nowRankArea = nowRankArea;
    this.nowRankMainText = nowRankMainText;
    this.nowRankTopText = nowRankTopText;
    this.progressBarLoading = progressBarLoading;
    this.rankGraphLabel = rankGraphLabel;
    this.rankTextBaseView = rankTextBaseView;
    this.rankTransitionGraph = rankTransitionGraph;
    this.rankTransitionGraphArea = rankTransitionGraphArea;
    this.scrollView = scrollView;
    this.targetRankMainText = targetRankMainText;
    this.wholeProgressBarLoading = wholeProgressBarLoading;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root itself. The covariant return type
   * saves callers a cast when they need RelativeLayout methods.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from. The root's
   * layout_* attributes are then not applied until a caller adds the view somewhere itself.
   */
  public static FragmentRecommendPartVcBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecommendPartVcBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent rather than the inflated layout, and bind would
    // search the wrong root.
    View root = inflater.inflate(R.layout.fragment_recommend_part_vc, parent, false);
    // If attachToParent is true, parent must be non-null. Calling inflate(inflater, null, true)
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Calls ViewBindings.a for each required ID in alphabetical ID order and stops at the first null result.
   * If several views are absent, only the earliest in that order is named in the exception. A view
   * whose class differs from its cast fails with ClassCastException instead.
   */
  public static FragmentRecommendPartVcBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, so control reaches
    // the exception below only when a lookup returned null.
    missingId: {
      id = R.id.accuracy_base_view;
      RelativeLayout accuracyBaseView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (accuracyBaseView == null) {
        break missingId;
      }

      id = R.id.accuracy_graph;
      ThisWeekStudyTimeGraphView accuracyGraph = (ThisWeekStudyTimeGraphView) ViewBindings.findChildViewById(rootView, id);
      if (accuracyGraph == null) {
        break missingId;
      }

      id = R.id.accuracy_graph_header;
      RelativeLayout accuracyGraphHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (accuracyGraphHeader == null) {
        break missingId;
      }

      id = R.id.accuracy_label;
      TextView accuracyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accuracyLabel == null) {
        break missingId;
      }

      id = R.id.accuracy_value;
      TextView accuracyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accuracyValue == null) {
        break missingId;
      }

      id = R.id.bottom_space_view;
      TextView bottomSpaceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.categories;
      RecyclerView categories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.category_header;
      TextView categoryHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      id = R.id.date_range_label;
      TextView dateRangeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLabel == null) {
        break missingId;
      }

      id = R.id.header_record;
      TextView headerRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerRecord == null) {
        break missingId;
      }

      id = R.id.lv_record;
      ListView lvRecord = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.now_rank_area;
      RelativeLayout nowRankArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nowRankArea == null) {
        break missingId;
      }

      id = R.id.now_rank_main_text;
      TextView nowRankMainText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nowRankMainText == null) {
        break missingId;
      }

      id = R.id.now_rank_top_text;
      TextView nowRankTopText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nowRankTopText == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      RelativeLayout progressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rank_graph_label;
      TextView rankGraphLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankGraphLabel == null) {
        break missingId;
      }

      id = R.id.rank_text_base_view;
      RelativeLayout rankTextBaseView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankTextBaseView == null) {
        break missingId;
      }

      id = R.id.rank_transition_graph;
      RankTransitionGraphView rankTransitionGraph = (RankTransitionGraphView) ViewBindings.findChildViewById(rootView, id);
      if (rankTransitionGraph == null) {
        break missingId;
      }

      id = R.id.rank_transition_graph_area;
      RelativeLayout rankTransitionGraphArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankTransitionGraphArea == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollViewWithListener scrollView = (ScrollViewWithListener) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.target_rank_main_text;
      TextView targetRankMainText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetRankMainText == null) {
        break missingId;
      }

      id = R.id.whole_progress_bar_loading;
      RelativeLayout wholeProgressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wholeProgressBarLoading == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. For example, with a
      // non-RelativeLayout root and no scroll_view, bind reports scroll_view as missing and never
      // attempts the cast.
      return new FragmentRecommendPartVcBinding((RelativeLayout) rootView, accuracyBaseView,
          accuracyGraph, accuracyGraphHeader, accuracyLabel, accuracyValue, bottomSpaceView,
          categories, categoryHeader, dateRangeLabel, headerRecord, lvRecord, nowRankArea,
          nowRankMainText, nowRankTopText, progressBarLoading, rankGraphLabel, rankTextBaseView,
          rankTransitionGraph, rankTransitionGraphArea, scrollView, targetRankMainText,
          wholeProgressBarLoading);
    }
    // Resources.getResourceName returns the full package:type/entry form, so the message names
    // something like the id entry scroll_view with its package prefix, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name. Callers that catch by type
    // must expect NullPointerException, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
