/*
 * Binds the fragment_news_content layout, whose CoordinatorLayout root holds an app bar, a
 * toolbar, a nested scroll view, a RecyclerView, a Compose host and app-specific views, to one
 * typed object. inflate creates the tree and hands the root to bind. bind resolves fourteen child
 * ids in a fixed order, wraps the included divider in ItemDividerBinding and takes the root itself
 * as fragmentNewsContent. The object is built only when nothing is missing; otherwise bind ends
 * with a NullPointerException naming the first absent id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentNewsContentBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as fragmentNewsContent, so both refer to one
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView baseScrollView;

  /**
   * A nested binding for the included divider layout, not a View; bind wraps the view found under
   * R.id.divider.
   */
  @NonNull
  public final ItemDividerBinding divider;

  @NonNull
  public final CoordinatorLayout fragmentNewsContent;

  /**
   * Typed as StudyTimeHeaderView; the lookup's generic result is assigned to this type, so a view
   * of another class under R.id.header fails with ClassCastException.
   */
  @NonNull
  public final StudyTimeHeaderView header;

  @NonNull
  public final AppBarLayout headerBarLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * A ComposeView that lets Jetpack Compose content sit inside this View-based layout; this
   * binding only holds the reference and sets no content.
   */
  @NonNull
  public final ComposeView newsLearningActionRow;

  @NonNull
  public final RelativeLayout newsProgressBarLoading;

  @NonNull
  public final ReadingContainerView readingContainer;

  @NonNull
  public final RelativeLayout recommendedHeader;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout unlockArea;

  @NonNull
  public final TextView unlockButton;

  @NonNull
  public final TextView unlockCountText;

  @NonNull
  public final LinearLayout webViewBase;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private FragmentNewsContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView baseScrollView, @NonNull ItemDividerBinding divider,
      @NonNull CoordinatorLayout fragmentNewsContent, @NonNull StudyTimeHeaderView header,
      @NonNull AppBarLayout headerBarLayout, @NonNull RecyclerView listView,
      @NonNull ComposeView newsLearningActionRow, @NonNull RelativeLayout newsProgressBarLoading,
      @NonNull ReadingContainerView readingContainer, @NonNull RelativeLayout recommendedHeader,
      @NonNull Toolbar toolBar, @NonNull LinearLayout unlockArea, @NonNull TextView unlockButton,
      @NonNull TextView unlockCountText, @NonNull LinearLayout webViewBase) {
    this.rootView = rootView;
    this.baseScrollView = baseScrollView;
    this.divider = divider;
    this.fragmentNewsContent = fragmentNewsContent;
    this.header = header;
    this.headerBarLayout = headerBarLayout;
    this.listView = listView;
    this.newsLearningActionRow = newsLearningActionRow;
    this.newsProgressBarLoading = newsProgressBarLoading;
    this.readingContainer = readingContainer;
    this.recommendedHeader = recommendedHeader;
    this.toolBar = toolBar;
    this.unlockArea = unlockArea;
    this.unlockButton = unlockButton;
    this.unlockCountText = unlockCountText;
    this.webViewBase = webViewBase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order with id updated before each; for example, if tool_bar is
      // absent, nine earlier lookups pass and the four after it are never tried.
      id = R.id.base_scroll_view;
      NestedScrollView baseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (baseScrollView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ItemDividerBinding.bind always receives an existing
      // view.
      ItemDividerBinding binding_divider = ItemDividerBinding.bind(divider);

      // The root is taken directly and needs no break since it cannot be missing; id still holds
      // R.id.divider, which is harmless because the next lookup resets it before any break.
      CoordinatorLayout fragmentNewsContent = (CoordinatorLayout) rootView;

      id = R.id.header;
      StudyTimeHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_bar_layout;
      AppBarLayout headerBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBarLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.news_learning_action_row;
      ComposeView newsLearningActionRow = ViewBindings.findChildViewById(rootView, id);
      if (newsLearningActionRow == null) {
        break missingId;
      }

      id = R.id.newsProgressBar_loading;
      RelativeLayout newsProgressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (newsProgressBarLoading == null) {
        break missingId;
      }

      id = R.id.readingContainer;
      ReadingContainerView readingContainer = ViewBindings.findChildViewById(rootView, id);
      if (readingContainer == null) {
        break missingId;
      }

      id = R.id.recommended_header;
      RelativeLayout recommendedHeader = ViewBindings.findChildViewById(rootView, id);
      if (recommendedHeader == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.unlockArea;
      LinearLayout unlockArea = ViewBindings.findChildViewById(rootView, id);
      if (unlockArea == null) {
        break missingId;
      }

      id = R.id.unlockButton;
      TextView unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.unlockCountText;
      TextView unlockCountText = ViewBindings.findChildViewById(rootView, id);
      if (unlockCountText == null) {
        break missingId;
      }

      id = R.id.web_view_base;
      LinearLayout webViewBase = ViewBindings.findChildViewById(rootView, id);
      if (webViewBase == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException at this cast.
      return new FragmentNewsContentBinding((CoordinatorLayout) rootView, baseScrollView,
          binding_divider, fragmentNewsContent, header, headerBarLayout, listView,
          newsLearningActionRow, newsProgressBarLoading, readingContainer, recommendedHeader,
          toolBar, unlockArea, unlockButton, unlockCountText, webViewBase);
    }
    // The message reads like "Missing required view with ID:
    // com.zalrarex.abceedanalytics:id/tool_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // No half-bound instance exists after the throw, since the fields live only on an object that
    // bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
