/*
 * Binds a layout with a NestedScrollView root that holds a ViewPager, a RecyclerView and an
 * included layout. inflate builds the view tree from its layout resource and passes the root to
 * bind. bind looks up the three children by ID and wraps the included layout in its own
 * CustomProgressBarBinding. The root is exposed twice, as getRoot() and as
 * fragmentHorizontalBookShelf. If any of the three children is absent, bind throws instead of
 * returning a partial binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrarex.abceedanalytics.R;

public final class FragmentHorizontalBookShelfBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final RecyclerView bookshelfsRecyclerView;

  @NonNull
  public final NestedScrollView fragmentHorizontalBookShelf;

  @NonNull
  public final CustomProgressBarBinding progressBar;

  private FragmentHorizontalBookShelfBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager bannerPager, @NonNull RecyclerView bookshelfsRecyclerView,
      @NonNull NestedScrollView fragmentHorizontalBookShelf,
      @NonNull CustomProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.bookshelfsRecyclerView = bookshelfsRecyclerView;
    this.fragmentHorizontalBookShelf = fragmentHorizontalBookShelf;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorizontalBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHorizontalBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout parameters for the root; attaching is
    // done separately below, so the layout's own root is returned.
    View root = inflater.inflate(R.layout.fragment_horizontal_book_shelf, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHorizontalBookShelfBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.banner_pager;
      ViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.bookshelfs_recyclerView;
      RecyclerView bookshelfsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfsRecyclerView == null) {
        break missingId;
      }

      // Nothing is looked up here: this field is the root itself, cast to its known type, so it
      // exists whenever bind succeeds.
      NestedScrollView fragmentHorizontalBookShelf = (NestedScrollView) rootView;

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The included layout's root view is passed to its own binding class, so its children are
      // reached through progressBar rather than through this class.
      CustomProgressBarBinding binding_progressBar = CustomProgressBarBinding.bind(progressBar);

      return new FragmentHorizontalBookShelfBinding((NestedScrollView) rootView, bannerPager,
          bookshelfsRecyclerView, fragmentHorizontalBookShelf, binding_progressBar);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // if banner_pager is found but bookshelfs_recyclerView is not, the resource name of
    // bookshelfs_recyclerView is reported and progressBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
