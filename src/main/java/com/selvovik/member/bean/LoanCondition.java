/*
 * Pairs an image, kept as an int, with display text and a type; type can be set but has no getter.
 */
package com.selvovik.member.bean;

public class LoanCondition {
    private int image;
    private String text;
    private String type;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
