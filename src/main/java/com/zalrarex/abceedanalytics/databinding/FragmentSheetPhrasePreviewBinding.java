/*
 * Binds the phrase-preview sheet layout to typed fields: a LinearLayout root, with a CardView,
 * another LinearLayout, three TextViews and two FragmentContainerViews below it. Instances come
 * only from inflate or bind. inflate builds the view tree from
 * R.layout.fragment_sheet_phrase_preview, attaches it if asked, and hands it to bind. bind
 * resolves every required child by ID and passes them all to the private constructor. A missing
 * child stops binding with an exception that names its ID, so a returned binding never holds a
 * null view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentSheetPhrasePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contextMenuActionRow;

  @NonNull
  public final TextView contextMenuAddMyWordBtn;

  @NonNull
  public final TextView contextMenuAddMyWordStrokeBtn;

  @NonNull
  public final TextView contextMenuCopyBtn;

  @NonNull
  public final FragmentContainerView contextMenuFragment;

  @NonNull
  public final FragmentContainerView dictSearchResultsFragment;

  /**
   * Not looked up by ID: bind stores the root view here, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout fragmentSheetPhrasePreview;

  @NonNull
  public final CardView sheetHandle;

  /**
   * Private so that every instance comes from bind, which has already checked each child argument
   * for null.
   */
  private FragmentSheetPhrasePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contextMenuActionRow, @NonNull TextView contextMenuAddMyWordBtn,
      @NonNull TextView contextMenuAddMyWordStrokeBtn, @NonNull TextView contextMenuCopyBtn,
      @NonNull FragmentContainerView contextMenuFragment,
      @NonNull FragmentContainerView dictSearchResultsFragment,
      @NonNull LinearLayout fragmentSheetPhrasePreview, @NonNull CardView sheetHandle) {
    this.rootView = rootView;
    this.contextMenuActionRow = contextMenuActionRow;
    this.contextMenuAddMyWordBtn = contextMenuAddMyWordBtn;
    this.contextMenuAddMyWordStrokeBtn = contextMenuAddMyWordStrokeBtn;
    this.contextMenuCopyBtn = contextMenuCopyBtn;
    this.contextMenuFragment = contextMenuFragment;
    this.dictSearchResultsFragment = dictSearchResultsFragment;
    this.fragmentSheetPhrasePreview = fragmentSheetPhrasePreview;
    this.sheetHandle = sheetHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetPhrasePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetPhrasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and inflate returns the
    // layout's own root rather than parent. The attachment is done separately below, before bind
    // runs. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sheet_phrase_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetPhrasePreviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still holds that ID for the error
    // message below.
    int id;
    // Required children are found in a fixed order, and the first one missing breaks out of this
    // labeled block, skipping the constructor call. For example, if the copy button is absent, id
    // is R.id.context_menu_copy_btn at the break and the later lookups never run.
    missingId: {
      id = R.id.context_menu_action_row;
      LinearLayout contextMenuActionRow = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuActionRow == null) {
        break missingId;
      }

      id = R.id.context_menu_add_my_word_btn;
      TextView contextMenuAddMyWordBtn = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuAddMyWordBtn == null) {
        break missingId;
      }

      id = R.id.context_menu_add_my_word_stroke_btn;
      TextView contextMenuAddMyWordStrokeBtn = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuAddMyWordStrokeBtn == null) {
        break missingId;
      }

      id = R.id.context_menu_copy_btn;
      TextView contextMenuCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuCopyBtn == null) {
        break missingId;
      }

      id = R.id.context_menu_fragment;
      FragmentContainerView contextMenuFragment = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuFragment == null) {
        break missingId;
      }

      id = R.id.dict_search_results_fragment;
      FragmentContainerView dictSearchResultsFragment = ViewBindings.findChildViewById(rootView, id);
      if (dictSearchResultsFragment == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so there is no id assignment or null check;
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout fragmentSheetPhrasePreview = (LinearLayout) rootView;

      id = R.id.sheet_handle;
      CardView sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      return new FragmentSheetPhrasePreviewBinding((LinearLayout) rootView, contextMenuActionRow,
          contextMenuAddMyWordBtn, contextMenuAddMyWordStrokeBtn, contextMenuCopyBtn,
          contextMenuFragment, dictSearchResultsFragment, fragmentSheetPhrasePreview, sheetHandle);
    }
    // Reached only through a break; turns the failing numeric ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
