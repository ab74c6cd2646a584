/*
 * Builder.build returns a new style that carries no settings of its own.
 */
package com.garviria.school7363.ads.nativeTemplate;

/**
 * The look of a TemplateView. The app uses only the default one.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
