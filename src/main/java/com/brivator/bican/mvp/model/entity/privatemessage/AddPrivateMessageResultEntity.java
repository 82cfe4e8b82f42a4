package com.brivator.bican.mvp.model.entity.privatemessage;

/**
 * Reply to a sent private message: the id the server gave it.
 */
public class AddPrivateMessageResultEntity {
    private String messageId;

    public String getMessageId() {
        return messageId;
    }
}
