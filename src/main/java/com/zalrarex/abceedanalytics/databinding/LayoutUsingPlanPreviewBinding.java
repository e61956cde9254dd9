/*
 * Binds the layout_using_plan_preview layout, whose root is a MaterialCardView, to typed fields
 * for a button, an image and two text views. Both inflate overloads create the tree from the
 * resource and hand the root to bind. bind resolves each required child by id, uses the root
 * itself as layoutUsingPlanPreview, and constructs the binding. A missing child makes bind throw a
 * NullPointerException naming its id, so the binding's fields are always non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutUsingPlanPreviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button checkPlanBtn;

  /**
   * Same MaterialCardView as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final MaterialCardView layoutUsingPlanPreview;

  @NonNull
  public final TextView planDescriptionLbl;

  @NonNull
  public final ImageView planImage;

  @NonNull
  public final TextView planInfoLbl;

  private LayoutUsingPlanPreviewBinding(@NonNull MaterialCardView rootView,
      @NonNull Button checkPlanBtn, @NonNull MaterialCardView layoutUsingPlanPreview,
      @NonNull TextView planDescriptionLbl, @NonNull ImageView planImage,
      @NonNull TextView planInfoLbl) {
    this.rootView = rootView;
    this.checkPlanBtn = checkPlanBtn;
    this.layoutUsingPlanPreview = layoutUsingPlanPreview;
    this.planDescriptionLbl = planDescriptionLbl;
    this.planImage = planImage;
    this.planInfoLbl = planInfoLbl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsingPlanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the card is returned detached and without layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsingPlanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, not the parent, relies on attachToRoot being false; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_using_plan_preview, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsingPlanPreviewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by its resource name.
    int id;
    missingId: {
      // checkPlanBtn is looked up before the root is cast. A missing button is therefore reported
      // even when the root has the wrong type, whereas a wrong-typed root with the button present
      // fails at the cast below.
      id = R.id.checkPlanBtn;
      Button checkPlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkPlanBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView layoutUsingPlanPreview = (MaterialCardView) rootView;

      id = R.id.planDescriptionLbl;
      TextView planDescriptionLbl = ViewBindings.findChildViewById(rootView, id);
      if (planDescriptionLbl == null) {
        break missingId;
      }

      id = R.id.planImage;
      ImageView planImage = ViewBindings.findChildViewById(rootView, id);
      if (planImage == null) {
        break missingId;
      }

      id = R.id.planInfoLbl;
      TextView planInfoLbl = ViewBindings.findChildViewById(rootView, id);
      if (planInfoLbl == null) {
        break missingId;
      }

      // All four children were found; the constructor receives the root twice, as rootView and as
      // layoutUsingPlanPreview.
      return new LayoutUsingPlanPreviewBinding((MaterialCardView) rootView, checkPlanBtn,
          layoutUsingPlanPreview, planDescriptionLbl, planImage, planInfoLbl);
    }
    // The message ends with the failing entry, for example id/planImage when the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
