/*
 * Holds typed references to the views of the item_reading_and_input_single_input layout: a
 * description label, a header view and an EditText for typing an answer, under a
 * LinearLayoutCompat root. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves each child by id and either returns the holder or throws an exception naming the
 * first missing id. The holder keeps no state beyond these final fields.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView;

public final class ItemReadingAndInputSingleInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final ContentsExplanationHeaderView headerView;

  /**
   * This is the root view cast to LinearLayoutCompat, the same object getRoot returns rather than
   * a separate child.
   */
  @NonNull
  public final LinearLayoutCompat itemReadingAndInputSingleInput;

  @NonNull
  public final EditText myAnswerInput;

  private ItemReadingAndInputSingleInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView descriptionLbl, @NonNull ContentsExplanationHeaderView headerView,
      @NonNull LinearLayoutCompat itemReadingAndInputSingleInput,
      @NonNull EditText myAnswerInput) {
    this.rootView = rootView;
    this.descriptionLbl = descriptionLbl;
    this.headerView = headerView;
    this.itemReadingAndInputSingleInput = itemReadingAndInputSingleInput;
    this.myAnswerInput = myAnswerInput;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingAndInputSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingAndInputSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to create fitting layout params, with attachment off.
    // The view is added below when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_reading_and_input_single_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingAndInputSingleInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. For example,
    // if header_view resolves but my_answer_input does not, the message names my_answer_input.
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

      // A root of any other type than LinearLayoutCompat throws ClassCastException here, before
      // my_answer_input is searched.
      LinearLayoutCompat itemReadingAndInputSingleInput = (LinearLayoutCompat) rootView;

      id = R.id.my_answer_input;
      EditText myAnswerInput = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerInput == null) {
        break missingId;
      }

      return new ItemReadingAndInputSingleInputBinding((LinearLayoutCompat) rootView, descriptionLbl,
          headerView, itemReadingAndInputSingleInput, myAnswerInput);
    }
    // Reached only via a break. It resolves the stored id to its resource name so the exception
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
