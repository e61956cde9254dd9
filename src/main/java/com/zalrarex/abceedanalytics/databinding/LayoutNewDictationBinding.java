/*
 * Gives typed references to the views of the layout_new_dictation layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up eight child views by id in a fixed
 * order and stops at the first one it cannot find. When every lookup succeeds, it builds the
 * binding through the private constructor. The root is exposed both through getRoot and as
 * layoutNewDictation, so those two names refer to one RelativeLayout. Every field is final and set
 * once, so a binding keeps pointing at the views it was built from.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.scroll.ScrollViewWithListener;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.AudioSpeedSpinnerView;

public final class LayoutNewDictationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioSpeedSpinnerView audioSpinner;

  @NonNull
  public final RelativeLayout candidatesBaseView;

  @NonNull
  public final TextView changeKeyboardButton;

  @NonNull
  public final LinearLayout dictationLayout;

  @NonNull
  public final ImageView ivCenterResult;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by looking
   * up an id.
   */
  @NonNull
  public final RelativeLayout layoutNewDictation;

  @NonNull
  public final LinearLayout newDictationControlPnl;

  @NonNull
  public final ScrollViewWithListener scrollView;

  @NonNull
  public final ImageButton soundButton;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so the NonNull
   * annotations hold for each argument.
   */
  private LayoutNewDictationBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioSpeedSpinnerView audioSpinner, @NonNull RelativeLayout candidatesBaseView,
      @NonNull TextView changeKeyboardButton, @NonNull LinearLayout dictationLayout,
      @NonNull ImageView ivCenterResult, @NonNull RelativeLayout layoutNewDictation,
      @NonNull LinearLayout newDictationControlPnl, @NonNull ScrollViewWithListener scrollView,
      @NonNull ImageButton soundButton) {
    this.rootView = rootView;
    this.audioSpinner = audioSpinner;
    this.candidatesBaseView = candidatesBaseView;
    this.changeKeyboardButton = changeKeyboardButton;
    this.dictationLayout = dictationLayout;
    this.ivCenterResult = ivCenterResult;
    this.layoutNewDictation = layoutNewDictation;
    this.newDictationControlPnl = newDictationControlPnl;
    this.scrollView = scrollView;
    this.soundButton = soundButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewDictationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from. The root's layout
    // attributes from the XML therefore take effect only once the caller gives the view a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards. A non-null parent still lets
    // the inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.layout_new_dictation, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. A null parent here throws
      // NullPointerException, so that flag needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewDictationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Each step sets id before its lookup, so after a break id names the first missing view. For
    // example, with both audioSpinner and scrollView absent, only audioSpinner is reported.
    missingId: {
      id = R.id.audioSpinner;
      // findChildViewById searches below rootView, and its result is assigned to the declared
      // type. A view of another class under this id therefore fails with ClassCastException rather
      // than returning null.
      AudioSpeedSpinnerView audioSpinner = ViewBindings.findChildViewById(rootView, id);
      if (audioSpinner == null) {
        break missingId;
      }

      id = R.id.candidatesBaseView;
      RelativeLayout candidatesBaseView = ViewBindings.findChildViewById(rootView, id);
      if (candidatesBaseView == null) {
        break missingId;
      }

      id = R.id.changeKeyboardButton;
      TextView changeKeyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (changeKeyboardButton == null) {
        break missingId;
      }

      id = R.id.dictationLayout;
      LinearLayout dictationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dictationLayout == null) {
        break missingId;
      }

      id = R.id.iv_center_result;
      ImageView ivCenterResult = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterResult == null) {
        break missingId;
      }

      // The cast comes after five lookups. A root of the wrong type is therefore reported only
      // once those five views have been found.
      RelativeLayout layoutNewDictation = (RelativeLayout) rootView;

      id = R.id.newDictationControlPnl;
      LinearLayout newDictationControlPnl = ViewBindings.findChildViewById(rootView, id);
      if (newDictationControlPnl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollViewWithListener scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.soundButton;
      ImageButton soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups found views. rootView is passed twice, once as the
      // root and once as layoutNewDictation.
      return new LayoutNewDictationBinding((RelativeLayout) rootView, audioSpinner,
          candidatesBaseView, changeKeyboardButton, dictationLayout, ivCenterResult,
          layoutNewDictation, newDictationControlPnl, scrollView, soundButton);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which view is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
