package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanPreviewView;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the {@code fragment_using_plan} layout file.
 * See {@link ViewBinding} interface for details.
 */
public final class FragmentUsingPlanBinding implements ViewBinding {
  /**
   * Root of the plan screen. fragmentUsingPlan holds the same object, so getRoot and that field
   * return one NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A reference to the views that corresponds to "about_cancel_btn" bind target id.
   */
  @NonNull
  public final MaterialButton aboutCancelBtn;

  /**
   * A reference to the views that corresponds to "fragment_using_plan" bind target id.
   */
  @NonNull
  public final NestedScrollView fragmentUsingPlan;

  /**
   * A reference to the views that corresponds to "using_plan_contract_plan_list" bind target id.
   */
  @NonNull
  public final RecyclerView usingPlanContractPlanList;

  /**
   * A reference to the views that corresponds to "using_plan_conversation_preview_view" bind target id.
   */
  @NonNull
  public final UsingPlanPreviewView usingPlanConversationPreviewView;

  /**
   * A reference to the views that corresponds to "using_plan_expired_plan_btn" bind target id.
   */
  @NonNull
  public final MaterialButton usingPlanExpiredPlanBtn;

  /**
   * A reference to the views that corresponds to "using_plan_free_preview_view" bind target id.
   */
  @NonNull
  public final UsingPlanPreviewView usingPlanFreePreviewView;

  /**
   * A reference to the views that corresponds to "using_plan_pro_preview_view" bind target id.
   */
  @NonNull
  public final UsingPlanPreviewView usingPlanProPreviewView;

  /**
   * A reference to the views that corresponds to "using_plan_video_preview_view" bind target id.
   */
  @NonNull
  public final UsingPlanPreviewView usingPlanVideoPreviewView;

  private FragmentUsingPlanBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton aboutCancelBtn, @NonNull NestedScrollView fragmentUsingPlan,
      @NonNull RecyclerView usingPlanContractPlanList,
      @NonNull UsingPlanPreviewView usingPlanConversationPreviewView,
      @NonNull MaterialButton usingPlanExpiredPlanBtn,
      @NonNull UsingPlanPreviewView usingPlanFreePreviewView,
      @NonNull UsingPlanPreviewView usingPlanProPreviewView,
      @NonNull UsingPlanPreviewView usingPlanVideoPreviewView) {
    this.rootView = rootView;
    this.aboutCancelBtn = aboutCancelBtn;
    this.fragmentUsingPlan = fragmentUsingPlan;
    this.usingPlanContractPlanList = usingPlanContractPlanList;
    this.usingPlanConversationPreviewView = usingPlanConversationPreviewView;
    this.usingPlanExpiredPlanBtn = usingPlanExpiredPlanBtn;
    this.usingPlanFreePreviewView = usingPlanFreePreviewView;
    this.usingPlanProPreviewView = usingPlanProPreviewView;
    this.usingPlanVideoPreviewView = usingPlanVideoPreviewView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params but leaves adding to the
    // explicit step below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_using_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsingPlanBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first missing view. The
    // order of checks decides which id the exception reports when several are absent.
    missingId: {
      id = R.id.about_cancel_btn;
      MaterialButton aboutCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutCancelBtn == null) {
        break missingId;
      }

      // The root carries this id, so it is taken by a cast rather than a child lookup. id is left
      // at the previous value because this step has no failure branch.
      NestedScrollView fragmentUsingPlan = (NestedScrollView) rootView;

      id = R.id.using_plan_contract_plan_list;
      RecyclerView usingPlanContractPlanList = ViewBindings.findChildViewById(rootView, id);
      if (usingPlanContractPlanList == null) {
        break missingId;
      }

      // The result is cast to the custom type. A view under this id of any other class would throw
      // a ClassCastException here, not trigger the missing-view exception.
      id = R.id.using_plan_conversation_preview_view;
      UsingPlanPreviewView usingPlanConversationPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (usingPlanConversationPreviewView == null) {
        break missingId;
      }

      id = R.id.using_plan_expired_plan_btn;
      MaterialButton usingPlanExpiredPlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (usingPlanExpiredPlanBtn == null) {
        break missingId;
      }

      id = R.id.using_plan_free_preview_view;
      UsingPlanPreviewView usingPlanFreePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (usingPlanFreePreviewView == null) {
        break missingId;
      }

      id = R.id.using_plan_pro_preview_view;
      UsingPlanPreviewView usingPlanProPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (usingPlanProPreviewView == null) {
        break missingId;
      }

      id = R.id.using_plan_video_preview_view;
      UsingPlanPreviewView usingPlanVideoPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (usingPlanVideoPreviewView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The four preview views share one type, so their
      // argument positions must match the constructor exactly.
      return new FragmentUsingPlanBinding((NestedScrollView) rootView, aboutCancelBtn,
          fragmentUsingPlan, usingPlanContractPlanList, usingPlanConversationPreviewView,
          usingPlanExpiredPlanBtn, usingPlanFreePreviewView, usingPlanProPreviewView,
          usingPlanVideoPreviewView);
    }
    // getResourceName yields package:type/entry, so a missing preview view is reported by its
    // resource name, for example ending in id/using_plan_pro_preview_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
