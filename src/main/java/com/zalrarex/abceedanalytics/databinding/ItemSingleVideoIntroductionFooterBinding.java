/*
 * Holds the single button of the item_single_video_introduction_footer layout together with that
 * layout's root view. The inflate overloads feed the inflated root into bind. bind looks the
 * button up and throws a NullPointerException carrying its resource name if it is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSingleVideoIntroductionFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton singleVideoIntroductionHeaderMoveDetailBtn;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance has passed its
   * lookup.
   */
  private ItemSingleVideoIntroductionFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton singleVideoIntroductionHeaderMoveDetailBtn) {
    this.rootView = rootView;
    this.singleVideoIntroductionHeaderMoveDetailBtn = singleVideoIntroductionHeaderMoveDetailBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleVideoIntroductionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleVideoIntroductionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_video_introduction_footer, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the root already carries layout parameters built from this
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleVideoIntroductionFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.single_video_introduction_header_move_detail_btn;
      MaterialButton singleVideoIntroductionHeaderMoveDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleVideoIntroductionHeaderMoveDetailBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails with a ClassCastException
      // instead of the missing-view error.
      return new ItemSingleVideoIntroductionFooterBinding((ConstraintLayout) rootView,
          singleVideoIntroductionHeaderMoveDetailBtn);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with
    // id/single_video_introduction_header_move_detail_btn when the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
