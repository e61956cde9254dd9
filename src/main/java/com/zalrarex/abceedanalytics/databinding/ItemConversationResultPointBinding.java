/*
 * Gives typed access to a LinearProgressIndicator and two text views inside the
 * item_conversation_result_point layout. inflate creates the tree and passes it to bind. bind
 * finds the three children by id in a fixed order and either builds the binding or throws, naming
 * the first one missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemConversationResultPointBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike some other layouts, this root has no public field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material LinearProgressIndicator; the binding only holds the reference, and any progress
   * value must be set by callers.
   */
  @NonNull
  public final LinearProgressIndicator itemConversationResultPointIndicator;

  @NonNull
  public final AppCompatTextView itemConversationResultPointObtainPoints;

  @NonNull
  public final AppCompatTextView itemConversationResultPointProgressPoint;

  private ItemConversationResultPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator itemConversationResultPointIndicator,
      @NonNull AppCompatTextView itemConversationResultPointObtainPoints,
      @NonNull AppCompatTextView itemConversationResultPointProgressPoint) {
    this.rootView = rootView;
    this.itemConversationResultPointIndicator = itemConversationResultPointIndicator;
    this.itemConversationResultPointObtainPoints = itemConversationResultPointObtainPoints;
    this.itemConversationResultPointProgressPoint = itemConversationResultPointProgressPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationResultPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationResultPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only types the LayoutParams. Attaching is left to addView so the call still returns
    // this layout's root, and a true flag must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_result_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationResultPointBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_conversation_result_point_indicator;
      LinearProgressIndicator itemConversationResultPointIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultPointIndicator == null) {
        break missingId;
      }

      // Example: if the indicator is present but this text view is missing, id is
      // R.id.item_conversation_result_point_obtain_points at the break. The exception names that
      // entry, and the indicator reference already found is dropped.
      id = R.id.item_conversation_result_point_obtain_points;
      AppCompatTextView itemConversationResultPointObtainPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultPointObtainPoints == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_point_progress_point;
      AppCompatTextView itemConversationResultPointProgressPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultPointProgressPoint == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a root that is not a ConstraintLayout fails here
      // only once all three children were found.
      return new ItemConversationResultPointBinding((ConstraintLayout) rootView,
          itemConversationResultPointIndicator, itemConversationResultPointObtainPoints,
          itemConversationResultPointProgressPoint);
    }
    // Reached only after a break; id identifies the one child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
