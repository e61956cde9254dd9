/*
 * Binds the fragment_conversation_scenario_list layout: a toolbar and title, two chip groups with
 * seven filter chips, a filter app bar and chip container, a content container, an empty-state
 * TextView, a RecyclerView, and an included error layout. Both inflate overloads inflate and pass
 * the root to bind, which checks seventeen ids one by one and exits at the first one not found
 * with a NullPointerException naming it. The included error view is not stored raw: bind wraps it
 * in its own LayoutErrorWithRetryBinding, so callers reach its children through that nested
 * object. The root LinearLayout is exposed both through getRoot and through the
 * fragmentConversationScenarioList field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentConversationScenarioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four level chips (advanced, beginner, expert, intermediate), each a separate id that must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final Chip chipLevelAdvanced;

  @NonNull
  public final Chip chipLevelBeginner;

  @NonNull
  public final Chip chipLevelExpert;

  @NonNull
  public final Chip chipLevelIntermediate;

  /**
   * Three status chips (completed, in progress, not started); like the level chips, each is
   * required by bind.
   */
  @NonNull
  public final Chip chipStatusCompleted;

  @NonNull
  public final Chip chipStatusInProgress;

  @NonNull
  public final Chip chipStatusNotStarted;

  @NonNull
  public final CoordinatorLayout conversationScenarioContentContainer;

  @NonNull
  public final TextView conversationScenarioEmptyText;

  @NonNull
  public final AppBarLayout conversationScenarioFilterAppBar;

  @NonNull
  public final LinearLayout conversationScenarioFilterChipContainer;

  /**
   * The two ChipGroups are separate ids, so the level chips and the status chips live in
   * independent groups and are read from different fields.
   */
  @NonNull
  public final ChipGroup conversationScenarioLevelChipGroup;

  @NonNull
  public final AppBarLayout conversationScenarioListAppBar;

  @NonNull
  public final TextView conversationScenarioListTitle;

  @NonNull
  public final Toolbar conversationScenarioListToolBar;

  @NonNull
  public final ChipGroup conversationScenarioStatusChipGroup;

  @NonNull
  public final RecyclerView conversationSessionList;

  /**
   * Typed as the nested binding, not as a View; the included layout's root view is reached through
   * that binding's getRoot.
   */
  @NonNull
  public final LayoutErrorWithRetryBinding conversationSessionListError;

  /**
   * Holds the same object as rootView: bind casts the root instead of looking this id up, so this
   * field and getRoot return one instance.
   */
  @NonNull
  public final LinearLayout fragmentConversationScenarioList;

  /**
   * Private, with nineteen arguments; bind is the only caller and passes them in the same order as
   * the field declarations, so adding a view means changing the signature and the call together.
   */
  private FragmentConversationScenarioListBinding(@NonNull LinearLayout rootView,
      @NonNull Chip chipLevelAdvanced, @NonNull Chip chipLevelBeginner,
      @NonNull Chip chipLevelExpert, @NonNull Chip chipLevelIntermediate,
      @NonNull Chip chipStatusCompleted, @NonNull Chip chipStatusInProgress,
      @NonNull Chip chipStatusNotStarted,
      @NonNull CoordinatorLayout conversationScenarioContentContainer,
      @NonNull TextView conversationScenarioEmptyText,
      @NonNull AppBarLayout conversationScenarioFilterAppBar,
      @NonNull LinearLayout conversationScenarioFilterChipContainer,
      @NonNull ChipGroup conversationScenarioLevelChipGroup,
      @NonNull AppBarLayout conversationScenarioListAppBar,
      @NonNull TextView conversationScenarioListTitle, @NonNull Toolbar conversationScenarioListToolBar,
      @NonNull ChipGroup conversationScenarioStatusChipGroup,
      @NonNull RecyclerView conversationSessionList,
      @NonNull LayoutErrorWithRetryBinding conversationSessionListError,
      @NonNull LinearLayout fragmentConversationScenarioList) {
    this.rootView = rootView;
    this.chipLevelAdvanced = chipLevelAdvanced;
    this.chipLevelBeginner = chipLevelBeginner;
    this.chipLevelExpert = chipLevelExpert;
    this.chipLevelIntermediate = chipLevelIntermediate;
    this.chipStatusCompleted = chipStatusCompleted;
    this.chipStatusInProgress = chipStatusInProgress;
    this.chipStatusNotStarted = chipStatusNotStarted;
    this.conversationScenarioContentContainer = conversationScenarioContentContainer;
    this.conversationScenarioEmptyText = conversationScenarioEmptyText;
    this.conversationScenarioFilterAppBar = conversationScenarioFilterAppBar;
    this.conversationScenarioFilterChipContainer = conversationScenarioFilterChipContainer;
    this.conversationScenarioLevelChipGroup = conversationScenarioLevelChipGroup;
    this.conversationScenarioListAppBar = conversationScenarioListAppBar;
    this.conversationScenarioListTitle = conversationScenarioListTitle;
    this.conversationScenarioListToolBar = conversationScenarioListToolBar;
    this.conversationScenarioStatusChipGroup = conversationScenarioStatusChipGroup;
    this.conversationSessionList = conversationSessionList;
    this.conversationSessionListError = conversationSessionListError;
    this.fragmentConversationScenarioList = fragmentConversationScenarioList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationScenarioListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated LinearLayout keeps no LayoutParams derived from its XML
    // layout_ attributes until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationScenarioListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root itself; with attachToParent true the
    // view is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_conversation_scenario_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationScenarioListBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the id in id before calling findChildViewById, so a break carries the
    // failing id out of the block to the error code.
    missingId: {
      // Lookups go alphabetically by id, so level chips are checked advanced, beginner, expert,
      // intermediate; if several are missing, the error names chip_level_advanced first.
      id = R.id.chip_level_advanced;
      Chip chipLevelAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (chipLevelAdvanced == null) {
        break missingId;
      }

      id = R.id.chip_level_beginner;
      Chip chipLevelBeginner = ViewBindings.findChildViewById(rootView, id);
      if (chipLevelBeginner == null) {
        break missingId;
      }

      id = R.id.chip_level_expert;
      Chip chipLevelExpert = ViewBindings.findChildViewById(rootView, id);
      if (chipLevelExpert == null) {
        break missingId;
      }

      id = R.id.chip_level_intermediate;
      Chip chipLevelIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (chipLevelIntermediate == null) {
        break missingId;
      }

      id = R.id.chip_status_completed;
      Chip chipStatusCompleted = ViewBindings.findChildViewById(rootView, id);
      if (chipStatusCompleted == null) {
        break missingId;
      }

      id = R.id.chip_status_in_progress;
      Chip chipStatusInProgress = ViewBindings.findChildViewById(rootView, id);
      if (chipStatusInProgress == null) {
        break missingId;
      }

      id = R.id.chip_status_not_started;
      Chip chipStatusNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (chipStatusNotStarted == null) {
        break missingId;
      }

      // From here on the container, empty text, app bars, chip container, chip groups, title,
      // toolbar and list are each required in turn.
      id = R.id.conversation_scenario_content_container;
      CoordinatorLayout conversationScenarioContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioContentContainer == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_empty_text;
      TextView conversationScenarioEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioEmptyText == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_filter_app_bar;
      AppBarLayout conversationScenarioFilterAppBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioFilterAppBar == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_filter_chip_container;
      LinearLayout conversationScenarioFilterChipContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioFilterChipContainer == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_level_chip_group;
      ChipGroup conversationScenarioLevelChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioLevelChipGroup == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_list_app_bar;
      AppBarLayout conversationScenarioListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioListAppBar == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_list_title;
      TextView conversationScenarioListTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioListTitle == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_list_tool_bar;
      Toolbar conversationScenarioListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioListToolBar == null) {
        break missingId;
      }

      id = R.id.conversation_scenario_status_chip_group;
      ChipGroup conversationScenarioStatusChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (conversationScenarioStatusChipGroup == null) {
        break missingId;
      }

      id = R.id.conversation_session_list;
      RecyclerView conversationSessionList = ViewBindings.findChildViewById(rootView, id);
      if (conversationSessionList == null) {
        break missingId;
      }

      // The error id points at an included layout, so the lookup is typed as plain View and its
      // specific type is left to the nested binding.
      id = R.id.conversation_session_list_error;
      View conversationSessionListError = ViewBindings.findChildViewById(rootView, id);
      if (conversationSessionListError == null) {
        break missingId;
      }
      // Hands the found view to LayoutErrorWithRetryBinding.bind, so any checks on the included
      // layout's own children happen there, after all of this layout's lookups have passed.
      LayoutErrorWithRetryBinding binding_conversationSessionListError = LayoutErrorWithRetryBinding.bind(conversationSessionListError);

      // The layout root carries this id itself; the lookups above search inside rootView, so this
      // view comes from a cast instead.
      LinearLayout fragmentConversationScenarioList = (LinearLayout) rootView;

      // rootView is cast to LinearLayout twice, once for rootView and once for the field above, so
      // both references point to the same view.
      return new FragmentConversationScenarioListBinding((LinearLayout) rootView, chipLevelAdvanced,
          chipLevelBeginner, chipLevelExpert, chipLevelIntermediate, chipStatusCompleted,
          chipStatusInProgress, chipStatusNotStarted, conversationScenarioContentContainer,
          conversationScenarioEmptyText, conversationScenarioFilterAppBar,
          conversationScenarioFilterChipContainer, conversationScenarioLevelChipGroup,
          conversationScenarioListAppBar, conversationScenarioListTitle,
          conversationScenarioListToolBar, conversationScenarioStatusChipGroup,
          conversationSessionList, binding_conversationSessionListError, fragmentConversationScenarioList);
    }
    // For example, with every view present except the RecyclerView, sixteen lookups pass and the
    // message ends with conversation_session_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
