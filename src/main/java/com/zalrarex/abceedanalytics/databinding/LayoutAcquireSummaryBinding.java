/*
 * Holds typed references to the views of the layout_acquire_summary layout: a LinearLayout root
 * plus three parallel groups (acquired, need-review, unanswered), each with a circle view, header,
 * main view, value text and unit text. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already inflated root straight to bind. bind resolves all
 * fifteen children by id and builds an instance only when every lookup succeeds, so each public
 * field is set once and is non-null afterwards. getRoot hands back the same root that bind
 * received.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.circle.CircleView;

/**
 * Instances come only from bind because the constructor is private, and since every field is final
 * a binding keeps the view references it was built with for its whole life.
 */
public final class LayoutAcquireSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its LinearLayout type, which narrows the View
   * return type declared by ViewBinding.getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView acquiredCircle;

  @NonNull
  public final RelativeLayout acquiredHeader;

  @NonNull
  public final RelativeLayout acquiredMainView;

  @NonNull
  public final TextView acquiredText;

  @NonNull
  public final TextView acquiredUnitText;

  @NonNull
  public final CircleView needReviewCircle;

  @NonNull
  public final RelativeLayout needReviewHeader;

  @NonNull
  public final RelativeLayout needReviewMainView;

  @NonNull
  public final TextView needReviewText;

  @NonNull
  public final TextView needReviewUnitText;

  @NonNull
  public final CircleView unAnsweredCircle;

  @NonNull
  public final RelativeLayout unAnsweredHeader;

  @NonNull
  public final RelativeLayout unAnsweredMainView;

  @NonNull
  public final TextView unAnsweredText;

  @NonNull
  public final TextView unAnsweredUnitText;

  /**
   * Only stores the references and does no lookups or checks of its own, so bind is what
   * guarantees each argument is non-null.
   */
  private LayoutAcquireSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView acquiredCircle, @NonNull RelativeLayout acquiredHeader,
      @NonNull RelativeLayout acquiredMainView, @NonNull TextView acquiredText,
      @NonNull TextView acquiredUnitText, @NonNull CircleView needReviewCircle,
      @NonNull RelativeLayout needReviewHeader, @NonNull RelativeLayout needReviewMainView,
      @NonNull TextView needReviewText, @NonNull TextView needReviewUnitText,
      @NonNull CircleView unAnsweredCircle, @NonNull RelativeLayout unAnsweredHeader,
      @NonNull RelativeLayout unAnsweredMainView, @NonNull TextView unAnsweredText,
      @NonNull TextView unAnsweredUnitText) {
    this.rootView = rootView;
    this.acquiredCircle = acquiredCircle;
    this.acquiredHeader = acquiredHeader;
    this.acquiredMainView = acquiredMainView;
    this.acquiredText = acquiredText;
    this.acquiredUnitText = acquiredUnitText;
    this.needReviewCircle = needReviewCircle;
    this.needReviewHeader = needReviewHeader;
    this.needReviewMainView = needReviewMainView;
    this.needReviewText = needReviewText;
    this.needReviewUnitText = needReviewUnitText;
    this.unAnsweredCircle = unAnsweredCircle;
    this.unAnsweredHeader = unAnsweredHeader;
    this.unAnsweredMainView = unAnsweredMainView;
    this.unAnsweredText = unAnsweredText;
    this.unAnsweredUnitText = unAnsweredUnitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root comes back detached, and with a null parent the inflater
   * creates no parent layout params for it, so the caller must add it to a container.
   */
  @NonNull
  public static LayoutAcquireSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcquireSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's LinearLayout root
    // rather than the parent; a given parent still supplies layout params, and attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.layout_acquire_summary, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child view is missing the exception is raised after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all fifteen ids among its descendants; children are
   * looked up in alphabetical order of their ids, acquired_ first, then need_review_, then
   * un_answered_.
   */
  @NonNull
  public static LayoutAcquireSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is written just before each lookup, so when a break leaves the block it still holds the
    // id that was not found, which the code after the block turns into a name.
    missingId: {
      id = R.id.acquired_circle;
      // findChildViewById is generic, so its result is cast to CircleView on assignment; a view
      // with this id but another class throws ClassCastException here instead of reaching the
      // missing-view message.
      CircleView acquiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (acquiredCircle == null) {
        break missingId;
      }

      id = R.id.acquired_header;
      RelativeLayout acquiredHeader = ViewBindings.findChildViewById(rootView, id);
      if (acquiredHeader == null) {
        break missingId;
      }

      id = R.id.acquired_main_view;
      RelativeLayout acquiredMainView = ViewBindings.findChildViewById(rootView, id);
      if (acquiredMainView == null) {
        break missingId;
      }

      id = R.id.acquired_text;
      TextView acquiredText = ViewBindings.findChildViewById(rootView, id);
      if (acquiredText == null) {
        break missingId;
      }

      id = R.id.acquired_unit_text;
      TextView acquiredUnitText = ViewBindings.findChildViewById(rootView, id);
      if (acquiredUnitText == null) {
        break missingId;
      }

      id = R.id.need_review_circle;
      CircleView needReviewCircle = ViewBindings.findChildViewById(rootView, id);
      if (needReviewCircle == null) {
        break missingId;
      }

      id = R.id.need_review_header;
      RelativeLayout needReviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (needReviewHeader == null) {
        break missingId;
      }

      id = R.id.need_review_main_view;
      RelativeLayout needReviewMainView = ViewBindings.findChildViewById(rootView, id);
      if (needReviewMainView == null) {
        break missingId;
      }

      id = R.id.need_review_text;
      TextView needReviewText = ViewBindings.findChildViewById(rootView, id);
      if (needReviewText == null) {
        break missingId;
      }

      id = R.id.need_review_unit_text;
      TextView needReviewUnitText = ViewBindings.findChildViewById(rootView, id);
      if (needReviewUnitText == null) {
        break missingId;
      }

      id = R.id.un_answered_circle;
      CircleView unAnsweredCircle = ViewBindings.findChildViewById(rootView, id);
      if (unAnsweredCircle == null) {
        break missingId;
      }

      id = R.id.un_answered_header;
      RelativeLayout unAnsweredHeader = ViewBindings.findChildViewById(rootView, id);
      if (unAnsweredHeader == null) {
        break missingId;
      }

      id = R.id.un_answered_main_view;
      RelativeLayout unAnsweredMainView = ViewBindings.findChildViewById(rootView, id);
      if (unAnsweredMainView == null) {
        break missingId;
      }

      id = R.id.un_answered_text;
      TextView unAnsweredText = ViewBindings.findChildViewById(rootView, id);
      if (unAnsweredText == null) {
        break missingId;
      }

      id = R.id.un_answered_unit_text;
      TextView unAnsweredUnitText = ViewBindings.findChildViewById(rootView, id);
      if (unAnsweredUnitText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast requires rootView itself to
      // be a LinearLayout, and any other type throws ClassCastException.
      return new LayoutAcquireSummaryBinding((LinearLayout) rootView, acquiredCircle, acquiredHeader,
          acquiredMainView, acquiredText, acquiredUnitText, needReviewCircle, needReviewHeader,
          needReviewMainView, needReviewText, needReviewUnitText, unAnsweredCircle, unAnsweredHeader,
          unAnsweredMainView, unAnsweredText, unAnsweredUnitText);
    }
    // getResourceName gives the full package:type/entry form; for example, if acquired_circle is
    // found but acquired_header is not, the block breaks with id = R.id.acquired_header and the
    // message ends with ":id/acquired_header".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException from here means the inflated layout did not contain a view this
    // binding requires, not that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
