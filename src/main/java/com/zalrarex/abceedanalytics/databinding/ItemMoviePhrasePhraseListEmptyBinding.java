/*
 * Gives typed access to the phrase-list-empty layout, whose root is one AppCompatTextView. Both
 * inflate overloads end in bind, which only checks the view for null and casts it, because the
 * layout has no child views to find.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;

public final class ItemMoviePhrasePhraseListEmptyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemMoviePhrasePhraseListEmptyBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoviePhrasePhraseListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoviePhrasePhraseListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // attaching is left to the next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_movie_phrase_phrase_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoviePhrasePhraseListEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ItemMoviePhrasePhraseListEmptyBinding((AppCompatTextView) rootView);
  }
}
