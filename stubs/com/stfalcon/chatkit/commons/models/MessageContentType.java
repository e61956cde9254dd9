// Stand-in for ChatKit's com.stfalcon.chatkit.commons.models.MessageContentType: messages with content
// other than text; Image is a message that shows a picture.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
    interface Image extends IMessage {
        String getImageUrl();
    }
}
