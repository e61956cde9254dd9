/*
 * Binds layout_category_exp_paragraph: a RelativeLayout root with a point TextView and two
 * DecorateTextView paragraphs, tvParagraph and tvParagraphJa. bind resolves point, then
 * tvParagraph, then tvParagraphJa, and constructs the binding only when all three exist. inflate
 * delegates to bind after inflating.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView;

/** Абзац (tvParagraph и tvParagraphJa) с «точкой» point */
public final class LayoutCategoryExpParagraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView point;

  /**
   * The layout must use DecorateTextView for both paragraph ids, since each lookup result is cast
   * to that class.
   */
  @NonNull
  public final DecorateTextView tvParagraph;

  @NonNull
  public final DecorateTextView tvParagraphJa;

  private LayoutCategoryExpParagraphBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView point, @NonNull DecorateTextView tvParagraph,
      @NonNull DecorateTextView tvParagraphJa) {
    this.rootView = rootView;
    this.point = point;
    this.tvParagraph = tvParagraph;
    this.tvParagraphJa = tvParagraphJa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryExpParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryExpParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done separately. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_category_exp_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryExpParagraphBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tvParagraph;
      DecorateTextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.tvParagraphJa;
      DecorateTextView tvParagraphJa = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraphJa == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout.
      return new LayoutCategoryExpParagraphBinding((RelativeLayout) rootView, point, tvParagraph,
          tvParagraphJa);
    }
    // If tvParagraph and tvParagraphJa are both absent, the message names tvParagraph, the earlier
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
