/*
 * Binds one item_pronounce_text_view tree, whose root is a LinearLayout, to typed fields: five
 * labels, the balloon label, two images, the DonutChart with its container and label, and a
 * ConstraintLayout base view. inflate builds the tree from the layout and passes it to bind. bind
 * looks up all eleven children as descendants of the root and throws on the first one missing.
 * Only when every lookup succeeds does it cast the root and call the private constructor, so a
 * returned binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;

public final class ItemPronounceTextViewBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout. No other field points to it; all eleven public
   * fields are children found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balloonLabel;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final ConstraintLayout centerBaseView;

  @NonNull
  public final TextView middleLabel;

  @NonNull
  public final TextView pronounceTextViewPhraseCompositionAnnounceLbl;

  @NonNull
  public final DonutChart resultGraph;

  @NonNull
  public final RelativeLayout resultGraphContainer;

  @NonNull
  public final TextView resultGraphLabel;

  @NonNull
  public final ImageView resultImageView;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final TextView topLabel;

  private ItemPronounceTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balloonLabel, @NonNull TextView bottomLabel,
      @NonNull ConstraintLayout centerBaseView, @NonNull TextView middleLabel,
      @NonNull TextView pronounceTextViewPhraseCompositionAnnounceLbl,
      @NonNull DonutChart resultGraph, @NonNull RelativeLayout resultGraphContainer,
      @NonNull TextView resultGraphLabel, @NonNull ImageView resultImageView,
      @NonNull ImageView soundIcon, @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.balloonLabel = balloonLabel;
    this.bottomLabel = bottomLabel;
    this.centerBaseView = centerBaseView;
    this.middleLabel = middleLabel;
    this.pronounceTextViewPhraseCompositionAnnounceLbl = pronounceTextViewPhraseCompositionAnnounceLbl;
    this.resultGraph = resultGraph;
    this.resultGraphContainer = resultGraphContainer;
    this.resultGraphLabel = resultGraphLabel;
    this.resultImageView = resultImageView;
    this.soundIcon = soundIcon;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPronounceTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPronounceTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the inflated root, which bind needs.
    // Inflating with true would return the parent instead, so attaching is done separately. With
    // attachToParent true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_pronounce_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPronounceTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so after a break, id names the view that was missing.
    // Lookups run in the order listed. For example, if both sound_icon and top_label are absent,
    // the error names sound_icon, because the block is left before top_label is checked.
    missingId: {
      id = R.id.balloon_label;
      TextView balloonLabel = ViewBindings.findChildViewById(rootView, id);
      if (balloonLabel == null) {
        break missingId;
      }

      id = R.id.bottom_label;
      TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.center_base_view;
      ConstraintLayout centerBaseView = ViewBindings.findChildViewById(rootView, id);
      if (centerBaseView == null) {
        break missingId;
      }

      id = R.id.middle_label;
      TextView middleLabel = ViewBindings.findChildViewById(rootView, id);
      if (middleLabel == null) {
        break missingId;
      }

      id = R.id.pronounce_text_view_phrase_composition_announce_lbl;
      TextView pronounceTextViewPhraseCompositionAnnounceLbl = ViewBindings.findChildViewById(rootView, id);
      if (pronounceTextViewPhraseCompositionAnnounceLbl == null) {
        break missingId;
      }

      id = R.id.result_graph;
      DonutChart resultGraph = ViewBindings.findChildViewById(rootView, id);
      if (resultGraph == null) {
        break missingId;
      }

      id = R.id.result_graph_container;
      RelativeLayout resultGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultGraphContainer == null) {
        break missingId;
      }

      id = R.id.result_graph_label;
      TextView resultGraphLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultGraphLabel == null) {
        break missingId;
      }

      id = R.id.result_image_view;
      ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = R.id.sound_icon;
      ImageView soundIcon = ViewBindings.findChildViewById(rootView, id);
      if (soundIcon == null) {
        break missingId;
      }

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed. A tree whose root is not a
      // LinearLayout therefore fails with ClassCastException only once every child has been found.
      return new ItemPronounceTextViewBinding((LinearLayout) rootView, balloonLabel, bottomLabel,
          centerBaseView, middleLabel, pronounceTextViewPhraseCompositionAnnounceLbl, resultGraph,
          resultGraphContainer, resultGraphLabel, resultImageView, soundIcon, topLabel);
    }
    // Builds the message from the resource name of the id stored by the last lookup attempted,
    // which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
