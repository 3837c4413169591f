package com.tornefen.core.util;

import com.luck.picture.lib.model.FunctionOptions;
import com.yalantis.ucrop.entity.LocalMedia;

/**
 * Options of the picture selector, and the file path of a picked picture.
 */
public class PictureSelectorUtils {

    /** Options to pick at most maxCount pictures. */
    public static FunctionOptions buildPictureOptions(int maxCount) {
        // Only the maximum count is set; every other option keeps the builder's default.
        return new FunctionOptions.Builder().setMaxSelectNum(maxCount).create();
    }

    public static String getMediaPath(LocalMedia localMedia) {
        return MediaPathResolver.resolvePath(localMedia);
    }
}
