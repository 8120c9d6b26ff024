/*
 * Represents one message: content, time, title, theme, id, type, sender details, an unread count,
 * a state, a read time, and read and check flags. It is Serializable, and senderType, senderId and
 * state can be set but not read through this class.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class Message implements Serializable {
    private String messageContent;
    private String messageTime;
    private String messageTitle;
    /**
     * read and check are primitive booleans, false until set, and their getters are isRead and
     * isCheck.
     */
    private boolean read;
    private boolean check;
    private String msgTheme;
    private String messageId;
    private String messageType;
    private String senderType;
    private String senderId;
    private String senderName;
    /**
     * unread_count is an int that reads 0 when unset, so a zero count and a missing count look the
     * same.
     */
    private int unread_count;
    private int state;
    /**
     * readTime is a string apart from the read flag, and setting one does not update the other.
     */
    private String readTime;

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getMsgTheme() {
        return msgTheme;
    }

    public void setMsgTheme(String msgTheme) {
        this.msgTheme = msgTheme;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
