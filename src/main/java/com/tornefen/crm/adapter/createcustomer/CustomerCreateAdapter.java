package com.tornefen.crm.adapter.createcustomer;

import android.content.Context;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.shop.adapter.createcustomer.AddressFieldDelegate;
import com.tornefen.shop.adapter.createcustomer.ChoiceFieldDelegate;
import com.tornefen.shop.adapter.createcustomer.ImageFieldDelegate;
import com.tornefen.shop.adapter.createcustomer.MultiChoiceFieldDelegate;
import com.tornefen.shop.adapter.createcustomer.MultiTextItemDelegate;
import com.tornefen.shop.adapter.createcustomer.SingleTextItemDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * The create and edit forms (customer, loan, order): one row per verify item, the delegate chosen
 * by the item's check type. The number, time and title rows are this module's own; the text,
 * choice, address and image rows post the same field events and come from the shop module.
 * readOnly is handed to the image rows.
 */
public class CustomerCreateAdapter extends MultiItemTypeAdapter<VerifyItemDTO> {

    /**
     * The same delegates serve both create and edit. Only the image delegate receives context and
     * readOnly; the other rows take no arguments and behave the same whichever readOnly is passed.
     */
    public CustomerCreateAdapter(Context context, List<VerifyItemDTO> datas, boolean readOnly) {
        super(context, datas);
        addItemViewDelegate(new CreateTitleDelegate());
        addItemViewDelegate(new SingleTextItemDelegate());
        addItemViewDelegate(new CreateTextNumberDelegate());
        addItemViewDelegate(new ChoiceFieldDelegate());
        addItemViewDelegate(new MultiChoiceFieldDelegate());
        addItemViewDelegate(new MultiTextItemDelegate());
        addItemViewDelegate(new AddressFieldDelegate());
        // This is the one row type that can differ between editable and read-only forms.
        addItemViewDelegate(new ImageFieldDelegate(context, readOnly));
        addItemViewDelegate(new CreateTimeHmDelegate());
        addItemViewDelegate(new CreateTimeYmdDelegate());
        addItemViewDelegate(new CreateTimeYmdhmDelegate());
    }
}
