/*
 * Holds typed references to the views of the item_reading_and_input_multi_input layout: a
 * description label, a header view and a linear layout for answers, under a LinearLayoutCompat
 * root. The inflate overloads inflate the layout and pass its root to bind. bind resolves every
 * child by id and either returns the holder or throws an exception naming the first id it did not
 * find. No field changes after construction.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView;

public final class ItemReadingAndInputMultiInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final ContentsExplanationHeaderView headerView;

  /**
   * This is the layout's root cast to LinearLayoutCompat, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat itemReadingAndInputMultiInput;

  @NonNull
  public final LinearLayout myAnswerList;

  private ItemReadingAndInputMultiInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView descriptionLbl, @NonNull ContentsExplanationHeaderView headerView,
      @NonNull LinearLayoutCompat itemReadingAndInputMultiInput,
      @NonNull LinearLayout myAnswerList) {
    this.rootView = rootView;
    this.descriptionLbl = descriptionLbl;
    this.headerView = headerView;
    this.itemReadingAndInputMultiInput = itemReadingAndInputMultiInput;
    this.myAnswerList = myAnswerList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingAndInputMultiInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingAndInputMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params, with attachment off. The view
    // is added by hand below, and only when attachToParent is true, in which case parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_reading_and_input_multi_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingAndInputMultiInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first view not found. For
    // example, when description_lbl resolves but header_view does not, the message names
    // header_view, and my_answer_list is not searched.
    missingId: {
      id = R.id.description_lbl;
      TextView descriptionLbl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLbl == null) {
        break missingId;
      }

      id = R.id.header_view;
      ContentsExplanationHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException at this cast, before
      // my_answer_list is looked up.
      LinearLayoutCompat itemReadingAndInputMultiInput = (LinearLayoutCompat) rootView;

      id = R.id.my_answer_list;
      LinearLayout myAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerList == null) {
        break missingId;
      }

      return new ItemReadingAndInputMultiInputBinding((LinearLayoutCompat) rootView, descriptionLbl,
          headerView, itemReadingAndInputMultiInput, myAnswerList);
    }
    // Runs only after a break, and converts the stored id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
