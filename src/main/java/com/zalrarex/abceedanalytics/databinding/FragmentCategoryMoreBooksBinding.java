/*
 * Binds the layout for a category's further books: a RelativeLayout root with a RecyclerView and
 * an included progress-bar layout. bind looks up the list, reuses the root for one field, then
 * finds the progress-bar view and wraps it in its own CustomProgressBarBinding, so that part is
 * reached through a nested binding rather than a view. Any absent view ends in a
 * NullPointerException naming its id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentCategoryMoreBooksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryMoreBookList;

  @NonNull
  public final RelativeLayout fragmentCategoryMoreBooks;

  /**
   * A nested binding rather than a view; the progress bar's root and children are reached through
   * it.
   */
  @NonNull
  public final CustomProgressBarBinding progressBar;

  private FragmentCategoryMoreBooksBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryMoreBookList, @NonNull RelativeLayout fragmentCategoryMoreBooks,
      @NonNull CustomProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.categoryMoreBookList = categoryMoreBookList;
    this.fragmentCategoryMoreBooks = fragmentCategoryMoreBooks;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryMoreBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryMoreBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_more_books, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryMoreBooksBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.category_more_book_list;
      RecyclerView categoryMoreBookList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryMoreBookList == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it equals getRoot() and leaves id at
      // R.id.category_more_book_list.
      RelativeLayout fragmentCategoryMoreBooks = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      // Read as a plain View; its contents are handled by the nested bind call below, not here.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view;
      // whatever it throws passes straight out of this method, past the missing-id handling.
      CustomProgressBarBinding binding_progressBar = CustomProgressBarBinding.bind(progressBar);

      return new FragmentCategoryMoreBooksBinding((RelativeLayout) rootView, categoryMoreBookList,
          fragmentCategoryMoreBooks, binding_progressBar);
    }
    // id is either category_more_book_list or progress_bar, the only two lookups in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
