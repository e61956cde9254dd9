/*
 * Gives typed access to the item_conversation_scenario_coming_soon layout: a MaterialCardView root
 * holding a ShapeableImageView and two text views. inflate creates the tree, and bind resolves the
 * three children in order. bind throws with the resource name of the first missing id.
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

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemConversationScenarioComingSoonBinding implements ViewBinding {
  /**
   * getRoot returns this as a MaterialCardView rather than a View, so callers can use card methods
   * without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up with the same R.id.conversation_scenario_bg_img constant that
   * ItemConversationScenarioV2Binding uses, although the two bindings wrap separate layouts.
   */
  @NonNull
  public final ShapeableImageView conversationScenarioBgImg;

  @NonNull
  public final TextView conversationScenarioComingPublishLbl;

  @NonNull
  public final TextView conversationScenarioTitle;

  private ItemConversationScenarioComingSoonBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView conversationScenarioBgImg,
      @NonNull TextView conversationScenarioComingPublishLbl,
      @NonNull TextView conversationScenarioTitle) {
    this.rootView = rootView;
    this.conversationScenarioBgImg = conversationScenarioBgImg;
    this.conversationScenarioComingPublishLbl = conversationScenarioComingPublishLbl;
    this.conversationScenarioTitle = conversationScenarioTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationScenarioComingSoonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationScenarioComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the returned root stays the card; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_scenario_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationScenarioComingSoonBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.conversation_scenario_bg_img;
      ShapeableImageView conversationScenarioBgImg = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioBgImg == null) {
        break missingId;
      }

      // A missing label stops the lookups here. The image found above is discarded, and the
      // label's id is the one reported.
      id = R.id.conversation_scenario_coming_publish_lbl;
      TextView conversationScenarioComingPublishLbl = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioComingPublishLbl == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_title;
      TextView conversationScenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioTitle == null) {
        break missingId;
      }

      // Cast after the lookups; a root that is not a MaterialCardView fails with
      // ClassCastException instead of the missing-view message.
      return new ItemConversationScenarioComingSoonBinding((MaterialCardView) rootView,
          conversationScenarioBgImg, conversationScenarioComingPublishLbl, conversationScenarioTitle);
    }
    // Runs only when a lookup broke out of the block; id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
