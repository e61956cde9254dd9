/*
 * Gives typed access to the views of the activity_book_mark_contents layout so callers can reach
 * them without repeated lookups. A caller gets an instance only through inflate or bind. inflate
 * builds the view tree from the layout and hands its root to bind. bind finds each required child
 * by id and passes them all to the private constructor. If any of the eleven looked-up child views
 * is absent, bind throws instead of returning a partial binding, so every field of a returned
 * instance holds a view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBookMarkContentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout activityBookMarkContents;

  @NonNull
  public final AppBarLayout bookMarkBarLayout;

  @NonNull
  public final RelativeLayout bookMarkListContent;

  @NonNull
  public final Toolbar bookMarkToolbar;

  @NonNull
  public final RelativeLayout bottomEditArea;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView contentsList;

  @NonNull
  public final RelativeLayout editButton;

  @NonNull
  public final TextView editButtonText;

  @NonNull
  public final FragmentContainerView explanationContainer;

  @NonNull
  public final TextView moveButton;

  @NonNull
  public final TextView removeButton;

  /**
   * The top-level ConstraintLayout returned by getRoot. It is the same object as
   * activityBookMarkContents, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBookMarkContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityBookMarkContents, @NonNull AppBarLayout bookMarkBarLayout,
      @NonNull RelativeLayout bookMarkListContent, @NonNull Toolbar bookMarkToolbar,
      @NonNull RelativeLayout bottomEditArea, @NonNull TextView categoryTitle,
      @NonNull RecyclerView contentsList, @NonNull RelativeLayout editButton,
      @NonNull TextView editButtonText, @NonNull FragmentContainerView explanationContainer,
      @NonNull TextView moveButton, @NonNull TextView removeButton) {
    this.rootView = rootView;
    this.activityBookMarkContents = activityBookMarkContents;
    this.bookMarkBarLayout = bookMarkBarLayout;
    this.bookMarkListContent = bookMarkListContent;
    this.bookMarkToolbar = bookMarkToolbar;
    this.bottomEditArea = bottomEditArea;
    this.categoryTitle = categoryTitle;
    this.contentsList = contentsList;
    this.editButton = editButton;
    this.editButtonText = editButtonText;
    this.explanationContainer = explanationContainer;
    this.moveButton = moveButton;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookMarkContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root sits in no view
    // hierarchy until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookMarkContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can use it for the root's layout parameters, but attaching
    // is always left false here and done only by the explicit addView below. When attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_book_mark_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookMarkContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view that was not found. For example, if book_mark_toolbar were missing,
    // the first two lookups succeed, the third breaks, and the exception below names
    // book_mark_toolbar.
    missingId: {
      // The root itself serves as this field, so there is no lookup and no null check. The cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout activityBookMarkContents = (ConstraintLayout) rootView;

      id = R.id.book_mark_bar_layout;
      // findChildViewById returns null when no view with this id exists under the root, and that
      // null is what triggers the break.
      AppBarLayout bookMarkBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkBarLayout == null) {
        break missingId;
      }

      id = R.id.book_mark_list_content;
      RelativeLayout bookMarkListContent = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkListContent == null) {
        break missingId;
      }

      id = R.id.book_mark_toolbar;
      Toolbar bookMarkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_edit_area;
      RelativeLayout bottomEditArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditArea == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.contents_list;
      RecyclerView contentsList = ViewBindings.findChildViewById(rootView, id);
      if (contentsList == null) {
        break missingId;
      }

      id = R.id.edit_button;
      RelativeLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_button_text;
      TextView editButtonText = ViewBindings.findChildViewById(rootView, id);
      if (editButtonText == null) {
        break missingId;
      }

      id = R.id.explanation_container;
      FragmentContainerView explanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (explanationContainer == null) {
        break missingId;
      }

      id = R.id.move_button;
      TextView moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every argument is non-null.
      return new ActivityBookMarkContentsBinding((ConstraintLayout) rootView,
          activityBookMarkContents, bookMarkBarLayout, bookMarkListContent, bookMarkToolbar,
          bottomEditArea, categoryTitle, contentsList, editButton, editButtonText,
          explanationContainer, moveButton, removeButton);
    }
    // Converts the numeric id left by the failed lookup back into its resource name for the
    // exception message. This string is built only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
