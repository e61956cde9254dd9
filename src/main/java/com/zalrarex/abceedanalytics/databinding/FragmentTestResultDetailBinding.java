/*
 * Binds the test result detail layout: a RelativeLayout root holding a plain View, an
 * ItemDividerBinding, a LinearLayout and a ListView, all found by ID. inflate creates the tree and
 * hands it to bind. bind resolves the children in order and either returns a fully filled binding
 * or throws a NullPointerException naming the first ID it cannot find.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentTestResultDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View arrowMargin;

  /**
   * Wraps the view found under R.id.border through ItemDividerBinding.bind, so callers reach that
   * view through the nested binding's getRoot.
   */
  @NonNull
  public final ItemDividerBinding border;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ListView lvTestDetail;

  private FragmentTestResultDetailBinding(@NonNull RelativeLayout rootView, @NonNull View arrowMargin,
      @NonNull ItemDividerBinding border, @NonNull LinearLayout llTitle, @NonNull ListView lvTestDetail) {
    this.rootView = rootView;
    this.arrowMargin = arrowMargin;
    this.border = border;
    this.llTitle = llTitle;
    this.lvTestDetail = lvTestDetail;
  }

  @NonNull
  public static FragmentTestResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is manual below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestResultDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arrowMargin is kept as a bare View; it only has to exist under this ID, whatever its
      // widget class.
      View arrowMargin = ViewBindings.findChildViewById(rootView, R.id.arrow_margin);
      if (arrowMargin == null) {
        id = R.id.arrow_margin;
        break missingId;
      }
      View border = ViewBindings.findChildViewById(rootView, R.id.border);
      if (border == null) {
        id = R.id.border;
        break missingId;
      }
      // The wrapping runs right after the null check and before ll_title is looked up, so the
      // nested bind happens even when a later ID is missing.
      ItemDividerBinding binding_border = ItemDividerBinding.bind(border);
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
      if (llTitle == null) {
        id = R.id.ll_title;
        break missingId;
      }
      ListView lvTestDetail = ViewBindings.findChildViewById(rootView, R.id.lv_test_detail);
      if (lvTestDetail == null) {
        id = R.id.lv_test_detail;
        break missingId;
      }
      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new FragmentTestResultDetailBinding((RelativeLayout) rootView, arrowMargin,
          binding_border, llTitle, lvTestDetail);
    }
    // For example, if arrow_margin and border resolve but ll_title does not, id holds
    // R.id.ll_title and the message ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
