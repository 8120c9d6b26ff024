/*
 * Pairs two int values, drawableImage and drawableName, with plain accessors and a toString; both
 * read 0 until set and nothing else is done with them.
 */
package com.selvovik.member.bean;

public class PopupWindowBean {
    private int drawableImage;
    private int drawableName;

    public int getDrawableImage() {
        return drawableImage;
    }

    public void setDrawableImage(int drawableImage) {
        this.drawableImage = drawableImage;
    }

    public int getDrawableName() {
        return drawableName;
    }

    public void setDrawableName(int drawableName) {
        this.drawableName = drawableName;
    }

    @Override
    public String toString() {
        return "PopupWindowBean{" +
                "drawableImage=" + drawableImage +
                ", drawableName=" + drawableName +
                '}';
    }
}
