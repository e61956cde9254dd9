/*
 * Gives typed access to the fragment_dict_detail layout: a RelativeLayout root and the ListView
 * inside it. inflate hands the new tree to bind, which returns the binding or throws, naming the
 * missing list id.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentDictDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind casts the root for this field.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ListView lvDictDetail;

  private FragmentDictDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull ListView lvDictDetail) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.lvDictDetail = lvDictDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dict_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictDetailBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.lv_dict_detail;
      ListView lvDictDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvDictDetail == null) {
        // id already holds lv_dict_detail, which is the id reported below.
        break missingId;
      }

      return new FragmentDictDetailBinding((RelativeLayout) rootView, baseLayout, lvDictDetail);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
