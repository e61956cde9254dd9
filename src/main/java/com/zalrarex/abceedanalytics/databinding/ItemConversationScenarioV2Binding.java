/*
 * Gives typed access to a scenario card from the item_conversation_scenario_v2 layout: a
 * background image, five text views (one a CenteredTextView), a FrameLayout and the card root.
 * inflate creates the tree, and bind resolves the seven children in alphabetical order of id name.
 * bind throws with the resource name of the first missing child. The card root is exposed both by
 * getRoot and by itemConversationScenario.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.text.CenteredTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemConversationScenarioV2Binding implements ViewBinding {
  /**
   * Holds the same object as itemConversationScenario; it is kept private and handed out through
   * getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView conversationScenarioBgImg;

  @NonNull
  public final TextView conversationScenarioDescription;

  @NonNull
  public final TextView conversationScenarioLessonCount;

  /**
   * CenteredTextView is a project class. The lookup result is cast to it on assignment, so a plain
   * TextView under this id would raise ClassCastException.
   */
  @NonNull
  public final CenteredTextView conversationScenarioLevelLbl;

  @NonNull
  public final TextView conversationScenarioName;

  /**
   * A FrameLayout, not a text view. Callers get the container, and any content inside it is not
   * bound here.
   */
  @NonNull
  public final FrameLayout conversationScenarioRecommendLabel;

  /**
   * An AppCompatTextView, unlike the plain TextView fields beside it, so AppCompat text methods
   * are reachable without a cast.
   */
  @NonNull
  public final AppCompatTextView conversationScenarioStudyStatus;

  /**
   * Not found by lookup: the card is the root, which findChildViewById does not search.
   */
  @NonNull
  public final MaterialCardView itemConversationScenario;

  private ItemConversationScenarioV2Binding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView conversationScenarioBgImg,
      @NonNull TextView conversationScenarioDescription,
      @NonNull TextView conversationScenarioLessonCount,
      @NonNull CenteredTextView conversationScenarioLevelLbl,
      @NonNull TextView conversationScenarioName,
      @NonNull FrameLayout conversationScenarioRecommendLabel,
      @NonNull AppCompatTextView conversationScenarioStudyStatus,
      @NonNull MaterialCardView itemConversationScenario) {
    this.rootView = rootView;
    this.conversationScenarioBgImg = conversationScenarioBgImg;
    this.conversationScenarioDescription = conversationScenarioDescription;
    this.conversationScenarioLessonCount = conversationScenarioLessonCount;
    this.conversationScenarioLevelLbl = conversationScenarioLevelLbl;
    this.conversationScenarioName = conversationScenarioName;
    this.conversationScenarioRecommendLabel = conversationScenarioRecommendLabel;
    this.conversationScenarioStudyStatus = conversationScenarioStudyStatus;
    this.itemConversationScenario = itemConversationScenario;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationScenarioV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container LayoutParams are built for the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationScenarioV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only types the LayoutParams. Attaching goes through addView so the result is the
    // card, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_scenario_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationScenarioV2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.conversation_scenario_bg_img;
      ShapeableImageView conversationScenarioBgImg = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioBgImg == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_description;
      TextView conversationScenarioDescription = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioDescription == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_lesson_count;
      TextView conversationScenarioLessonCount = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioLessonCount == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_level_lbl;
      CenteredTextView conversationScenarioLevelLbl = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioLevelLbl == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_name;
      TextView conversationScenarioName = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioName == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_recommend_label;
      FrameLayout conversationScenarioRecommendLabel = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioRecommendLabel == null) {
        break missingId;
      }

      // Example: if only this view is missing, the six views found above are dropped and the
      // exception names conversation_scenario_study_status.
      id = R.id.conversation_scenario_study_status;
      AppCompatTextView conversationScenarioStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioStudyStatus == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; a root of another type throws
      // ClassCastException here.
      MaterialCardView itemConversationScenario = (MaterialCardView) rootView;

      // rootView is cast again for the first argument, so the private rootView field and
      // itemConversationScenario hold the same card.
      return new ItemConversationScenarioV2Binding((MaterialCardView) rootView,
          conversationScenarioBgImg, conversationScenarioDescription, conversationScenarioLessonCount,
          conversationScenarioLevelLbl, conversationScenarioName, conversationScenarioRecommendLabel,
          conversationScenarioStudyStatus, itemConversationScenario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
