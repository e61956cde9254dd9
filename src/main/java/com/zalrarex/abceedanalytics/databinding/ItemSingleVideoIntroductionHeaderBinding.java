/*
 * Binds the header layout item_single_video_introduction_header: a catchphrase text, an image, a
 * button and two title texts, plus the root ConstraintLayout. inflate builds the layout and
 * delegates to bind, which checks the five children in a fixed order and stops at the first one it
 * cannot find. The returned holder's fields are final and set once in the constructor, so a holder
 * keeps referring to the views it was bound to.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSingleVideoIntroductionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView singleVideoIntroductionHeaderCatchphrase;

  @NonNull
  public final AppCompatImageView singleVideoIntroductionHeaderImg;

  @NonNull
  public final MaterialButton singleVideoIntroductionHeaderMoveDetailBtn;

  @NonNull
  public final TextView singleVideoIntroductionHeaderTitle;

  @NonNull
  public final TextView singleVideoIntroductionHeaderTitleJa;

  /**
   * Receives views already found by bind; it performs no checks of its own.
   */
  private ItemSingleVideoIntroductionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView singleVideoIntroductionHeaderCatchphrase,
      @NonNull AppCompatImageView singleVideoIntroductionHeaderImg,
      @NonNull MaterialButton singleVideoIntroductionHeaderMoveDetailBtn,
      @NonNull TextView singleVideoIntroductionHeaderTitle,
      @NonNull TextView singleVideoIntroductionHeaderTitleJa) {
    this.rootView = rootView;
    this.singleVideoIntroductionHeaderCatchphrase = singleVideoIntroductionHeaderCatchphrase;
    this.singleVideoIntroductionHeaderImg = singleVideoIntroductionHeaderImg;
    this.singleVideoIntroductionHeaderMoveDetailBtn = singleVideoIntroductionHeaderMoveDetailBtn;
    this.singleVideoIntroductionHeaderTitle = singleVideoIntroductionHeaderTitle;
    this.singleVideoIntroductionHeaderTitleJa = singleVideoIntroductionHeaderTitleJa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleVideoIntroductionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout parameters are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleVideoIntroductionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_video_introduction_header, parent, false);
    // Attaching is done here rather than by the inflater, and it dereferences parent, so a null
    // parent with attachToParent true ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleVideoIntroductionHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is reported: if both title views are missing, the sequence
    // stops at single_video_introduction_header_title, since it is checked before the _ja variant,
    // and the _ja view is never looked up.
    missingId: {
      id = R.id.single_video_introduction_header_catchphrase;
      TextView singleVideoIntroductionHeaderCatchphrase = ViewBindings.findChildViewById(rootView, id);
      if (singleVideoIntroductionHeaderCatchphrase == null) {
        break missingId;
      }

      id = R.id.single_video_introduction_header_img;
      AppCompatImageView singleVideoIntroductionHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (singleVideoIntroductionHeaderImg == null) {
        break missingId;
      }

      id = R.id.single_video_introduction_header_move_detail_btn;
      MaterialButton singleVideoIntroductionHeaderMoveDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleVideoIntroductionHeaderMoveDetailBtn == null) {
        break missingId;
      }

      id = R.id.single_video_introduction_header_title;
      TextView singleVideoIntroductionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleVideoIntroductionHeaderTitle == null) {
        break missingId;
      }

      id = R.id.single_video_introduction_header_title_ja;
      TextView singleVideoIntroductionHeaderTitleJa = ViewBindings.findChildViewById(rootView, id);
      if (singleVideoIntroductionHeaderTitleJa == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast then requires the root to
      // be a ConstraintLayout.
      return new ItemSingleVideoIntroductionHeaderBinding((ConstraintLayout) rootView,
          singleVideoIntroductionHeaderCatchphrase, singleVideoIntroductionHeaderImg,
          singleVideoIntroductionHeaderMoveDetailBtn, singleVideoIntroductionHeaderTitle,
          singleVideoIntroductionHeaderTitleJa);
    }
    // id still holds the last ID assigned before the break, which is the missing one;
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
