/*
 * Stand-in for the outside picture selector library (not served by any registry): the options of
 * the next PictureConfig.openPhoto: how many images may be picked (1 picks a single image).
 */
package com.luck.picture.lib.model;

public class FunctionOptions {
    private int maxSelectNum = 1;

    public int getMaxSelectNum() {
        return maxSelectNum;
    }

    public static class Builder {
        private final FunctionOptions options = new FunctionOptions();

        public Builder setMaxSelectNum(int maxSelectNum) {
            options.maxSelectNum = maxSelectNum;
            return this;
        }

        public FunctionOptions create() {
            return options;
        }
    }
}
