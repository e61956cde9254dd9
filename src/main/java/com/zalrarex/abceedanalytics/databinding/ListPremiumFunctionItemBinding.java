/*
 * Holds typed references to the views of the list_premium_function_item layout: a RelativeLayout
 * root, a header, main and sub TextView, an ImageView and a LinearLayout. Unlike the other
 * children, baseView is not looked up; it is the root view cast directly, so baseView and rootView
 * always point to the same view. bind then resolves five children by id and builds the holder only
 * if every one is found. Otherwise it throws a NullPointerException naming the first id that is
 * missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

public final class ListPremiumFunctionItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout baseView;

  public final TextView headerText;

  public final ImageView imageUnlimited;

  public final TextView mainText;

  public final TextView subText;

  public final LinearLayout textBaseView;

  private ListPremiumFunctionItemBinding(RelativeLayout rootView,
      RelativeLayout baseView, TextView headerText,
      ImageView imageUnlimited, TextView mainText, TextView subText,
      LinearLayout textBaseView) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.headerText = headerText;
    this.imageUnlimited = imageUnlimited;
    this.mainText = mainText;
    this.subText = subText;
    this.textBaseView = textBaseView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListPremiumFunctionItemBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the item without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  public static ListPremiumFunctionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout root that bind casts to baseView; attaching is done
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_premium_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to baseView comes before any lookup, so a root of the wrong type fails with
   * ClassCastException before any missing-child error.
   */
  public static ListPremiumFunctionItemBinding bind(View rootView) {
    // The root view itself serves as baseView.
    RelativeLayout baseView = (RelativeLayout) rootView;

    // On a missing child view, break out with its id for the error message.
    int id;
    // Five lookups in order: headerText, imageUnlimited, mainText, subText, textBaseView; for
    // example if both mainText and subText are absent, the error names mainText.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imageUnlimited;
      ImageView imageUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (imageUnlimited == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.textBaseView;
      LinearLayout textBaseView = ViewBindings.findChildViewById(rootView, id);
      if (textBaseView == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and baseView; it is reached only when all
      // five children are present.
      return new ListPremiumFunctionItemBinding((RelativeLayout) rootView, baseView, headerText,
          imageUnlimited, mainText, subText, textBaseView);
    }
    // id is the value set just before the failed lookup, so the message names that child's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
