/*
 * Lists the detail rows of a customer record and picks each row's look from its check type through
 * three delegates: title, plain value and prompt. The constants name the check types those
 * delegates test; TYPE_PROMPT and TYPE_PROMPT_EXTRA both map to the prompt style.
 */
package com.tornefen.crm.adapter.infodetails;

import android.content.Context;

import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class InfoDetailsAdapter extends MultiItemTypeAdapter<ListVerifyItemDtlDTO> {

    /**
     *输入样式-提示
     */
    public static final int TYPE_VALUE = 0;

    /**
     * 提示样式-添加
     */
    public static final int TYPE_PROMPT = 1;
    /**
     * 提示样式-编辑
     */
    public static final int TYPE_PROMPT_EXTRA = 5;
    /**
     * 标题
     */
    public static final int TYPE_TITLE = Integer.MAX_VALUE;

    public InfoDetailsAdapter(Context context, List<ListVerifyItemDtlDTO> data) {
        super(context, data);
        addItemViewDelegate(new InfoTitleDelegate());
        addItemViewDelegate(new InfoValueDelegate());
        addItemViewDelegate(new InfoPromptDelegate());
    }
}
