/*
 * Immutable holder pairing two ints, msg and type, set once in the constructor.
 */
package com.selvovik.member.widget;

public class RangBarEvent {

    private int msg;
    private int type;

    public RangBarEvent(int msg, int type) {
        this.msg = msg;
        this.type = type;
    }

    public int getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }
}
