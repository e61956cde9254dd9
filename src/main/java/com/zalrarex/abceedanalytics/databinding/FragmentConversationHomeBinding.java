/*
 * Binds the conversation home layout to typed fields, including two included sub-layouts that are
 * wrapped in their own binding objects rather than exposed as plain views. The inflate overloads
 * turn the layout resource into a view tree and pass it to bind, and bind may also be given a tree
 * the caller already inflated. bind resolves fifteen ids in a fixed order and builds each nested
 * binding as soon as its view is found. It constructs this object only when every lookup
 * succeeded, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentConversationHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: bind builds it with ItemHomeBannerBinding.bind from the view
   * that carries the banner id, so the banner's children are reached through this object.
   */
  @NonNull
  public final ItemHomeBannerBinding conversationHomeBanner;

  /**
   * Only the reference is held; nothing in this class places a fragment into the container.
   */
  @NonNull
  public final FragmentContainerView conversationHomeContentFragment;

  /**
   * Like the banner, a nested binding built in bind from the view found under the header id.
   */
  @NonNull
  public final ItemNavHeaderBinding conversationHomeHeader;

  /**
   * A constraint helper rather than a visible widget, yet bind treats it as required like any
   * other view, so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier conversationHomeHeaderBarrier;

  @NonNull
  public final AppCompatImageView conversationHomeLearningHistoryBtn;

  @NonNull
  public final AppCompatImageView conversationHomeLearningStyleArrow;

  @NonNull
  public final ConstraintLayout conversationHomeLearningStyleBar;

  @NonNull
  public final LinearLayout conversationHomeLearningStylePill;

  @NonNull
  public final AppCompatTextView conversationHomeLearningStyleTitle;

  @NonNull
  public final ConstraintLayout conversationHomeLessonScenarioCard;

  @NonNull
  public final AppCompatImageView conversationHomeLessonScenarioChangeMoreIcon;

  @NonNull
  public final AppCompatTextView conversationHomeLessonScenarioChangeText;

  @NonNull
  public final AppCompatTextView conversationHomeLessonScenarioNameText;

  @NonNull
  public final AppCompatTextView conversationHomeLevelFilterLabel;

  @NonNull
  public final LinearLayout conversationHomeLevelFilterPill;

  /**
   * Receives the banner and header as binding objects, not raw views, so callers reach their
   * children through those objects.
   */
  private FragmentConversationHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHomeBannerBinding conversationHomeBanner,
      @NonNull FragmentContainerView conversationHomeContentFragment,
      @NonNull ItemNavHeaderBinding conversationHomeHeader,
      @NonNull Barrier conversationHomeHeaderBarrier,
      @NonNull AppCompatImageView conversationHomeLearningHistoryBtn,
      @NonNull AppCompatImageView conversationHomeLearningStyleArrow,
      @NonNull ConstraintLayout conversationHomeLearningStyleBar,
      @NonNull LinearLayout conversationHomeLearningStylePill,
      @NonNull AppCompatTextView conversationHomeLearningStyleTitle,
      @NonNull ConstraintLayout conversationHomeLessonScenarioCard,
      @NonNull AppCompatImageView conversationHomeLessonScenarioChangeMoreIcon,
      @NonNull AppCompatTextView conversationHomeLessonScenarioChangeText,
      @NonNull AppCompatTextView conversationHomeLessonScenarioNameText,
      @NonNull AppCompatTextView conversationHomeLevelFilterLabel,
      @NonNull LinearLayout conversationHomeLevelFilterPill) {
    this.rootView = rootView;
    this.conversationHomeBanner = conversationHomeBanner;
    this.conversationHomeContentFragment = conversationHomeContentFragment;
    this.conversationHomeHeader = conversationHomeHeader;
    this.conversationHomeHeaderBarrier = conversationHomeHeaderBarrier;
    this.conversationHomeLearningHistoryBtn = conversationHomeLearningHistoryBtn;
    this.conversationHomeLearningStyleArrow = conversationHomeLearningStyleArrow;
    this.conversationHomeLearningStyleBar = conversationHomeLearningStyleBar;
    this.conversationHomeLearningStylePill = conversationHomeLearningStylePill;
    this.conversationHomeLearningStyleTitle = conversationHomeLearningStyleTitle;
    this.conversationHomeLessonScenarioCard = conversationHomeLessonScenarioCard;
    this.conversationHomeLessonScenarioChangeMoreIcon = conversationHomeLessonScenarioChangeMoreIcon;
    this.conversationHomeLessonScenarioChangeText = conversationHomeLessonScenarioChangeText;
    this.conversationHomeLessonScenarioNameText = conversationHomeLessonScenarioNameText;
    this.conversationHomeLevelFilterLabel = conversationHomeLevelFilterLabel;
    this.conversationHomeLevelFilterPill = conversationHomeLevelFilterPill;
  }

  /**
   * Returns the root cast in bind; every view found in bind, including the banner and header
   * views, was located among its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout_ attributes of the resource's root are not applied until
   * something adds the root to a container.
   */
  @NonNull
  public static FragmentConversationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; attaching is done by addView when requested, so a null
   * parent with attachToParent true throws.
   */
  @NonNull
  public static FragmentConversationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is looked up among rootView's descendants in declaration order; the first
   * null result breaks out of the labelled block, leaving id set to that view's id for the
   * exception built after the block.
   */
  @NonNull
  public static FragmentConversationHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.conversation_home_banner;
      // Looked up as a plain View because the field holds a binding; that binding is created from
      // this view only after the null check passes.
      View conversationHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeBanner == null) {
        break missingId;
      }
      // Built at once, before the remaining lookups, so any exception thrown by the banner
      // binding's own bind surfaces here, ahead of the checks on later ids.
      ItemHomeBannerBinding binding_conversationHomeBanner = ItemHomeBannerBinding.bind(conversationHomeBanner);

      id = R.id.conversation_home_content_fragment;
      FragmentContainerView conversationHomeContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeContentFragment == null) {
        break missingId;
      }

      id = R.id.conversation_home_header;
      View conversationHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeHeader == null) {
        break missingId;
      }
      // Same order as the banner: the header view must be found before its binding is built from
      // it.
      ItemNavHeaderBinding binding_conversationHomeHeader = ItemNavHeaderBinding.bind(conversationHomeHeader);

      id = R.id.conversation_home_header_barrier;
      Barrier conversationHomeHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.conversation_home_learning_history_btn;
      AppCompatImageView conversationHomeLearningHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLearningHistoryBtn == null) {
        break missingId;
      }

      id = R.id.conversation_home_learning_style_arrow;
      AppCompatImageView conversationHomeLearningStyleArrow = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLearningStyleArrow == null) {
        break missingId;
      }

      id = R.id.conversation_home_learning_style_bar;
      ConstraintLayout conversationHomeLearningStyleBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLearningStyleBar == null) {
        break missingId;
      }

      id = R.id.conversation_home_learning_style_pill;
      LinearLayout conversationHomeLearningStylePill = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLearningStylePill == null) {
        break missingId;
      }

      id = R.id.conversation_home_learning_style_title;
      AppCompatTextView conversationHomeLearningStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLearningStyleTitle == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_scenario_card;
      ConstraintLayout conversationHomeLessonScenarioCard = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonScenarioCard == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_scenario_change_more_icon;
      AppCompatImageView conversationHomeLessonScenarioChangeMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonScenarioChangeMoreIcon == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_scenario_change_text;
      AppCompatTextView conversationHomeLessonScenarioChangeText = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonScenarioChangeText == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_scenario_name_text;
      AppCompatTextView conversationHomeLessonScenarioNameText = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonScenarioNameText == null) {
        break missingId;
      }

      id = R.id.conversation_home_level_filter_label;
      AppCompatTextView conversationHomeLevelFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLevelFilterLabel == null) {
        break missingId;
      }

      id = R.id.conversation_home_level_filter_pill;
      LinearLayout conversationHomeLevelFilterPill = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLevelFilterPill == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the two nested bindings go in place of the raw banner and
      // header views, and the root must be a ConstraintLayout for the cast.
      return new FragmentConversationHomeBinding((ConstraintLayout) rootView,
          binding_conversationHomeBanner, conversationHomeContentFragment,
          binding_conversationHomeHeader, conversationHomeHeaderBarrier,
          conversationHomeLearningHistoryBtn, conversationHomeLearningStyleArrow,
          conversationHomeLearningStyleBar, conversationHomeLearningStylePill,
          conversationHomeLearningStyleTitle, conversationHomeLessonScenarioCard,
          conversationHomeLessonScenarioChangeMoreIcon, conversationHomeLessonScenarioChangeText,
          conversationHomeLessonScenarioNameText, conversationHomeLevelFilterLabel,
          conversationHomeLevelFilterPill);
    }
    // For example, if only conversation_home_level_filter_pill were missing, all fourteen earlier
    // lookups would pass and the message would end with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
