/*
 * Stand-in for the GalleryFinal library, which no registry serves: the configuration passed to
 * GalleryFinal.init (context, image loader, theme and the default FunctionConfig).
 */
package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Everything GalleryFinal needs to run; built with {@link Builder}.
 */
public class CoreConfig {

    private final Context context;
    private final ImageLoader imageLoader;
    private final ThemeConfig themeConfig;
    private final FunctionConfig functionConfig;

    private CoreConfig(Builder builder) {
        this.context = builder.context;
        this.imageLoader = builder.imageLoader;
        this.themeConfig = builder.themeConfig;
        this.functionConfig = builder.functionConfig;
    }

    Context getContext() {
        return context;
    }

    FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    public static class Builder {
        private final Context context;
        private final ImageLoader imageLoader;
        private final ThemeConfig themeConfig;
        private FunctionConfig functionConfig;

        /**
         * The application context is kept, never an Activity, since the configuration lives as
         * long as the process.
         */
        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.imageLoader = imageLoader;
            this.themeConfig = themeConfig;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            this.functionConfig = functionConfig;
            return this;
        }

        public CoreConfig build() {
            if (functionConfig == null) {
                functionConfig = new FunctionConfig.Builder().build();
            }
            return new CoreConfig(this);
        }
    }
}
