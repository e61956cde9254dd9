/*
 * Gives typed access to a settings layout with a back image, a title progress view, a tool bar, a
 * name input view, a gender selection area with its label and data area, and an update button.
 * Either inflate overload creates the root and passes it to bind. bind performs eight lookups in a
 * fixed order, stops at the first null and throws with that id's resource name; otherwise it
 * builds the binding through the private constructor. The root must be a ConstraintLayout, and it
 * is exposed only through getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledButton;
import com.zalrarex.abceedanalytics.presentation.common.title.TitleProgressIndicatorView;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationNameInputView;

public final class FragmentConversationUserSettingBinding implements ViewBinding {
  /**
   * Root of the layout, reached by casting the view passed to bind; no named field shares it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentConversationUserSettingBackBtn;

  /**
   * Outer selection area, held as a plain LinearLayout; the data area below is a separate
   * LinearLayoutCompat, so the two need different casts if treated as one type.
   */
  @NonNull
  public final LinearLayout fragmentConversationUserSettingGenderSelectArea;

  @NonNull
  public final LinearLayoutCompat fragmentConversationUserSettingGenderSelectDataArea;

  @NonNull
  public final TextView fragmentConversationUserSettingGenderSelectLabel;

  /**
   * Custom input view; reading or setting the entered name goes through that class, not through
   * this binding.
   */
  @NonNull
  public final ConversationNameInputView fragmentConversationUserSettingNameBox;

  @NonNull
  public final TitleProgressIndicatorView fragmentConversationUserSettingTitle;

  @NonNull
  public final ConstraintLayout fragmentConversationUserSettingToolBar;

  /**
   * Exposed only as a view reference; no click handler is attached by the binding.
   */
  @NonNull
  public final ScaledButton fragmentConversationUserSettingUpdateBtn;

  private FragmentConversationUserSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fragmentConversationUserSettingBackBtn,
      @NonNull LinearLayout fragmentConversationUserSettingGenderSelectArea,
      @NonNull LinearLayoutCompat fragmentConversationUserSettingGenderSelectDataArea,
      @NonNull TextView fragmentConversationUserSettingGenderSelectLabel,
      @NonNull ConversationNameInputView fragmentConversationUserSettingNameBox,
      @NonNull TitleProgressIndicatorView fragmentConversationUserSettingTitle,
      @NonNull ConstraintLayout fragmentConversationUserSettingToolBar,
      @NonNull ScaledButton fragmentConversationUserSettingUpdateBtn) {
    this.rootView = rootView;
    this.fragmentConversationUserSettingBackBtn = fragmentConversationUserSettingBackBtn;
    this.fragmentConversationUserSettingGenderSelectArea = fragmentConversationUserSettingGenderSelectArea;
    this.fragmentConversationUserSettingGenderSelectDataArea = fragmentConversationUserSettingGenderSelectDataArea;
    this.fragmentConversationUserSettingGenderSelectLabel = fragmentConversationUserSettingGenderSelectLabel;
    this.fragmentConversationUserSettingNameBox = fragmentConversationUserSettingNameBox;
    this.fragmentConversationUserSettingTitle = fragmentConversationUserSettingTitle;
    this.fragmentConversationUserSettingToolBar = fragmentConversationUserSettingToolBar;
    this.fragmentConversationUserSettingUpdateBtn = fragmentConversationUserSettingUpdateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; a caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument influences only the root's layout params at this point, since attachment
    // is always passed as false.
    View root = inflater.inflate(R.layout.fragment_conversation_user_setting, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationUserSettingBinding bind(@NonNull View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // Each lookup below either stores a child or breaks out with id set to the child that was not
    // found.
    missingId: {
      id = R.id.fragment_conversation_user_setting_back_btn;
      // Checked first, so a layout missing several of these views reports the back button id.
      AppCompatImageView fragmentConversationUserSettingBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationUserSettingBackBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_user_setting_gender_select_area;
      LinearLayout fragmentConversationUserSettingGenderSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationUserSettingGenderSelectArea == null) {
        break missingId;
      }

      // Found by id below the root, like the other children; the area that contains it is looked
      // up separately, so both must exist.
      id = R.id.fragment_conversation_user_setting_gender_select_data_area;
      LinearLayoutCompat fragmentConversationUserSettingGenderSelectDataArea = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationUserSettingGenderSelectDataArea == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_user_setting_gender_select_label;
      TextView fragmentConversationUserSettingGenderSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationUserSettingGenderSelectLabel == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_user_setting_name_box;
      ConversationNameInputView fragmentConversationUserSettingNameBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationUserSettingNameBox == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_user_setting_title;
      TitleProgressIndicatorView fragmentConversationUserSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationUserSettingTitle == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_user_setting_tool_bar;
      ConstraintLayout fragmentConversationUserSettingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationUserSettingToolBar == null) {
        break missingId;
      }

      // Last lookup, so it is reported only when all seven earlier views are present.
      id = R.id.fragment_conversation_user_setting_update_btn;
      ScaledButton fragmentConversationUserSettingUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationUserSettingUpdateBtn == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type surfaces only for a layout
      // that has all eight children.
      return new FragmentConversationUserSettingBinding((ConstraintLayout) rootView,
          fragmentConversationUserSettingBackBtn, fragmentConversationUserSettingGenderSelectArea,
          fragmentConversationUserSettingGenderSelectDataArea,
          fragmentConversationUserSettingGenderSelectLabel,
          fragmentConversationUserSettingNameBox, fragmentConversationUserSettingTitle,
          fragmentConversationUserSettingToolBar, fragmentConversationUserSettingUpdateBtn);
    }
    // For example, if only the name box is absent, four lookups succeed first and the message ends
    // with fragment_conversation_user_setting_name_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
