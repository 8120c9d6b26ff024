/*
 * Holds the four fields of the server's JSON envelope as filled by httpJsonParse. It is
 * Serializable so it can travel in a Bundle to the handler's thread.
 */
package com.selvovik.member.http;

import java.io.Serializable;

public class ResponseData implements Serializable {
    /**
     * True only when the response's STS field read as "true".
     */
    private boolean STS;

    private String DATA;

    private String MSG;

    private int CODE;

    public boolean getSTS() {
        return STS;
    }

    public void setSTS(boolean STS) {
        this.STS = STS;
    }

    public String getDATA() {
        return DATA;
    }

    public void setDATA(String DATA) {
        this.DATA = DATA;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public int getCODE() {
        return CODE;
    }

    public void setCODE(int CODE) {
        this.CODE = CODE;
    }

    @Override
    public String toString() {
        return "ResponseData{" +
                "STS=" + STS +
                ", DATA='" + DATA + '\'' +
                ", MSG='" + MSG + '\'' +
                ", CODE=" + CODE +
                '}';
    }
}
