/*
 * Renders transfer messages in the chat list and opens their details on tap. newView inflates the
 * same bubble layout the red-packet provider uses and tags it with a holder. bindView picks the
 * background, status text and logo from the message direction and the local extra, then formats
 * the amount. An extra of "1" is shown as received and "2" as returned. A tap always goes to the
 * transfer details route, whatever the status.
 */
package com.tornefen.core.im.plugins.transferaccount;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.core.R;
import com.tornefen.core.util.NumberFormatUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.math.BigDecimal;

/**
 * The casts below rely on TransferAccountMessage content because of this binding.
 */
@ProviderTag(messageContent = TransferAccountMessage.class,showReadState = true)
public class TransferAccountMessageProvider extends IContainerItemProvider.MessageProvider{
    private Context context;

    public TransferAccountMessageProvider() {
    }

    @Override
    public void bindView(View v, int position, final MessageContent content, UIMessage message) {
        bindTransferView(v,position, (TransferAccountMessage) content,message);
    }

    @Override
    public Spannable getContentSummary(MessageContent msg) {
        return buildSummary((TransferAccountMessage)msg);
    }
    @Override
    public void onItemClick(View view, int position, final MessageContent content, UIMessage message) {
        openTransferDetails(view,position,(TransferAccountMessage) content,message);
    }

    public void bindTransferView(View v, int position, TransferAccountMessage content, UIMessage message){
        TransferAccountViewHolder viewHolder=(TransferAccountViewHolder) v.getTag();
        // Sets the default logo. The receiver logo replaces it only when extra is "1", so each
        // bind resets a recycled view.
        viewHolder.typeLogo.setImageResource(R.mipmap.core_transfer_account);
        // Both directions use the same status texts; only the background set and the label padding
        // differ.
        if(message.getMessageDirection()== Message.MessageDirection.SEND){
            if("1".equals(message.getMessage().getExtra())){
                viewHolder.background.setBackgroundResource(R.mipmap.core_bg_from_hongbao_1);
                viewHolder.status.setText("已收钱");
                viewHolder.typeLogo.setImageResource(R.mipmap.core_transfer_account_receiver);
            }else if("2".equals(message.getMessage().getExtra())){
                viewHolder.background.setBackgroundResource(R.mipmap.core_bg_from_hongbao_1);
                viewHolder.status.setText("已退回");
            }  else{
                viewHolder.background.setBackgroundResource(R.mipmap.core_bg_from_hongbao);
                viewHolder.status.setText(content.getRemark());
            }
            // Sent bubbles get 28 pixels of left label padding and received ones get 48.
            viewHolder.label.setPadding(28,0,0,0);
        }else{
            if("1".equals(message.getMessage().getExtra())){
                viewHolder.background.setBackgroundResource(R.mipmap.core_bg_to_hongbao_1);
                viewHolder.status.setText("已收钱");
                viewHolder.typeLogo.setImageResource(R.mipmap.core_transfer_account_receiver);
            }else if("2".equals(message.getMessage().getExtra())){
                viewHolder.background.setBackgroundResource(R.mipmap.core_bg_to_hongbao_1);
                viewHolder.status.setText("已退回");
            } else{
                viewHolder.background.setBackgroundResource(R.mipmap.core_bg_to_hongbao);
                viewHolder.status.setText(content.getRemark());
            }
            viewHolder.label.setPadding(48,0,0,0);
        }
        // The amount string is parsed to BigDecimal before formatting. A null amount throws
        // NullPointerException and a non-numeric one throws NumberFormatException, and both leave
        // the amount blank. For example, "12.50" is formatted and prefixed with the yuan sign,
        // while "abc" shows nothing.
        try {
            viewHolder.remark.setText("￥"+ NumberFormatUtils.formatMoney(new BigDecimal(content.getMoney())));
        } catch (NumberFormatException | NullPointerException e) {
            viewHolder.remark.setText("");
        }
        viewHolder.label.setText("转账");
    }

    /**
     * Returns a fixed preview label for every transfer, whatever the content.
     */
    public Spannable buildSummary(TransferAccountMessage content){
        SpannableString spannableString;
        spannableString=new SpannableString("[转账消息]");
        return spannableString;
    }

    /**
     * Passes the target id, message id and order number. Unlike red packets, the status does not
     * change where the tap leads.
     */
    public void openTransferDetails(View v, int position, TransferAccountMessage content, UIMessage message){
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/im/TransferAccountDetails").withString("target_id",message.getTargetId()).withInt("message_id",message.getMessageId())
                .withString("ordernumber",content.getOrderNumber()).navigation();
    }

    /**
     * Stores the context for inflation and inflates without a parent. It caches the view lookups
     * in the holder that bindView reads back from the tag.
     */
    @Override
    public View newView(Context context, ViewGroup group) {
        this.context=context;
        View view= LayoutInflater.from(this.context).inflate(R.layout.core_bribery_item,null);
        TransferAccountViewHolder holder=new TransferAccountViewHolder();
        holder.layout=(RelativeLayout)view.findViewById(R.id.layout);
        holder.remark=(TextView) view.findViewById(R.id.tv_bri_mess);
        holder.status=(TextView) view.findViewById(R.id.tv_bri_target);
        holder.label=(TextView) view.findViewById(R.id.tv_bri_name);
        holder.background=(RelativeLayout)view.findViewById(R.id.bri_bg);
        holder.typeLogo=(ImageView) view.findViewById(R.id.iv_type_logo);
        holder.logo=(ImageView)view.findViewById(R.id.iv_logo);
        view.setTag(holder);
        return view;
    }

    /**
     * Holds the views found in newView so that each bind reuses them.
     */
    class TransferAccountViewHolder{
        RelativeLayout layout;
        TextView remark;
        TextView status;
        TextView label;
        RelativeLayout background;
        ImageView logo;
        ImageView typeLogo;
    }
}
