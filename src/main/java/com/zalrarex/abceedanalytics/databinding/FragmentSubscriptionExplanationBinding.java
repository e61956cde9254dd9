/*
 * Binds a layout whose LinearLayout root holds a RecyclerView list and a TextView title into one
 * object with typed references. The inflate overloads build the views from
 * R.layout.fragment_subscription_explanation and pass the root to bind. bind looks up each child
 * by ID and either returns a fully populated binding or throws, so a returned instance never has a
 * null field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentSubscriptionExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentSubscriptionExplanationList;

  @NonNull
  public final TextView fragmentSubscriptionExplanationTitle;

  @NonNull
  public final LinearLayout fragmentSubscriptionForConversation;

  private FragmentSubscriptionExplanationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentSubscriptionExplanationList,
      @NonNull TextView fragmentSubscriptionExplanationTitle,
      @NonNull LinearLayout fragmentSubscriptionForConversation) {
    this.rootView = rootView;
    this.fragmentSubscriptionExplanationList = fragmentSubscriptionExplanationList;
    this.fragmentSubscriptionExplanationTitle = fragmentSubscriptionExplanationTitle;
    this.fragmentSubscriptionForConversation = fragmentSubscriptionForConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind; any attaching
    // happens by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionExplanationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below it, with
    // id still holding the ID that was just tried.
    missingId: {
      id = R.id.fragment_subscription_explanation_list;
      // Searches the views under rootView for this ID. A null result means the layout lacks the
      // view, and a view of another type throws ClassCastException at the cast instead.
      RecyclerView fragmentSubscriptionExplanationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentSubscriptionExplanationList == null) {
        break missingId;
      }

      id = R.id.fragment_subscription_explanation_title;
      TextView fragmentSubscriptionExplanationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentSubscriptionExplanationTitle == null) {
        break missingId;
      }

      // This cast runs only after both children are found. Its result is the root itself, so this
      // field and getRoot() return the same LinearLayout.
      LinearLayout fragmentSubscriptionForConversation = (LinearLayout) rootView;

      return new FragmentSubscriptionExplanationBinding((LinearLayout) rootView,
          fragmentSubscriptionExplanationList, fragmentSubscriptionExplanationTitle,
          fragmentSubscriptionForConversation);
    }
    // Turns the numeric ID into its resource name for the message. For example, if the list is
    // found but the title is not, id still equals R.id.fragment_subscription_explanation_title,
    // and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
