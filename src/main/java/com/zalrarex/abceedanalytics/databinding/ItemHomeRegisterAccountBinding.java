/*
 * Wraps the item_home_register_account layout, whose FrameLayout root holds one child that is
 * itself bound through LayoutCreateUserAccountBinding. Inflation hands the tree to bind, which
 * finds that child by id and binds it as a nested binding. The holder is then built from the root
 * and the nested result.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemHomeRegisterAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so callers reach the included layout's
   * children through its fields.
   */
  @NonNull
  public final LayoutCreateUserAccountBinding homeRegisterAccountBtn;

  private ItemHomeRegisterAccountBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCreateUserAccountBinding homeRegisterAccountBtn) {
    this.rootView = rootView;
    this.homeRegisterAccountBtn = homeRegisterAccountBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_register_account, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRegisterAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.home_register_account_btn;
      // Kept as a plain View here; typed access to its contents comes from the nested bind call
      // below.
      View homeRegisterAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeRegisterAccountBtn == null) {
        break missingId;
      }
      LayoutCreateUserAccountBinding binding_homeRegisterAccountBtn = LayoutCreateUserAccountBinding.bind(homeRegisterAccountBtn);

      // The cast throws ClassCastException if rootView is not a FrameLayout; only a missing
      // home_register_account_btn leads to the NullPointerException below.
      return new ItemHomeRegisterAccountBinding((FrameLayout) rootView,
          binding_homeRegisterAccountBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
