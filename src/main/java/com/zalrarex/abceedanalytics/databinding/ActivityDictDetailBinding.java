/*
 * Wraps the views of the activity_dict_detail layout in typed final fields, so callers reach each
 * child without doing their own lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by ID, casts it to its declared type and passes
 * them all to the private constructor. A missing child makes bind throw rather than return a
 * partly filled binding. The fields are set once, so a binding always reflects the tree it was
 * built from.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("all")
public final class ActivityDictDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as baseLayout, because bind
   * passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind takes it straight from the root cast to RelativeLayout, so it refers
   * to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView bookDetailTitle;

  @NonNull
  public final AppBarLayout bookDetailVCBarLayout;

  @NonNull
  public final RelativeLayout bookMarkButton;

  @NonNull
  public final ImageView bookMarkImage;

  @NonNull
  public final RelativeLayout buttonToPremiumFrame;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final Toolbar dictDetailToolBar;

  @NonNull
  public final EditText dummyEditText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView lvDictDetail;

  @NonNull
  public final RelativeLayout mybookButton;

  @NonNull
  public final RelativeLayout premiumArea;

  @NonNull
  public final Button premiumButton;

  @NonNull
  public final TextView premiumTopLabel;

  @NonNull
  public final RelativeLayout progressBarLoading;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityDictDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull RelativeLayout baseView,
      @NonNull TextView bookDetailTitle, @NonNull AppBarLayout bookDetailVCBarLayout,
      @NonNull RelativeLayout bookMarkButton, @NonNull ImageView bookMarkImage,
      @NonNull RelativeLayout buttonToPremiumFrame, @NonNull RelativeLayout closeButton,
      @NonNull Toolbar dictDetailToolBar, @NonNull EditText dummyEditText,
      @NonNull TextView emptyText, @NonNull ListView lvDictDetail,
      @NonNull RelativeLayout mybookButton, @NonNull RelativeLayout premiumArea,
      @NonNull Button premiumButton, @NonNull TextView premiumTopLabel,
      @NonNull RelativeLayout progressBarLoading) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.baseView = baseView;
    this.bookDetailTitle = bookDetailTitle;
    this.bookDetailVCBarLayout = bookDetailVCBarLayout;
    this.bookMarkButton = bookMarkButton;
    this.bookMarkImage = bookMarkImage;
    this.buttonToPremiumFrame = buttonToPremiumFrame;
    this.closeButton = closeButton;
    this.dictDetailToolBar = dictDetailToolBar;
    this.dummyEditText = dummyEditText;
    this.emptyText = emptyText;
    this.lvDictDetail = lvDictDetail;
    this.mybookButton = mybookButton;
    this.premiumArea = premiumArea;
    this.premiumButton = premiumButton;
    this.premiumTopLabel = premiumTopLabel;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no parent-based layout params and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws.
   */
  @NonNull
  public static ActivityDictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next step. Because of that, inflate returns the layout's own root and not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_dict_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a RelativeLayout, and it
      // happens before any ID lookup.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      // id is updated before each lookup so that, after a break, it still holds the ID that
      // failed.
      id = R.id.baseView;
      RelativeLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.book_detail_title;
      TextView bookDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTitle == null) {
        break missingId;
      }

      id = R.id.book_detail_VC_bar_layout;
      AppBarLayout bookDetailVCBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailVCBarLayout == null) {
        break missingId;
      }

      id = R.id.bookMarkButton;
      RelativeLayout bookMarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkButton == null) {
        break missingId;
      }

      id = R.id.book_mark_image;
      ImageView bookMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkImage == null) {
        break missingId;
      }

      id = R.id.buttonToPremiumFrame;
      RelativeLayout buttonToPremiumFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonToPremiumFrame == null) {
        break missingId;
      }

      id = R.id.closeButton;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dictDetailToolBar;
      Toolbar dictDetailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (dictDetailToolBar == null) {
        break missingId;
      }

      id = R.id.dummyEditText;
      EditText dummyEditText = ViewBindings.findChildViewById(rootView, id);
      if (dummyEditText == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.lv_dict_detail;
      ListView lvDictDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvDictDetail == null) {
        break missingId;
      }

      id = R.id.mybookButton;
      RelativeLayout mybookButton = ViewBindings.findChildViewById(rootView, id);
      if (mybookButton == null) {
        break missingId;
      }

      id = R.id.premiumArea;
      RelativeLayout premiumArea = ViewBindings.findChildViewById(rootView, id);
      if (premiumArea == null) {
        break missingId;
      }

      id = R.id.premiumButton;
      Button premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.premiumTopLabel;
      TextView premiumTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumTopLabel == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. rootView is cast again for the
      // root field, giving the same object as baseLayout.
      return new ActivityDictDetailBinding((RelativeLayout) rootView, baseLayout, baseView,
          bookDetailTitle, bookDetailVCBarLayout, bookMarkButton, bookMarkImage,
          buttonToPremiumFrame, closeButton, dictDetailToolBar, dummyEditText, emptyText,
          lvDictDetail, mybookButton, premiumArea, premiumButton, premiumTopLabel,
          progressBarLoading);
    }
    // Reached only through a break, so id is the ID whose lookup returned null. getResourceName
    // turns it into the package:type/entry form, such as a name ending in id/premiumButton when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // With both empty_text and premiumArea missing, only empty_text is named, because its lookup
    // comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
