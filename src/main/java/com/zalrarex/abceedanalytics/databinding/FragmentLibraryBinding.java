/*
 * Maps the library screen layout, whose root is a LinearLayout, onto typed fields: an account
 * button with a badge and icon text, a logo, an edit-complete button, and a tab strip with a
 * ViewPager2. inflate creates the tree and delegates to bind. bind finds each child by id, stops
 * with a NullPointerException naming the first one it cannot find, and otherwise returns a fully
 * populated instance.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLibraryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout that is also exposed as fragmentLibrary.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so bind accepts whatever view carries this id without a cast.
   */
  @NonNull
  public final View bookShelfAccountBadge;

  @NonNull
  public final RelativeLayout bookShelfAccountBtn;

  @NonNull
  public final AppCompatTextView bookShelfAccountIconCharacter;

  @NonNull
  public final LinearLayout fragmentLibrary;

  @NonNull
  public final AppCompatImageView homeLogo;

  @NonNull
  public final MaterialButton itemLibraryShelfHeaderEditCompleteBtn;

  @NonNull
  public final ViewPager2 libraryPager;

  @NonNull
  public final TabLayout libraryTabs;

  /**
   * Private so that instances exist only after bind has resolved all eight child references.
   */
  private FragmentLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull View bookShelfAccountBadge, @NonNull RelativeLayout bookShelfAccountBtn,
      @NonNull AppCompatTextView bookShelfAccountIconCharacter,
      @NonNull LinearLayout fragmentLibrary, @NonNull AppCompatImageView homeLogo,
      @NonNull MaterialButton itemLibraryShelfHeaderEditCompleteBtn,
      @NonNull ViewPager2 libraryPager, @NonNull TabLayout libraryTabs) {
    this.rootView = rootView;
    this.bookShelfAccountBadge = bookShelfAccountBadge;
    this.bookShelfAccountBtn = bookShelfAccountBtn;
    this.bookShelfAccountIconCharacter = bookShelfAccountIconCharacter;
    this.fragmentLibrary = fragmentLibrary;
    this.homeLogo = homeLogo;
    this.itemLibraryShelfHeaderEditCompleteBtn = itemLibraryShelfHeaderEditCompleteBtn;
    this.libraryPager = libraryPager;
    this.libraryTabs = libraryTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent. The root is
    // attached by hand on the next lines when requested.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break exits with the id of the missing view still
    // set. Only the inner return produces a binding.
    missingId: {
      id = R.id.book_shelf_account_badge;
      View bookShelfAccountBadge = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfAccountBadge == null) {
        break missingId;
      }

      id = R.id.book_shelf_account_btn;
      RelativeLayout bookShelfAccountBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookShelfAccountBtn == null) {
        break missingId;
      }

      id = R.id.book_shelf_account_icon_character;
      AppCompatTextView bookShelfAccountIconCharacter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookShelfAccountIconCharacter == null) {
        break missingId;
      }

      // The root is cast after three lookups have passed. A missing badge, account button or icon
      // text is reported before a wrong root type would fail this cast.
      LinearLayout fragmentLibrary = (LinearLayout) rootView;

      id = R.id.home_logo;
      AppCompatImageView homeLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.item_library_shelf_header_edit_complete_btn;
      MaterialButton itemLibraryShelfHeaderEditCompleteBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryShelfHeaderEditCompleteBtn == null) {
        break missingId;
      }

      id = R.id.library_pager;
      ViewPager2 libraryPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (libraryPager == null) {
        break missingId;
      }

      id = R.id.library_tabs;
      TabLayout libraryTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (libraryTabs == null) {
        break missingId;
      }

      // rootView fills both the private root and the fragmentLibrary field.
      return new FragmentLibraryBinding((LinearLayout) rootView, bookShelfAccountBadge,
          bookShelfAccountBtn, bookShelfAccountIconCharacter, fragmentLibrary, homeLogo,
          itemLibraryShelfHeaderEditCompleteBtn, libraryPager, libraryTabs);
    }
    // For example, if library_tabs is the only missing view, every earlier check passes and id
    // ends as R.id.library_tabs, whose resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
