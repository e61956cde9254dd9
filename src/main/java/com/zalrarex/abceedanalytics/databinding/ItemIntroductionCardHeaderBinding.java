/*
 * Binds the item_introduction_card_header layout, a ConstraintLayout root holding an
 * AppCompatImageView and two TextViews. Each inflate overload builds the view tree and passes its
 * root to bind. bind finds the three children by id in order and returns a binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemIntroductionCardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView videoIntroductionCardHeaderImg;

  @NonNull
  public final TextView videoIntroductionCardHeaderTitle;

  @NonNull
  public final TextView videoIntroductionCardHeaderTitleJa;

  private ItemIntroductionCardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView videoIntroductionCardHeaderImg,
      @NonNull TextView videoIntroductionCardHeaderTitle,
      @NonNull TextView videoIntroductionCardHeaderTitleJa) {
    this.rootView = rootView;
    this.videoIntroductionCardHeaderImg = videoIntroductionCardHeaderImg;
    this.videoIntroductionCardHeaderTitle = videoIntroductionCardHeaderTitle;
    this.videoIntroductionCardHeaderTitleJa = videoIntroductionCardHeaderTitleJa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroductionCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroductionCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here, and the attach follows. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_introduction_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroductionCardHeaderBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // A null result breaks out with id at the failed view. If the image is found but
    // video_introduction_card_header_title is not, the exception names that title id and the _ja
    // title is not searched.
    missingId: {
      id = R.id.video_introduction_card_header_img;
      AppCompatImageView videoIntroductionCardHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (videoIntroductionCardHeaderImg == null) {
        break missingId;
      }

      id = R.id.video_introduction_card_header_title;
      TextView videoIntroductionCardHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoIntroductionCardHeaderTitle == null) {
        break missingId;
      }

      id = R.id.video_introduction_card_header_title_ja;
      TextView videoIntroductionCardHeaderTitleJa = ViewBindings.findChildViewById(rootView, id);
      if (videoIntroductionCardHeaderTitleJa == null) {
        break missingId;
      }

      // This binding's root is cast to ConstraintLayout, not RelativeLayout, so the layout's top
      // element must be a ConstraintLayout or a ClassCastException follows.
      return new ItemIntroductionCardHeaderBinding((ConstraintLayout) rootView,
          videoIntroductionCardHeaderImg, videoIntroductionCardHeaderTitle,
          videoIntroductionCardHeaderTitleJa);
    }
    // id still holds the view that was not found, and getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
