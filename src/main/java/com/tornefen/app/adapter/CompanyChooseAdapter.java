/*
 * Shows a list of companies to choose from, with one row per CompanyDTO and its company name in
 * the title view.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.tornefen.basic.dto.CompanyDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 选择公司
 */

public class CompanyChooseAdapter extends CommonAdapter {
    public CompanyChooseAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        // The cast throws ClassCastException if the list holds anything other than CompanyDTO, so
        // the data list must contain only that type.
        bindCompany(holder,(CompanyDTO)o,position);
    }

    protected void bindCompany(ViewHolder holder, CompanyDTO comp, int position){
        holder.setText(R.id.tv_title,comp.getCompanyName());
    }
}
