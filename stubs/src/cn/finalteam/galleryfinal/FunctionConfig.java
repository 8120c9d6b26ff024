/*
 * Stand-in for the GalleryFinal library, which no registry serves: what the picker may do.
 * Of these options the stand-in acts on enableCamera (openCamera fails when it is off) and
 * cropReplaceSource (a crop either hands back the same file or a copy of it); the stand-in has
 * no crop, rotate, preview or edit screen of its own, so the other options are only kept.
 */
package cn.finalteam.galleryfinal;

/**
 * Options of the picker; built with {@link Builder}.
 */
public class FunctionConfig {

    private final int mutiSelectMaxSize;
    private final boolean enableRotate;
    private final boolean rotateReplaceSource;
    private final boolean cropSquare;
    private final boolean cropReplaceSource;
    private final boolean forceCropEdit;
    private final boolean enableCamera;
    private final boolean enablePreview;
    private final boolean enableEdit;

    private FunctionConfig(Builder builder) {
        this.mutiSelectMaxSize = builder.mutiSelectMaxSize;
        this.enableRotate = builder.enableRotate;
        this.rotateReplaceSource = builder.rotateReplaceSource;
        this.cropSquare = builder.cropSquare;
        this.cropReplaceSource = builder.cropReplaceSource;
        this.forceCropEdit = builder.forceCropEdit;
        this.enableCamera = builder.enableCamera;
        this.enablePreview = builder.enablePreview;
        this.enableEdit = builder.enableEdit;
    }

    boolean isEnableCamera() {
        return enableCamera;
    }

    boolean isCropReplaceSource() {
        return cropReplaceSource;
    }

    public static class Builder {
        private int mutiSelectMaxSize = 1;
        private boolean enableRotate;
        private boolean rotateReplaceSource;
        private boolean cropSquare;
        private boolean cropReplaceSource;
        private boolean forceCropEdit;
        private boolean enableCamera = true;
        private boolean enablePreview;
        private boolean enableEdit;

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.mutiSelectMaxSize = maxSize;
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            this.enableRotate = enable;
            return this;
        }

        public Builder setRotateReplaceSource(boolean replace) {
            this.rotateReplaceSource = replace;
            return this;
        }

        public Builder setCropSquare(boolean square) {
            this.cropSquare = square;
            return this;
        }

        public Builder setCropReplaceSource(boolean replace) {
            this.cropReplaceSource = replace;
            return this;
        }

        public Builder setForceCropEdit(boolean force) {
            this.forceCropEdit = force;
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            this.enableCamera = enable;
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            this.enablePreview = enable;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            this.enableEdit = enable;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
