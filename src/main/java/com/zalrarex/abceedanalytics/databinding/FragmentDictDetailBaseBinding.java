/*
 * Gives typed access to nineteen views of the fragment_dict_detail_base layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes it to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all of them are found. Otherwise it throws
 * a NullPointerException naming the first id it could not find, so later missing views stay
 * unreported until that one is fixed.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDictDetailBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id among the root's children, unlike fragmentDictDetailBase, which is the root
   * itself.
   */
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
  public final FrameLayout dictDetail;

  @NonNull
  public final Toolbar dictDetailToolBar;

  @NonNull
  public final Spinner dictSpinner;

  @NonNull
  public final EditText dummyEditText;

  @NonNull
  public final TextView emptyText;

  /**
   * The root itself, cast in bind, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout fragmentDictDetailBase;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout mybookButton;

  @NonNull
  public final RelativeLayout premiumArea;

  @NonNull
  public final TextView premiumButton;

  @NonNull
  public final TextView premiumTopLabel;

  @NonNull
  public final ImageView selectedDictImg;

  /**
   * Arguments must come in exactly this order. Several neighbouring parameters share the type
   * RelativeLayout or TextView, so swapping two of them compiles but binds the wrong views.
   */
  private FragmentDictDetailBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull TextView bookDetailTitle,
      @NonNull AppBarLayout bookDetailVCBarLayout, @NonNull RelativeLayout bookMarkButton,
      @NonNull ImageView bookMarkImage, @NonNull RelativeLayout buttonToPremiumFrame,
      @NonNull RelativeLayout closeButton, @NonNull FrameLayout dictDetail,
      @NonNull Toolbar dictDetailToolBar, @NonNull Spinner dictSpinner,
      @NonNull EditText dummyEditText, @NonNull TextView emptyText,
      @NonNull RelativeLayout fragmentDictDetailBase, @NonNull RelativeLayout loading,
      @NonNull RelativeLayout mybookButton, @NonNull RelativeLayout premiumArea,
      @NonNull TextView premiumButton, @NonNull TextView premiumTopLabel,
      @NonNull ImageView selectedDictImg) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.bookDetailTitle = bookDetailTitle;
    this.bookDetailVCBarLayout = bookDetailVCBarLayout;
    this.bookMarkButton = bookMarkButton;
    this.bookMarkImage = bookMarkImage;
    this.buttonToPremiumFrame = buttonToPremiumFrame;
    this.closeButton = closeButton;
    this.dictDetail = dictDetail;
    this.dictDetailToolBar = dictDetailToolBar;
    this.dictSpinner = dictSpinner;
    this.dummyEditText = dummyEditText;
    this.emptyText = emptyText;
    this.fragmentDictDetailBase = fragmentDictDetailBase;
    this.loading = loading;
    this.mybookButton = mybookButton;
    this.premiumArea = premiumArea;
    this.premiumButton = premiumButton;
    this.premiumTopLabel = premiumTopLabel;
    this.selectedDictImg = selectedDictImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; the attach step below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dict_detail_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictDetailBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view. Lookups run in the order listed.
    missingId: {
      id = R.id.base_view;
      RelativeLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.book_detail_title;
      TextView bookDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTitle == null) {
        break missingId;
      }

      id = R.id.book_detail_v_c_bar_layout;
      AppBarLayout bookDetailVCBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailVCBarLayout == null) {
        break missingId;
      }

      id = R.id.book_mark_button;
      RelativeLayout bookMarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkButton == null) {
        break missingId;
      }

      id = R.id.book_mark_image;
      ImageView bookMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkImage == null) {
        break missingId;
      }

      id = R.id.button_to_premium_frame;
      RelativeLayout buttonToPremiumFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonToPremiumFrame == null) {
        break missingId;
      }

      id = R.id.close_button;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dict_detail;
      FrameLayout dictDetail = ViewBindings.findChildViewById(rootView, id);
      if (dictDetail == null) {
        break missingId;
      }

      id = R.id.dict_detail_tool_bar;
      Toolbar dictDetailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (dictDetailToolBar == null) {
        break missingId;
      }

      id = R.id.dictSpinner;
      Spinner dictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dictSpinner == null) {
        break missingId;
      }

      id = R.id.dummy_edit_text;
      EditText dummyEditText = ViewBindings.findChildViewById(rootView, id);
      if (dummyEditText == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, only after the first twelve lookups have succeeded.
      RelativeLayout fragmentDictDetailBase = (RelativeLayout) rootView;

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mybook_button;
      RelativeLayout mybookButton = ViewBindings.findChildViewById(rootView, id);
      if (mybookButton == null) {
        break missingId;
      }

      id = R.id.premium_area;
      RelativeLayout premiumArea = ViewBindings.findChildViewById(rootView, id);
      if (premiumArea == null) {
        break missingId;
      }

      id = R.id.premium_button;
      TextView premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.premium_top_label;
      TextView premiumTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumTopLabel == null) {
        break missingId;
      }

      id = R.id.selected_dict_img;
      ImageView selectedDictImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedDictImg == null) {
        break missingId;
      }

      // The first argument and fragmentDictDetailBase are the same root object; the rest follow
      // the constructor's parameter order.
      return new FragmentDictDetailBaseBinding((RelativeLayout) rootView, baseView,
          bookDetailTitle, bookDetailVCBarLayout, bookMarkButton, bookMarkImage,
          buttonToPremiumFrame, closeButton, dictDetail, dictDetailToolBar, dictSpinner,
          dummyEditText, emptyText, fragmentDictDetailBase, loading, mybookButton, premiumArea,
          premiumButton, premiumTopLabel, selectedDictImg);
    }
    // Builds the message from the resource name of the missing id and throws a
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
