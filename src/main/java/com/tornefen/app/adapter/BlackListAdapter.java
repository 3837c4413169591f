/*
 * Renders blacklisted users as rows of three labelled text lines: name, contact number and
 * company.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.tornefen.app.R;
import com.tornefen.basic.im.dto.UserInfoDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 黑名单列表
 */

public class BlackListAdapter extends CommonAdapter {
    public BlackListAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindUserInfo(holder, (UserInfoDTO) o, position);
    }

    /**
     * The name line falls back to the numeric user id when the user name is null or empty, so it
     * is never blank. For example, no name and id 42 give "姓名:42". A missing mobile number becomes
     * an empty string after the label.
     */
    protected void bindUserInfo(ViewHolder holder, UserInfoDTO userInfo, int position) {
        //姓名或者id
        holder.setText(R.id.tv_title, "姓名:" + (TextUtils.isEmpty(userInfo.getUserName()) ? String.valueOf(userInfo.getUserId()) : userInfo.getUserName()));
        //用户手机号
        holder.setText(R.id.tv_rate, "联系方式:" + (TextUtils.isEmpty(userInfo.getMobile()) ? "" : userInfo.getMobile()));
        // null2Length0 turns a null company name into "", so the row shows only the label instead
        // of the text "null".
        holder.setText(R.id.tv_limit, "公司:" + StringUtils.null2Length0(userInfo.getCompanyName()));
    }
}
