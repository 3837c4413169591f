package com.tornefen.client.adapter.createcustomer;

import android.content.Context;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * The loan demand form: one row per verify item, the delegate chosen by the item's check type.
 * readOnly is handed to the image rows.
 */
public class CustomerCreateAdapter extends MultiItemTypeAdapter<VerifyItemDTO> {

    public CustomerCreateAdapter(Context context, List<VerifyItemDTO> datas, boolean readOnly) {
        super(context, datas);
        // All twelve delegates are registered in the constructor, before any row is laid out.
        addItemViewDelegate(new CreateTopDelegate());
        addItemViewDelegate(new CreateTitleDelegate());
        addItemViewDelegate(new TextSingleDelegate());
        addItemViewDelegate(new TextSingleNumberDelegate());
        addItemViewDelegate(new ChoiceDelegate());
        addItemViewDelegate(new MultiChoiceDelegate());
        addItemViewDelegate(new MultiTextDelegate());
        addItemViewDelegate(new AddressDelegate());
        // Only the image rows get the context and readOnly. The other delegates build the same
        // rows whatever readOnly is.
        addItemViewDelegate(new ImageDelegate(context, readOnly));
        addItemViewDelegate(new TimeHMDelegate());
        addItemViewDelegate(new TimeYMDDelegate());
        addItemViewDelegate(new CreateTimeYmdhmDelegate());
    }
}
