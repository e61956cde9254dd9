/*
 * Binds the multiple-video introduction card layout to typed fields. inflate builds the layout and
 * forwards its ConstraintLayout root to bind. bind locates the card and its RecyclerView list by
 * id and stores them, with the root, in final fields. If either view is absent, bind stops at the
 * first one and throws an exception carrying that view's resource name.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class ItemMultipleVideoIntroductionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, unlike rootView itself, which is the layout's top view.
   */
  @NonNull
  public final CardView multipleVideoIntroductionCard;

  @NonNull
  public final RecyclerView multipleVideoIntroductionCardList;

  private ItemMultipleVideoIntroductionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView multipleVideoIntroductionCard,
      @NonNull RecyclerView multipleVideoIntroductionCardList) {
    this.rootView = rootView;
    this.multipleVideoIntroductionCard = multipleVideoIntroductionCard;
    this.multipleVideoIntroductionCardList = multipleVideoIntroductionCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleVideoIntroductionCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleVideoIntroductionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind gets the inflated root, not parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multiple_video_introduction_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when the root is not a ConstraintLayout or a found view has another
   * type.
   */
  @NonNull
  public static ItemMultipleVideoIntroductionCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is checked before the list, so when both are absent the message names the card
      // id.
      id = R.id.multiple_video_introduction_card;
      CardView multipleVideoIntroductionCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (multipleVideoIntroductionCard == null) {
        break missingId;
      }

      id = R.id.multiple_video_introduction_card_list;
      RecyclerView multipleVideoIntroductionCardList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (multipleVideoIntroductionCardList == null) {
        break missingId;
      }

      return new ItemMultipleVideoIntroductionCardBinding((ConstraintLayout) rootView,
          multipleVideoIntroductionCard, multipleVideoIntroductionCardList);
    }
    // id holds whichever lookup failed, because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
