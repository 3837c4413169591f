package com.tornefen.app;

/**
 * 主页面tab显示参数
 */

public class MainTabConstants {

    /**
     * Index of the tab shown at startup, counted in bottom-bar positions.
     */
    public static final int TAB_INDEX_DEFAULT = 0;//默认启动显示的tab
}
