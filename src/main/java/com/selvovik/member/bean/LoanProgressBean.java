/*
 * Pairs an int progress value with its content text; process is 0 and content is null until set.
 */
package com.selvovik.member.bean;

public class LoanProgressBean {
    private int process;
    private String content;

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
