/*
 * Binds the dictionary top screen layout, whose root is a CoordinatorLayout, to twelve typed
 * fields covering its toolbar, search bar, tab strip, list, empty text and loading overlay. Both
 * inflate overloads end in bind, and bind can also wrap a root that was inflated elsewhere. bind
 * fetches the twelve children one by one in declaration order. The first one it cannot find ends
 * the lookup with a NullPointerException naming that ID, so a returned binding never holds a null
 * field. Nothing is cached across calls; each bind call performs fresh lookups on the given root.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.newtab.RoundedTabView;

public final class FragmentDictTopBinding implements ViewBinding {
  /**
   * Top-level CoordinatorLayout, returned as-is by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout cancelTextArea;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final Toolbar dictToolBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView lvDict;

  @NonNull
  public final RelativeLayout progressBarLoading;

  /**
   * Declared with the app's own RoundedTabView type, so the view under this ID in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final RoundedTabView roundedTab;

  @NonNull
  public final RelativeLayout roundedTabArea;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RelativeLayout searchBarArea;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchIconArea;

  private FragmentDictTopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout cancelTextArea, @NonNull RelativeLayout closeButton,
      @NonNull Toolbar dictToolBar, @NonNull TextView emptyText, @NonNull RecyclerView lvDict,
      @NonNull RelativeLayout progressBarLoading, @NonNull RoundedTabView roundedTab,
      @NonNull RelativeLayout roundedTabArea, @NonNull EditText searchBar,
      @NonNull RelativeLayout searchBarArea, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchIconArea) {
    this.rootView = rootView;
    this.cancelTextArea = cancelTextArea;
    this.closeButton = closeButton;
    this.dictToolBar = dictToolBar;
    this.emptyText = emptyText;
    this.lvDict = lvDict;
    this.progressBarLoading = progressBarLoading;
    this.roundedTab = roundedTab;
    this.roundedTabArea = roundedTabArea;
    this.searchBar = searchBar;
    this.searchBarArea = searchBarArea;
    this.searchIcon = searchIcon;
    this.searchIconArea = searchIconArea;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, the same as passing null and false to the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, and only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dict_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the ID of that view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, the exception names
      // whichever one comes first in this sequence.
      id = R.id.cancelTextArea;
      RelativeLayout cancelTextArea = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextArea == null) {
        break missingId;
      }

      id = R.id.closeButton;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dict_tool_bar;
      Toolbar dictToolBar = ViewBindings.findChildViewById(rootView, id);
      if (dictToolBar == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.lv_dict;
      RecyclerView lvDict = ViewBindings.findChildViewById(rootView, id);
      if (lvDict == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rounded_tab;
      // The found view is assigned to a RoundedTabView variable; if the view under this ID is of
      // another class, the assignment throws ClassCastException rather than reporting a missing
      // view.
      RoundedTabView roundedTab = ViewBindings.findChildViewById(rootView, id);
      if (roundedTab == null) {
        break missingId;
      }

      id = R.id.roundedTabArea;
      RelativeLayout roundedTabArea = ViewBindings.findChildViewById(rootView, id);
      if (roundedTabArea == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarArea;
      RelativeLayout searchBarArea = ViewBindings.findChildViewById(rootView, id);
      if (searchBarArea == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchIconArea;
      RelativeLayout searchIconArea = ViewBindings.findChildViewById(rootView, id);
      if (searchIconArea == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new FragmentDictTopBinding((CoordinatorLayout) rootView, cancelTextArea, closeButton,
          dictToolBar, emptyText, lvDict, progressBarLoading, roundedTab, roundedTabArea,
          searchBar, searchBarArea, searchIcon, searchIconArea);
    }
    // Example: if searchBar is absent, the block exits with id equal to R.id.searchBar, and the
    // message names that ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
