/*
 * Binds activity_memo_contents, a RelativeLayout root holding an app bar with a toolbar, a
 * RecyclerView, a nested fragment container, an image, text labels and RelativeLayout groups. Each
 * of these is exposed as a final field. Both inflate overloads inflate the layout and pass the
 * root to bind, which casts the root and then looks up fourteen child IDs in a fixed order. The
 * private constructor runs only when every lookup succeeds, so no partial binding is ever created.
 * The first miss ends the search and becomes a NullPointerException naming that resource.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMemoContentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, produced by casting the root in bind rather than by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout activityMemoContents;

  @NonNull
  public final AppBarLayout bookMarkBarLayout;

  @NonNull
  public final Toolbar bookMarkToolbar;

  @NonNull
  public final RelativeLayout bottomEditArea;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView contentsList;

  /**
   * This is typed as a RelativeLayout; bind fails with ClassCastException if the view with ID
   * edit_button is of any other class.
   */
  @NonNull
  public final RelativeLayout editButton;

  @NonNull
  public final TextView editButtonText;

  @NonNull
  public final RelativeLayout memoButton;

  @NonNull
  public final TextView memoCountText;

  @NonNull
  public final RelativeLayout memoEditArea;

  /**
   * This is a FragmentContainerView nested inside the layout; the binding only holds the reference
   * and adds nothing to it.
   */
  @NonNull
  public final FragmentContainerView memoExplanationContainer;

  @NonNull
  public final ImageView memoImage;

  @NonNull
  public final TextView moveButton;

  @NonNull
  public final TextView removeButton;

  /**
   * Only bind calls this constructor, after checking each argument for null. The argument order in
   * bind must match this parameter list, since many parameters share a type and a swap would still
   * compile.
   */
  private ActivityMemoContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMemoContents, @NonNull AppBarLayout bookMarkBarLayout,
      @NonNull Toolbar bookMarkToolbar, @NonNull RelativeLayout bottomEditArea,
      @NonNull TextView categoryTitle, @NonNull RecyclerView contentsList,
      @NonNull RelativeLayout editButton, @NonNull TextView editButtonText,
      @NonNull RelativeLayout memoButton, @NonNull TextView memoCountText,
      @NonNull RelativeLayout memoEditArea, @NonNull FragmentContainerView memoExplanationContainer,
      @NonNull ImageView memoImage, @NonNull TextView moveButton, @NonNull TextView removeButton) {
    this.rootView = rootView;
    this.activityMemoContents = activityMemoContents;
    this.bookMarkBarLayout = bookMarkBarLayout;
    this.bookMarkToolbar = bookMarkToolbar;
    this.bottomEditArea = bottomEditArea;
    this.categoryTitle = categoryTitle;
    this.contentsList = contentsList;
    this.editButton = editButton;
    this.editButtonText = editButtonText;
    this.memoButton = memoButton;
    this.memoCountText = memoCountText;
    this.memoEditArea = memoEditArea;
    this.memoExplanationContainer = memoExplanationContainer;
    this.memoImage = memoImage;
    this.moveButton = moveButton;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_memo_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoContentsBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root of another class throws ClassCastException before any ID
    // is searched.
    RelativeLayout activityMemoContents = (RelativeLayout) rootView;

    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.book_mark_bar_layout;
      // Each findChildViewById call searches below the root and returns null for an absent ID; the
      // cast then requires the found view to be of the declared class.
      AppBarLayout bookMarkBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookMarkBarLayout == null) {
        break missingId;
      }

      id = R.id.book_mark_toolbar;
      Toolbar bookMarkToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (bookMarkToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_edit_area;
      RelativeLayout bottomEditArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomEditArea == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.contents_list;
      RecyclerView contentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentsList == null) {
        break missingId;
      }

      id = R.id.edit_button;
      RelativeLayout editButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_button_text;
      TextView editButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editButtonText == null) {
        break missingId;
      }

      id = R.id.memo_button;
      RelativeLayout memoButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (memoButton == null) {
        break missingId;
      }

      id = R.id.memo_count_text;
      TextView memoCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memoCountText == null) {
        break missingId;
      }

      id = R.id.memo_edit_area;
      RelativeLayout memoEditArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (memoEditArea == null) {
        break missingId;
      }

      id = R.id.memoExplanationContainer;
      // This ID is referenced as R.id.memoExplanationContainer, in mixed case, unlike the
      // snake_case IDs around it.
      FragmentContainerView memoExplanationContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (memoExplanationContainer == null) {
        break missingId;
      }

      id = R.id.memo_image;
      ImageView memoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memoImage == null) {
        break missingId;
      }

      id = R.id.move_button;
      TextView moveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TextView removeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups return non-null views.
      return new ActivityMemoContentsBinding((RelativeLayout) rootView, activityMemoContents,
          bookMarkBarLayout, bookMarkToolbar, bottomEditArea, categoryTitle, contentsList,
          editButton, editButtonText, memoButton, memoCountText, memoEditArea,
          memoExplanationContainer, memoImage, moveButton, removeButton);
    }
    // Example: if memo_image and remove_button are both absent, the search stops at memo_image,
    // twelfth in order, so remove_button is never looked up or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
