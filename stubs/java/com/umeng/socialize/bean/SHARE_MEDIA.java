/* Stand-in for the UMeng share SDK (social platforms not to be had here): the platforms a share goes to. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, QQ, WEIXIN, QZONE, WEIXIN_CIRCLE
}
