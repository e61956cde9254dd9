/*
 * Gives code typed references to the image, five text views and background container of the
 * item_video_assort_split_result layout. inflate builds the view tree and passes its root to bind.
 * bind looks up the six required children in a fixed order; it takes the background from the root
 * itself by cast. If a child is absent, bind throws a NullPointerException naming that child's id,
 * so the ids and view types here must stay in step with the layout file.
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

public final class ItemVideoAssortSplitResultBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as itemVideoAssortSplitResultBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemVideoAssortSplitResultAcquireImg;

  /**
   * bind fills this with a cast of the root, not with a child lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout itemVideoAssortSplitResultBg;

  @NonNull
  public final TextView itemVideoAssortSplitResultPhrase;

  @NonNull
  public final TextView itemVideoAssortSplitResultPhraseJa;

  @NonNull
  public final TextView itemVideoAssortSplitResultPhraseNum;

  @NonNull
  public final TextView itemVideoAssortSplitResultSceneNum;

  @NonNull
  public final TextView itemVideoAssortSplitResultVideoName;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ItemVideoAssortSplitResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemVideoAssortSplitResultAcquireImg,
      @NonNull ConstraintLayout itemVideoAssortSplitResultBg,
      @NonNull TextView itemVideoAssortSplitResultPhrase,
      @NonNull TextView itemVideoAssortSplitResultPhraseJa,
      @NonNull TextView itemVideoAssortSplitResultPhraseNum,
      @NonNull TextView itemVideoAssortSplitResultSceneNum,
      @NonNull TextView itemVideoAssortSplitResultVideoName) {
    this.rootView = rootView;
    this.itemVideoAssortSplitResultAcquireImg = itemVideoAssortSplitResultAcquireImg;
    this.itemVideoAssortSplitResultBg = itemVideoAssortSplitResultBg;
    this.itemVideoAssortSplitResultPhrase = itemVideoAssortSplitResultPhrase;
    this.itemVideoAssortSplitResultPhraseJa = itemVideoAssortSplitResultPhraseJa;
    this.itemVideoAssortSplitResultPhraseNum = itemVideoAssortSplitResultPhraseNum;
    this.itemVideoAssortSplitResultSceneNum = itemVideoAssortSplitResultSceneNum;
    this.itemVideoAssortSplitResultVideoName = itemVideoAssortSplitResultVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVideoAssortSplitResultBinding} from the provided {@link LayoutInflater}.
   */
  @NonNull
  public static ItemVideoAssortSplitResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemVideoAssortSplitResultBinding} from the provided {@link LayoutInflater}
   * and parent ViewGroup.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated layout will be attached to
   * {@code parent}.  Even if {@code attachToParent} is {@code false}, the LayoutParams are still
   * used to create the root view if {@code parent} is non-null.
   */
  @NonNull
  public static ItemVideoAssortSplitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout root. Passing parent still lets the
    // inflater create layout params for the root.
    View root = inflater.inflate(R.layout.item_video_assort_split_result, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to the corresponding
   * {@link ItemVideoAssortSplitResultBinding}.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemVideoAssortSplitResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the child that was missing.
    int id;
    missingId: {
      // This is the first lookup, so if the image is missing its id is reported, even when later
      // children are missing too.
      id = R.id.itemVideoAssortSplitResultAcquireImg;
      AppCompatImageView itemVideoAssortSplitResultAcquireImg = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortSplitResultAcquireImg == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a missing image is reported before a wrong root
      // type surfaces as ClassCastException. No null check is needed, and id keeps the image's
      // value because no lookup happens here.
      ConstraintLayout itemVideoAssortSplitResultBg = (ConstraintLayout) rootView;

      id = R.id.itemVideoAssortSplitResultPhrase;
      TextView itemVideoAssortSplitResultPhrase = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortSplitResultPhrase == null) {
        break missingId;
      }

      id = R.id.itemVideoAssortSplitResultPhraseJa;
      TextView itemVideoAssortSplitResultPhraseJa = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortSplitResultPhraseJa == null) {
        break missingId;
      }

      id = R.id.itemVideoAssortSplitResultPhraseNum;
      TextView itemVideoAssortSplitResultPhraseNum = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortSplitResultPhraseNum == null) {
        break missingId;
      }

      id = R.id.itemVideoAssortSplitResultSceneNum;
      TextView itemVideoAssortSplitResultSceneNum = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortSplitResultSceneNum == null) {
        break missingId;
      }

      id = R.id.itemVideoAssortSplitResultVideoName;
      TextView itemVideoAssortSplitResultVideoName = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortSplitResultVideoName == null) {
        break missingId;
      }

      // This cast of rootView yields the same object already stored as the background, so both
      // fields share one view.
      return new ItemVideoAssortSplitResultBinding((ConstraintLayout) rootView,
          itemVideoAssortSplitResultAcquireImg, itemVideoAssortSplitResultBg,
          itemVideoAssortSplitResultPhrase, itemVideoAssortSplitResultPhraseJa,
          itemVideoAssortSplitResultPhraseNum, itemVideoAssortSplitResultSceneNum,
          itemVideoAssortSplitResultVideoName);
    }
    // Only a break reaches this line; the saved id becomes its full resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
