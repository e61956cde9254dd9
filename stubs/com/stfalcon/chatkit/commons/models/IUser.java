// Stand-in for ChatKit's com.stfalcon.chatkit.commons.models.IUser: the author of a message.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
