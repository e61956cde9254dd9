/*
 * Gives typed references to the item_dict_detail_meaning_example layout: a RelativeLayout root,
 * also exposed as baseView, and one text view, tvMain. The inflate overloads build the layout and
 * pass it to bind. bind checks for tvMain and then constructs the holder.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemDictDetailMeaningExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView tvMain;

  private ItemDictDetailMeaningExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDictDetailMeaningExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the new root is added to it
   * directly.
   */
  public static ItemDictDetailMeaningExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dict_detail_meaning_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before any lookup, so a root that is not a RelativeLayout throws
   * ClassCastException first.
   */
  public static ItemDictDetailMeaningExampleBinding bind(@NonNull View rootView) {
    RelativeLayout baseView = (RelativeLayout) rootView;

    // With only one required child, a direct null check is used instead of the labeled block.
    int id = R.id.tvMain;
    TextView tvMain = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvMain == null) {
      // getResourceName yields the package:type/entry name of tvMain for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDictDetailMeaningExampleBinding((RelativeLayout) rootView, baseView, tvMain);
  }
}
