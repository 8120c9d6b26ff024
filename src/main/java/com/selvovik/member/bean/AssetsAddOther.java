/*
 * Extends UpYunUploadBean with three strings, an image name, an image key name and an image edit
 * value, each reached only through a plain getter and setter.
 */
package com.selvovik.member.bean;

public class AssetsAddOther extends UpYunUploadBean {

    private String imageName;
    private String imageKeyName;
    private String imageEdit;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageKeyName() {
        return imageKeyName;
    }

    public void setImageKeyName(String imageKeyName) {
        this.imageKeyName = imageKeyName;
    }

    public String getImageEdit() {
        return imageEdit;
    }

    public void setImageEdit(String imageEdit) {
        this.imageEdit = imageEdit;
    }
}
