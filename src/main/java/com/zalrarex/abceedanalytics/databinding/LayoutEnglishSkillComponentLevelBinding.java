/*
 * Binds the English skill component level layout, a ConstraintLayout root with a DonutChart and
 * two text labels. Both inflate overloads delegate to bind, which searches the root for the chart,
 * then the level label, then the name label. It builds the holder only when all three are found.
 * Otherwise it throws a NullPointerException that names the first missing id, so a later missing
 * view is reported only once the earlier ones exist.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;

public final class LayoutEnglishSkillComponentLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DonutChart componentLevelChart;

  @NonNull
  public final TextView componentLevelLbl;

  @NonNull
  public final TextView componentNameLbl;

  /**
   * The same object as rootView, kept under the root's own id.
   */
  @NonNull
  public final ConstraintLayout layoutEnglishSkillComponentLevel;

  private LayoutEnglishSkillComponentLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonutChart componentLevelChart, @NonNull TextView componentLevelLbl,
      @NonNull TextView componentNameLbl,
      @NonNull ConstraintLayout layoutEnglishSkillComponentLevel) {
    this.rootView = rootView;
    this.componentLevelChart = componentLevelChart;
    this.componentLevelLbl = componentLevelLbl;
    this.componentNameLbl = componentNameLbl;
    this.layoutEnglishSkillComponentLevel = layoutEnglishSkillComponentLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnglishSkillComponentLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnglishSkillComponentLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is used only for layout params. Attaching happens in the next step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_english_skill_component_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnglishSkillComponentLevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run chart, level label, name label. A break leaves id at the one that failed,
    // skips construction and falls through to the throw.
    missingId: {
      id = R.id.component_level_chart;
      // findChildViewById is generic, so a view of another type at this id fails here with
      // ClassCastException instead of returning null.
      DonutChart componentLevelChart = ViewBindings.findChildViewById(rootView, id);
      if (componentLevelChart == null) {
        break missingId;
      }

      id = R.id.component_level_lbl;
      TextView componentLevelLbl = ViewBindings.findChildViewById(rootView, id);
      if (componentLevelLbl == null) {
        break missingId;
      }

      id = R.id.component_name_lbl;
      TextView componentNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (componentNameLbl == null) {
        break missingId;
      }

      ConstraintLayout layoutEnglishSkillComponentLevel = (ConstraintLayout) rootView;

      return new LayoutEnglishSkillComponentLevelBinding((ConstraintLayout) rootView,
          componentLevelChart, componentLevelLbl, componentNameLbl,
          layoutEnglishSkillComponentLevel);
    }
    // Example: with the chart present and component_level_lbl absent, id holds
    // R.id.component_level_lbl and the thrown message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
