/*
 * Holds typed references to the views of the item_reading_and_input_multi_answer layout: a
 * description label, an expected-answer label, an explanation header, a main image and a linear
 * layout for the user's answers, all under a LinearLayoutCompat root. Both inflate overloads end
 * in bind, which looks up each child by id. bind then either builds the holder or throws an
 * exception naming the first id it could not find. The holder keeps no other state, and its fields
 * never change after bind returns.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView;

public final class ItemReadingAndInputMultiAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final TextView expectedAnswerLbl;

  @NonNull
  public final ContentsExplanationHeaderView explanationHeader;

  /**
   * This is the same object as rootView, because bind casts the layout's root into this field, so
   * it and getRoot always return one view.
   */
  @NonNull
  public final LinearLayoutCompat itemReadingAndInputMultiAnswer;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final LinearLayout myAnswerList;

  private ItemReadingAndInputMultiAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView descriptionLbl, @NonNull TextView expectedAnswerLbl,
      @NonNull ContentsExplanationHeaderView explanationHeader,
      @NonNull LinearLayoutCompat itemReadingAndInputMultiAnswer, @NonNull ImageView mainImageView,
      @NonNull LinearLayout myAnswerList) {
    this.rootView = rootView;
    this.descriptionLbl = descriptionLbl;
    this.expectedAnswerLbl = expectedAnswerLbl;
    this.explanationHeader = explanationHeader;
    this.itemReadingAndInputMultiAnswer = itemReadingAndInputMultiAnswer;
    this.mainImageView = mainImageView;
    this.myAnswerList = myAnswerList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingAndInputMultiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes from XML are not applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingAndInputMultiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params that fit parent without
    // adding the view, and the view is added below only on request. attachToParent may be true
    // only with a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_reading_and_input_multi_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingAndInputMultiAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so on a break id holds the
    // first missing view. For example, if description_lbl is found but expected_answer_lbl is not,
    // the error names expected_answer_lbl, and explanation_header and the later ids are never
    // searched.
    missingId: {
      id = R.id.description_lbl;
      TextView descriptionLbl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLbl == null) {
        break missingId;
      }

      id = R.id.expected_answer_lbl;
      TextView expectedAnswerLbl = ViewBindings.findChildViewById(rootView, id);
      if (expectedAnswerLbl == null) {
        break missingId;
      }

      id = R.id.explanation_header;
      ContentsExplanationHeaderView explanationHeader = ViewBindings.findChildViewById(rootView, id);
      if (explanationHeader == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, before main_image_view and my_answer_list are looked up.
      LinearLayoutCompat itemReadingAndInputMultiAnswer = (LinearLayoutCompat) rootView;

      id = R.id.main_image_view;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.my_answer_list;
      LinearLayout myAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerList == null) {
        break missingId;
      }

      return new ItemReadingAndInputMultiAnswerBinding((LinearLayoutCompat) rootView, descriptionLbl,
          expectedAnswerLbl, explanationHeader, itemReadingAndInputMultiAnswer, mainImageView,
          myAnswerList);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
