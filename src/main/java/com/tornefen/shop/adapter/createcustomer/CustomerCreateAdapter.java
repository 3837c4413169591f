package com.tornefen.shop.adapter.createcustomer;

import android.content.Context;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * The order form's customer items: one row per verify item, the delegate chosen by the item's
 * check type. readOnly is handed to the image rows.
 */
public class CustomerCreateAdapter extends MultiItemTypeAdapter<VerifyItemDTO> {

    public CustomerCreateAdapter(Context context, List<VerifyItemDTO> datas, boolean readOnly) {
        super(context, datas);
        // Each delegate claims rows by the item's check type. Only ImageFieldDelegate takes the
        // context and readOnly.
        addItemViewDelegate(new TitleItemDelegate());
        addItemViewDelegate(new SingleTextItemDelegate());
        addItemViewDelegate(new SingleNumberItemDelegate());
        addItemViewDelegate(new ChoiceFieldDelegate());
        addItemViewDelegate(new MultiChoiceFieldDelegate());
        addItemViewDelegate(new MultiTextItemDelegate());
        addItemViewDelegate(new AddressFieldDelegate());
        addItemViewDelegate(new ImageFieldDelegate(context, readOnly));
        addItemViewDelegate(new TimeHmItemDelegate());
        addItemViewDelegate(new DateYmdItemDelegate());
        addItemViewDelegate(new DateTimeItemDelegate());
    }
}
