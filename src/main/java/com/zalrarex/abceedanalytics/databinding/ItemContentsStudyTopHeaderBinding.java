/*
 * Binds the item_contents_study_top_header layout, a LinearLayout root whose descendants include
 * eleven required views. These are three RelativeLayout/TextView pairs named acquire, need_review
 * and unanswered (Color and Count), three acquire graph FrameLayouts, a RelativeLayout header and
 * a CardView. bind finds each by ID in a fixed order and passes them to the private constructor,
 * and inflate only creates the view tree before calling bind. The fields are public and final, so
 * callers read them directly once binding succeeds.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalrarex.abceedanalytics.R;

public final class ItemContentsStudyTopHeaderBinding implements ViewBinding {
  /**
   * Unlike the two setting bindings, this root has no public alias field; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout acquireColor;

  @NonNull
  public final TextView acquireCount;

  @NonNull
  public final FrameLayout acquireGraphBase;

  @NonNull
  public final FrameLayout acquireGraphGray;

  @NonNull
  public final FrameLayout acquireGraphGreen;

  @NonNull
  public final RelativeLayout contentTopHeader;

  @NonNull
  public final CardView graph;

  @NonNull
  public final RelativeLayout needReviewColor;

  @NonNull
  public final TextView needReviewCount;

  @NonNull
  public final RelativeLayout unansweredColor;

  @NonNull
  public final TextView unansweredCount;

  /**
   * The parameters follow the same order as bind's lookups. Adding a child means changing the
   * lookups, this list and the assignments together.
   */
  private ItemContentsStudyTopHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout acquireColor, @NonNull TextView acquireCount,
      @NonNull FrameLayout acquireGraphBase, @NonNull FrameLayout acquireGraphGray,
      @NonNull FrameLayout acquireGraphGreen, @NonNull RelativeLayout contentTopHeader,
      @NonNull CardView graph, @NonNull RelativeLayout needReviewColor,
      @NonNull TextView needReviewCount, @NonNull RelativeLayout unansweredColor,
      @NonNull TextView unansweredCount) {
    this.rootView = rootView;
    this.acquireColor = acquireColor;
    this.acquireCount = acquireCount;
    this.acquireGraphBase = acquireGraphBase;
    this.acquireGraphGray = acquireGraphGray;
    this.acquireGraphGreen = acquireGraphGreen;
    this.contentTopHeader = contentTopHeader;
    this.graph = graph;
    this.needReviewColor = needReviewColor;
    this.needReviewCount = needReviewCount;
    this.unansweredColor = unansweredColor;
    this.unansweredCount = unansweredCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentsStudyTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentsStudyTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned detached. With true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_contents_study_top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentsStudyTopHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Reaching the end of this block means all eleven lookups returned non-null; any null breaks
    // out with id naming that view.
    missingId: {
      id = R.id.acquireColor;
      RelativeLayout acquireColor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (acquireColor == null) {
        break missingId;
      }

      id = R.id.acquireCount;
      TextView acquireCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acquireCount == null) {
        break missingId;
      }

      id = R.id.acquireGraphBase;
      FrameLayout acquireGraphBase = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (acquireGraphBase == null) {
        break missingId;
      }

      id = R.id.acquireGraphGray;
      FrameLayout acquireGraphGray = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (acquireGraphGray == null) {
        break missingId;
      }

      id = R.id.acquireGraphGreen;
      FrameLayout acquireGraphGreen = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (acquireGraphGreen == null) {
        break missingId;
      }

      // The IDs mix styles (content_top_header, need_reviewColor, acquireColor), and the fields
      // use camel-case forms of them. The layout must define the ID constant, not the field name.
      id = R.id.content_top_header;
      RelativeLayout contentTopHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentTopHeader == null) {
        break missingId;
      }

      id = R.id.graph;
      CardView graph = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.need_reviewColor;
      RelativeLayout needReviewColor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (needReviewColor == null) {
        break missingId;
      }

      id = R.id.need_reviewCount;
      TextView needReviewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needReviewCount == null) {
        break missingId;
      }

      id = R.id.unansweredColor;
      RelativeLayout unansweredColor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (unansweredColor == null) {
        break missingId;
      }

      id = R.id.unansweredCount;
      TextView unansweredCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unansweredCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root type
      // shows up here as ClassCastException.
      return new ItemContentsStudyTopHeaderBinding((LinearLayout) rootView, acquireColor,
          acquireCount, acquireGraphBase, acquireGraphGray, acquireGraphGreen, contentTopHeader,
          graph, needReviewColor, needReviewCount, unansweredColor, unansweredCount);
    }
    // Only the first missing ID in lookup order is reported. For example, if both graph and
    // unansweredCount are absent, the message names graph.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
