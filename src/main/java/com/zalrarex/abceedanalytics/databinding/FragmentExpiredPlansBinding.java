/*
 * Turns the fragment_expired_plans layout into typed view references. The inflate overloads build
 * the view tree and then pass its root to bind, which looks up each required child by id in a
 * fixed order and stops at the first one that is absent. A binding is built only when every lookup
 * succeeds, so each public field of a returned instance holds a real view. The root
 * ConstraintLayout is reachable through getRoot and through fragmentExpiredPlans, which refer to
 * the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentExpiredPlansBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout expiredPlansContainer;

  @NonNull
  public final RecyclerView expiredPlansRecyclerView;

  @NonNull
  public final Toolbar expiredPlansToolbar;

  @NonNull
  public final ImageButton expiredPlansToolbarClose;

  @NonNull
  public final TextView expiredPlansToolbarTitle;

  /**
   * The same object as rootView; bind casts the root rather than looking it up, because the child
   * search never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout fragmentExpiredPlans;

  private FragmentExpiredPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout expiredPlansContainer,
      @NonNull RecyclerView expiredPlansRecyclerView, @NonNull Toolbar expiredPlansToolbar,
      @NonNull ImageButton expiredPlansToolbarClose, @NonNull TextView expiredPlansToolbarTitle,
      @NonNull ConstraintLayout fragmentExpiredPlans) {
    this.rootView = rootView;
    this.expiredPlansContainer = expiredPlansContainer;
    this.expiredPlansRecyclerView = expiredPlansRecyclerView;
    this.expiredPlansToolbar = expiredPlansToolbar;
    this.expiredPlansToolbarClose = expiredPlansToolbarClose;
    this.expiredPlansToolbarTitle = expiredPlansToolbarTitle;
    this.fragmentExpiredPlans = fragmentExpiredPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentExpiredPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpiredPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; a given parent is used only to
    // build layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_expired_plans, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpiredPlansBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves id holding the id it was looking for, so the code after the block
    // knows which view was missing; the return inside the block skips that code on success.
    missingId: {
      id = R.id.expired_plans_container;
      ConstraintLayout expiredPlansContainer = ViewBindings.findChildViewById(rootView, id);
      if (expiredPlansContainer == null) {
        break missingId;
      }

      id = R.id.expired_plans_recycler_view;
      RecyclerView expiredPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expiredPlansRecyclerView == null) {
        break missingId;
      }

      id = R.id.expired_plans_toolbar;
      Toolbar expiredPlansToolbar = ViewBindings.findChildViewById(rootView, id);
      if (expiredPlansToolbar == null) {
        break missingId;
      }

      id = R.id.expired_plans_toolbar_close;
      ImageButton expiredPlansToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (expiredPlansToolbarClose == null) {
        break missingId;
      }

      id = R.id.expired_plans_toolbar_title;
      TextView expiredPlansToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiredPlansToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs after
      // all child lookups, so a missing child is reported first.
      ConstraintLayout fragmentExpiredPlans = (ConstraintLayout) rootView;

      return new FragmentExpiredPlansBinding((ConstraintLayout) rootView, expiredPlansContainer,
          expiredPlansRecyclerView, expiredPlansToolbar, expiredPlansToolbarClose,
          expiredPlansToolbarTitle, fragmentExpiredPlans);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.zalrarex.abceedanalytics:id/expired_plans_toolbar" when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
