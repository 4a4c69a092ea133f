/*
 * Holds two booleans, inQueue and sendPhone, two int counts and a time string, each with a plain
 * accessor pair. Primitive fields default to false and 0 until set, so a fresh instance reads as
 * not in queue, not sending, with zero people and zero seconds.
 */
package com.brisanor.android.bean;

public class TryCPHBean {

    private boolean inQueue;
    private int personNum;
    private boolean sendPhone;
    private int seconds;
    /**
     * The time is kept as text next to the numeric seconds, and nothing here ties the two together
     * or keeps them consistent.
     */
    private String time;

    public boolean isInQueue() {
        return inQueue;
    }

    public void setInQueue(boolean inQueue) {
        this.inQueue = inQueue;
    }

    public boolean isSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(boolean sendPhone) {
        this.sendPhone = sendPhone;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
