/*
 * Chooses a LocalMedia file path: the compress path when isCompressed() is true, else the cut path
 * if isCut(), else the original path.
 */
package com.tornefen.core.util;

import com.yalantis.ucrop.entity.LocalMedia;

public class MediaPathResolver {

    public static String resolvePath(LocalMedia localMedia){
      return   localMedia.isCut()&&!localMedia.isCompressed()?localMedia.getCutPath():
              (!localMedia.isCompressed()&&(!localMedia.isCut()||!localMedia.isCompressed())?localMedia.getPath():
                      localMedia.getCompressPath());
    }
}
