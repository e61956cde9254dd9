/*
 * Binds the fragment_context_menu layout, whose ConstraintLayout root holds a FlexboxLayout, a
 * LinearLayout and four marker views, to typed fields. inflate builds the layout, optionally
 * attaches it, then passes the root to bind. bind resolves six ids in field order and calls the
 * private constructor only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentContextMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout contextMenuMarkers;

  /**
   * Typed as plain View, so whatever class the layout uses for this id is accepted; the same holds
   * for the other three marker fields.
   */
  @NonNull
  public final View markerBlueBtn;

  @NonNull
  public final LinearLayout markerContainer;

  @NonNull
  public final View markerGreenBtn;

  @NonNull
  public final View markerRedBtn;

  @NonNull
  public final View markerYellowBtn;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentContextMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout contextMenuMarkers, @NonNull View markerBlueBtn,
      @NonNull LinearLayout markerContainer, @NonNull View markerGreenBtn,
      @NonNull View markerRedBtn, @NonNull View markerYellowBtn) {
    this.rootView = rootView;
    this.contextMenuMarkers = contextMenuMarkers;
    this.markerBlueBtn = markerBlueBtn;
    this.markerContainer = markerContainer;
    this.markerGreenBtn = markerGreenBtn;
    this.markerRedBtn = markerRedBtn;
    this.markerYellowBtn = markerYellowBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done on the
    // following lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_context_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContextMenuBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its id is reported below.
    int id;
    // A null lookup exits this block with id naming the view that was not found; only a full run
    // reaches the return inside it. For example, if marker_container is absent, the message names
    // marker_container, and the three lookups after it are skipped.
    missingId: {
      id = R.id.context_menu_markers;
      FlexboxLayout contextMenuMarkers = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (contextMenuMarkers == null) {
        break missingId;
      }

      id = R.id.marker_blue_btn;
      // No cast is applied, so this lookup can fail only through absence.
      View markerBlueBtn = ViewBindings.findChildViewById(rootView, id);
      if (markerBlueBtn == null) {
        break missingId;
      }

      id = R.id.marker_container;
      LinearLayout markerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (markerContainer == null) {
        break missingId;
      }

      id = R.id.marker_green_btn;
      View markerGreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (markerGreenBtn == null) {
        break missingId;
      }

      id = R.id.marker_red_btn;
      View markerRedBtn = ViewBindings.findChildViewById(rootView, id);
      if (markerRedBtn == null) {
        break missingId;
      }

      id = R.id.marker_yellow_btn;
      View markerYellowBtn = ViewBindings.findChildViewById(rootView, id);
      if (markerYellowBtn == null) {
        break missingId;
      }

      // The root's class is checked only here, after all six lookups, so a wrong root class
      // surfaces as a ClassCastException only when every child was found.
      return new FragmentContextMenuBinding((ConstraintLayout) rootView, contextMenuMarkers,
          markerBlueBtn, markerContainer, markerGreenBtn, markerRedBtn, markerYellowBtn);
    }
    // getResourceName gives a readable package:type/entry name for the id left over from the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
