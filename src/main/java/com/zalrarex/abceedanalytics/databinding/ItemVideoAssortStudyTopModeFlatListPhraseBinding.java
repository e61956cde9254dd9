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

/**
 * Holds the views of item_video_assort_study_top_mode_flat_list_phrase. All four children are
 * required, or bind throws and no instance exists.
 */
public final class ItemVideoAssortStudyTopModeFlatListPhraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acquireBtn;

  @NonNull
  public final TextView itemVideoAssortTopModeFlatListPhraseTitle;

  @NonNull
  public final AppCompatImageView needReviewBtn;

  @NonNull
  public final TextView tvSub;

  private ItemVideoAssortStudyTopModeFlatListPhraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acquireBtn,
      @NonNull TextView itemVideoAssortTopModeFlatListPhraseTitle,
      @NonNull AppCompatImageView needReviewBtn, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.acquireBtn = acquireBtn;
    this.itemVideoAssortTopModeFlatListPhraseTitle = itemVideoAssortTopModeFlatListPhraseTitle;
    this.needReviewBtn = needReviewBtn;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVideoAssortStudyTopModeFlatListPhraseBinding} from the provided {@link LayoutInflater}.
   */
  @NonNull
  public static ItemVideoAssortStudyTopModeFlatListPhraseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemVideoAssortStudyTopModeFlatListPhraseBinding} from the provided {@link LayoutInflater}
   * and parent ViewGroup.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated layout will be attached to
   * {@code parent}.  Even if {@code attachToParent} is {@code false}, the LayoutParams are still
   * used to create the root view if {@code parent} is non-null.
   */
  @NonNull
  public static ItemVideoAssortStudyTopModeFlatListPhraseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item root rather than the parent. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_assort_study_top_mode_flat_list_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to the corresponding
   * {@link ItemVideoAssortStudyTopModeFlatListPhraseBinding}.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemVideoAssortStudyTopModeFlatListPhraseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it naming the view that was not
    // found.
    int id;
    missingId: {
      // The checks run acquireBtn, title, needReviewBtn, tvSub. The first missing one stops the
      // search and is the only one reported.
      id = R.id.acquireBtn;
      AppCompatImageView acquireBtn = ViewBindings.findChildViewById(rootView, id);
      if (acquireBtn == null) {
        break missingId;
      }

      id = R.id.itemVideoAssortTopModeFlatListPhraseTitle;
      TextView itemVideoAssortTopModeFlatListPhraseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortTopModeFlatListPhraseTitle == null) {
        break missingId;
      }

      id = R.id.needReviewBtn;
      AppCompatImageView needReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (needReviewBtn == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemVideoAssortStudyTopModeFlatListPhraseBinding((ConstraintLayout) rootView,
          acquireBtn, itemVideoAssortTopModeFlatListPhraseTitle, needReviewBtn, tvSub);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
