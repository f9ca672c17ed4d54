/*
 * Keeps one push message as a LitePal row that is also Serializable, so the same object can be
 * saved locally or written to an object stream. Every field except id is filled through a setter.
 * id has only a getter, because LitePal assigns it when the row is saved.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * A push message kept for the message list.
 */
public class Message extends LitePalSupport implements Serializable {
    /**
     * This is the local row id, which is separate from messageId, the value given through
     * setMessageId.
     */
    private int id;
    private int messageId;
    private int type;
    private String title;
    private String content;
    private long date;
    private String operator;
    /**
     * keyId and lockname link the message to a key and a lock, one by id and one by display name.
     */
    private int keyId;
    private String lockname;
    /**
     * A boolean stored with the row; setReaded changes it and the change is kept once the message
     * is saved again.
     */
    private boolean readed;

    public int getId() {
        return id;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public String getLockname() {
        return lockname;
    }

    public void setLockname(String lockname) {
        this.lockname = lockname;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }
}
