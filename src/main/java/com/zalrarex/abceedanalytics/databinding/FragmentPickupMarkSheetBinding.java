/*
 * Gives typed, non-null references to the fragment_pickup_mark_sheet layout: its RelativeLayout
 * root and three children. inflate builds the layout, may add it to a parent and hands the root to
 * bind, which can also be called on an existing root. bind finds each child by ID in order and
 * throws a NullPointerException naming the first one missing. Otherwise it builds the binding,
 * with the root held both as rootView and as fragmentPickupMarksheet.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.ReadingHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.study.pickupmarksheet.PickUpMarkSheetContentsView;

public final class FragmentPickupMarkSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout audioBase;

  @NonNull
  public final RelativeLayout fragmentPickupMarksheet;

  @NonNull
  public final PickUpMarkSheetContentsView pickUpMarkSheetContents;

  @NonNull
  public final ReadingHeaderView pickUpMarkSheetHeader;

  /**
   * Private and called only from bind, once all three child lookups have returned non-null.
   */
  private FragmentPickupMarkSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout audioBase, @NonNull RelativeLayout fragmentPickupMarksheet,
      @NonNull PickUpMarkSheetContentsView pickUpMarkSheetContents,
      @NonNull ReadingHeaderView pickUpMarkSheetHeader) {
    this.rootView = rootView;
    this.audioBase = audioBase;
    this.fragmentPickupMarksheet = fragmentPickupMarksheet;
    this.pickUpMarkSheetContents = pickUpMarkSheetContents;
    this.pickUpMarkSheetHeader = pickUpMarkSheetHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupMarkSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupMarkSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned, not parent. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_pickup_mark_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupMarkSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.audioBase;
      FrameLayout audioBase = ViewBindings.findChildViewById(rootView, id);
      if (audioBase == null) {
        break missingId;
      }

      // The root fills this field by a cast, not a lookup. It runs after the audioBase check, so a
      // missing audioBase is reported before a root of the wrong type is.
      RelativeLayout fragmentPickupMarksheet = (RelativeLayout) rootView;

      id = R.id.pickUpMarkSheetContents;
      PickUpMarkSheetContentsView pickUpMarkSheetContents = ViewBindings.findChildViewById(rootView, id);
      if (pickUpMarkSheetContents == null) {
        break missingId;
      }

      id = R.id.pickUpMarkSheetHeader;
      ReadingHeaderView pickUpMarkSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickUpMarkSheetHeader == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once as fragmentPickupMarksheet.
      return new FragmentPickupMarkSheetBinding((RelativeLayout) rootView, audioBase,
          fragmentPickupMarksheet, pickUpMarkSheetContents, pickUpMarkSheetHeader);
    }
    // id still holds the ID tried last, so a missing pickUpMarkSheetHeader, for example, produces
    // a message naming pickUpMarkSheetHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
