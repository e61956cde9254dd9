/*
 * Inflates the sakuin question list layout and binds its RelativeLayout root plus fourteen
 * children: a toolbar and title text, search-related views (an EditText, a SearchView, icons and
 * their areas), cancel and narrow-down controls, a ListView, a FrameLayout and a loading layout.
 * Both inflate overloads end in bind, which looks every id up in alphabetical order. It calls the
 * private constructor only when all were found, so each public field is non-null. The root is
 * exposed as activitySakuinQuestionList as well as through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;

public final class ActivitySakuinQuestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySakuinQuestionList;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RelativeLayout cancelTextArea;

  /**
   * A FrameLayout here, whereas the same fragment_container id is bound as a RelativeLayout in the
   * recommend base binding; the type must match this layout's own view.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ListView lvSakuinQuestionList;

  @NonNull
  public final RelativeLayout narrowDownButton;

  @NonNull
  public final ImageView narrowDownIcon;

  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final Toolbar sakuinQuestionListToolBar;

  /**
   * Both this EditText and searchView are required, so removing either from the layout makes bind
   * throw even if the other remains.
   */
  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RelativeLayout searchBarArea;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchIconArea;

  /**
   * The appcompat SearchView is required; a platform android.widget.SearchView under this id is a
   * different class and would fail the cast.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvTitleBarSakuinVc;

  private ActivitySakuinQuestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySakuinQuestionList, @NonNull TextView cancelButton,
      @NonNull RelativeLayout cancelTextArea, @NonNull FrameLayout fragmentContainer,
      @NonNull ListView lvSakuinQuestionList, @NonNull RelativeLayout narrowDownButton,
      @NonNull ImageView narrowDownIcon, @NonNull RelativeLayout progressBarLoading,
      @NonNull Toolbar sakuinQuestionListToolBar, @NonNull EditText searchBar,
      @NonNull RelativeLayout searchBarArea, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchIconArea, @NonNull SearchView searchView,
      @NonNull TextView tvTitleBarSakuinVc) {
    // Only bind calls this, after every argument was checked for null; the fields are final, so
    // the binding never changes which views it refers to.
    this.rootView = rootView;
    this.activitySakuinQuestionList = activitySakuinQuestionList;
    this.cancelButton = cancelButton;
    this.cancelTextArea = cancelTextArea;
    this.fragmentContainer = fragmentContainer;
    this.lvSakuinQuestionList = lvSakuinQuestionList;
    this.narrowDownButton = narrowDownButton;
    this.narrowDownIcon = narrowDownIcon;
    this.progressBarLoading = progressBarLoading;
    this.sakuinQuestionListToolBar = sakuinQuestionListToolBar;
    this.searchBar = searchBar;
    this.searchBarArea = searchBarArea;
    this.searchIcon = searchIcon;
    this.searchIconArea = searchIconArea;
    this.searchView = searchView;
    this.tvTitleBarSakuinVc = tvTitleBarSakuinVc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySakuinQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySakuinQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sakuin_question_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since attaching is done by hand after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySakuinQuestionListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is cast instead of looked up, so a root that is not a RelativeLayout throws
      // ClassCastException before any child is checked.
      RelativeLayout activitySakuinQuestionList = (RelativeLayout) rootView;

      id = R.id.cancel_button;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_text_area;
      RelativeLayout cancelTextArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelTextArea == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.lvSakuinQuestionList;
      // Cast to ListView; a RecyclerView with this id would fail it.
      ListView lvSakuinQuestionList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvSakuinQuestionList == null) {
        break missingId;
      }

      id = R.id.narrow_down_button;
      RelativeLayout narrowDownButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (narrowDownButton == null) {
        break missingId;
      }

      id = R.id.narrow_down_icon;
      ImageView narrowDownIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (narrowDownIcon == null) {
        break missingId;
      }

      // progress_bar_loading appears in other layouts too; the search is limited to this root's
      // children, so only this layout's view is bound.
      id = R.id.progress_bar_loading;
      RelativeLayout progressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.sakuin_question_list_tool_bar;
      Toolbar sakuinQuestionListToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (sakuinQuestionListToolBar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_area;
      RelativeLayout searchBarArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBarArea == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_icon_area;
      RelativeLayout searchIconArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchIconArea == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_sakuin_vc;
      TextView tvTitleBarSakuinVc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarSakuinVc == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; any earlier null jumps past this to the
      // error below.
      return new ActivitySakuinQuestionListBinding((RelativeLayout) rootView,
          activitySakuinQuestionList, cancelButton, cancelTextArea, fragmentContainer,
          lvSakuinQuestionList, narrowDownButton, narrowDownIcon, progressBarLoading,
          sakuinQuestionListToolBar, searchBar, searchBarArea, searchIcon, searchIconArea,
          searchView, tvTitleBarSakuinVc);
    }
    // id holds the lookup that broke out; with search_icon and tv_title_bar_sakuin_vc both absent,
    // search_icon is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
