/*
 * Binds R.layout.fragment_chat_room_user_profile, whose root is a LinearLayoutCompat holding a
 * UserIcon and two AppCompatTextView labels. The inflate overloads inflate the layout, optionally
 * attach it, and hand the root to bind. bind looks up each child by ID and builds the instance
 * only when all of them are present, so no public field is ever null. fragmentChatRoomUserProfile
 * and getRoot refer to the same view object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.UserIcon;

public final class FragmentChatRoomUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final UserIcon chatRoomUserProfileIcon;

  /**
   * Filled from the root view itself rather than from a child lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat fragmentChatRoomUserProfile;

  @NonNull
  public final AppCompatTextView userNameLbl;

  @NonNull
  public final AppCompatTextView userProfileLbl;

  private FragmentChatRoomUserProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UserIcon chatRoomUserProfileIcon,
      @NonNull LinearLayoutCompat fragmentChatRoomUserProfile,
      @NonNull AppCompatTextView userNameLbl, @NonNull AppCompatTextView userProfileLbl) {
    this.rootView = rootView;
    this.chatRoomUserProfileIcon = chatRoomUserProfileIcon;
    this.fragmentChatRoomUserProfile = fragmentChatRoomUserProfile;
    this.userNameLbl = userNameLbl;
    this.userProfileLbl = userProfileLbl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root view comes back directly; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_chat_room_user_profile, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomUserProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.chat_room_user_profile_icon;
      UserIcon chatRoomUserProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomUserProfileIcon == null) {
        break missingId;
      }

      // The cast sits between the icon lookup and the label lookups. A root that is not a
      // LinearLayoutCompat therefore throws ClassCastException once the icon has been found,
      // before either label is checked.
      LinearLayoutCompat fragmentChatRoomUserProfile = (LinearLayoutCompat) rootView;

      id = R.id.user_name_lbl;
      AppCompatTextView userNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (userNameLbl == null) {
        break missingId;
      }

      id = R.id.user_profile_lbl;
      AppCompatTextView userProfileLbl = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLbl == null) {
        break missingId;
      }

      return new FragmentChatRoomUserProfileBinding((LinearLayoutCompat) rootView,
          chatRoomUserProfileIcon, fragmentChatRoomUserProfile, userNameLbl, userProfileLbl);
    }
    // id holds the last ID tried. If the icon and the name label exist but the profile label does
    // not, it is user_profile_lbl, and the NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
