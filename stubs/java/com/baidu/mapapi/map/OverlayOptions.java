/* Stand-in for Baidu's map SDK (a renderer): the options an overlay is added with. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
