package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;

/**
 * The layout is a single text view with no children. The root and
 * itemConversationTrainingResultListTitle are one object.
 */
public final class ItemVideoAssortSplitResultHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemConversationTrainingResultListTitle;

  private ItemVideoAssortSplitResultHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemConversationTrainingResultListTitle) {
    this.rootView = rootView;
    this.itemConversationTrainingResultListTitle = itemConversationTrainingResultListTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVideoAssortSplitResultHeaderBinding} from the provided {@link LayoutInflater}.
   */
  @NonNull
  public static ItemVideoAssortSplitResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemVideoAssortSplitResultHeaderBinding} from the provided {@link LayoutInflater}
   * and parent ViewGroup.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated layout will be attached to
   * {@code parent}.  Even if {@code attachToParent} is {@code false}, the LayoutParams are still
   * used to create the root view if {@code parent} is non-null.
   */
  @NonNull
  public static ItemVideoAssortSplitResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the text view itself rather than the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_assort_split_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to the corresponding
   * {@link ItemVideoAssortSplitResultHeaderBinding}.
   *
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ItemVideoAssortSplitResultHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds and nothing here would dereference it. Without this check, a binding
    // with null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There is no child lookup. A root that is not an AppCompatTextView throws ClassCastException.
    AppCompatTextView itemConversationTrainingResultListTitle = (AppCompatTextView) rootView;
    // The same view is passed as both root and title.
    return new ItemVideoAssortSplitResultHeaderBinding(itemConversationTrainingResultListTitle,
        itemConversationTrainingResultListTitle);
  }
}
