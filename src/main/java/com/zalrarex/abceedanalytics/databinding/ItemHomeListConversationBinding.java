/*
 * Binds the item_home_list_conversation layout to typed fields: a ConstraintLayout root holding a
 * MaterialButton, a RecyclerView and a TextView. Either inflate overload inflates the layout and
 * hands its root to bind. bind can also be called directly on a view already inflated from that
 * layout. bind finds each child by resource id and builds an instance only after every lookup
 * succeeds; otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ItemHomeListConversationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the same view into itemHomeListConversation, so both fields
   * hold one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton homeListConversationFullBtn;

  @NonNull
  public final RecyclerView homeListConversationList;

  @NonNull
  public final TextView homeListConversationTitleLbl;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout itemHomeListConversation;

  private ItemHomeListConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton homeListConversationFullBtn,
      @NonNull RecyclerView homeListConversationList,
      @NonNull TextView homeListConversationTitleLbl,
      @NonNull ConstraintLayout itemHomeListConversation) {
    this.rootView = rootView;
    this.homeListConversationFullBtn = homeListConversationFullBtn;
    this.homeListConversationList = homeListConversationList;
    this.homeListConversationTitleLbl = homeListConversationTitleLbl;
    this.itemHomeListConversation = itemHomeListConversation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent while still returning the layout's own root. Attaching, when requested, happens
    // on the next line, so bind always receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_home_list_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListConversationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. Breaking out of the block therefore leaves id at the
    // first view not found, and the lookup order decides which name the exception reports.
    missingId: {
      id = R.id.home_list_conversation_full_btn;
      MaterialButton homeListConversationFullBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (homeListConversationFullBtn == null) {
        break missingId;
      }

      id = R.id.home_list_conversation_list;
      RecyclerView homeListConversationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeListConversationList == null) {
        break missingId;
      }

      id = R.id.home_list_conversation_title_lbl;
      TextView homeListConversationTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeListConversationTitleLbl == null) {
        break missingId;
      }

      ConstraintLayout itemHomeListConversation = (ConstraintLayout) rootView;

      return new ItemHomeListConversationBinding((ConstraintLayout) rootView,
          homeListConversationFullBtn, homeListConversationList, homeListConversationTitleLbl,
          itemHomeListConversation);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found, and it
    // is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
