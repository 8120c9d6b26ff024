/*
 * Stand-in for the GalleryFinal library, which no registry serves: the theme of the picker
 * screens. The stand-in hands picking to the system's own picker and camera, which bring their
 * own look, so the theme is only kept with the configuration.
 */
package cn.finalteam.galleryfinal;

/**
 * Colours of the picker; built with {@link Builder}.
 */
public class ThemeConfig {

    private final int titleBarBgColor;

    private ThemeConfig(Builder builder) {
        this.titleBarBgColor = builder.titleBarBgColor;
    }

    public static class Builder {
        private int titleBarBgColor = 0xff3f51b5;

        public Builder setTitleBarBgColor(int color) {
            this.titleBarBgColor = color;
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig(this);
        }
    }
}
