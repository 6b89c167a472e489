/*
 * Holds one message's content, subject, id, send time and two int flags, and makes it Parcelable
 * by writing the six fields in declaration order and reading them back in that order.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageEntity implements Parcelable {

    /**
     * content and subject stay empty strings only for instances made with the no-arg constructor.
     * The Parcel constructor replaces them with whatever readString returns, which is null if null
     * was written.
     */
    private String content = "";
    private int msgId;
    private long sendTIme;
    private String subject = "";
    /**
     * isRemoved and isReaded are plain ints that start at 0 and are parceled with writeInt, so any
     * int set here survives the round trip unchanged.
     */
    private int isRemoved;
    private int isReaded = 0;

    public MessageEntity() {

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public long getSendTIme() {
        return sendTIme;
    }

    public void setSendTIme(long sendTIme) {
        this.sendTIme = sendTIme;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(int isRemoved) {
        this.isRemoved = isRemoved;
    }

    public int getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(int isReaded) {
        this.isReaded = isReaded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeInt(this.msgId);
        dest.writeLong(this.sendTIme);
        dest.writeString(this.subject);
        dest.writeInt(this.isRemoved);
        dest.writeInt(this.isReaded);
    }

    protected MessageEntity(Parcel in) {
        this.content = in.readString();
        this.msgId = in.readInt();
        this.sendTIme = in.readLong();
        this.subject = in.readString();
        this.isRemoved = in.readInt();
        this.isReaded = in.readInt();
    }

    public static final Parcelable.Creator<MessageEntity> CREATOR = new Parcelable.Creator<MessageEntity>() {
        @Override
        public MessageEntity createFromParcel(Parcel source) {
            return new MessageEntity(source);
        }

        @Override
        public MessageEntity[] newArray(int size) {
            return new MessageEntity[size];
        }
    };
}
