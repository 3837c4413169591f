/*
 * Renders red-packet chat messages in the chat list and decides where a tap on one leads. newView
 * inflates the bubble layout and stores a view holder as the view's tag, and bindView reads that
 * holder back. bindView picks the background, status text and label padding from the message
 * direction and the message's local extra value. onItemClick uses the same direction and extra to
 * open either a dialog fragment or a details screen by route. The extra string is the shared
 * state: "1" is drawn as claimed, "2" as expired, and any other value as still open.
 */
package com.tornefen.core.im.plugins.redpacket;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.core.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Binds this provider to RedPacketMessage content, so every cast from MessageContent below relies
 * on that type. Read state is shown on these bubbles.
 */
@ProviderTag(messageContent = RedPacketMessage.class,showReadState = true)
public class RedPacketMessageProvider extends IContainerItemProvider.MessageProvider{
    /**
     * Set in newView and used there for inflation.
     */
    private Context context;

    public RedPacketMessageProvider() {
    }

    @Override
    public void bindView(View v, int position, final MessageContent content, UIMessage message) {
        bindRedPacketView(v,position, (RedPacketMessage) content,message);
    }

    @Override
    public Spannable getContentSummary(MessageContent msg) {
        return buildSummary((RedPacketMessage)msg);
    }
    @Override
    public void onItemClick(View view, int position, final MessageContent content, UIMessage message) {
        openRedPacket(view,position,(RedPacketMessage)content,message);
    }

    /**
     * Requires a view built by newView, because the holder comes from its tag. The logo, remark
     * and label are set on every bind so a recycled view keeps no old values; only the background
     * and status vary by case.
     */
    public void bindRedPacketView(View v, int position, RedPacketMessage content, UIMessage message){
        RedPacketViewHolder viewHolder=(RedPacketViewHolder)v.getTag();
        viewHolder.typeLogo.setImageResource(R.mipmap.core_red_packet);
        // Sent messages use the "from" backgrounds. The three texts read claimed, expired and view
        // red packet.
        if(message.getMessageDirection()== Message.MessageDirection.SEND){
            if("1".equals(message.getMessage().getExtra())){
                viewHolder.background.setBackgroundResource(R.mipmap.core_bg_from_hongbao_1);
                viewHolder.status.setText("已被领取");
            }else if("2".equals(message.getMessage().getExtra())){
                viewHolder.background.setBackgroundResource(R.mipmap.core_bg_from_hongbao_1);
                viewHolder.status.setText("已过期");
            } else{
                viewHolder.background.setBackgroundResource(R.mipmap.core_bg_from_hongbao);
                viewHolder.status.setText("查看红包");
            }
            // Sent and received bubbles use different left padding on the label: 28 pixels here
            // and 48 for received ones.
            viewHolder.label.setPadding(28,0,0,0);
        }else{
            // Received messages use the "to" backgrounds, and the default text invites the user to
            // claim. For example, a received message with a null extra shows the open background
            // and the claim text.
            if("1".equals(message.getMessage().getExtra())){
                viewHolder.background.setBackgroundResource(R.mipmap.core_bg_to_hongbao_1);
                viewHolder.status.setText("已领取");
            }else if("2".equals(message.getMessage().getExtra())){
                viewHolder.background.setBackgroundResource(R.mipmap.core_bg_to_hongbao_1);
                viewHolder.status.setText("已过期");
            } else{
                viewHolder.background.setBackgroundResource(R.mipmap.core_bg_to_hongbao);
                viewHolder.status.setText("领取红包");
            }
            viewHolder.label.setPadding(48,0,0,0);
        }
        viewHolder.remark.setText(content.getRemark());
        viewHolder.label.setText("红包");
    }

    /**
     * Ignores the content and returns the same fixed preview label for every red packet.
     */
    public Spannable buildSummary(RedPacketMessage content){
        SpannableString spannableString;
        spannableString=new SpannableString("[红包消息]");
        return spannableString;
    }

    /**
     * Branch order matters; four traced cases follow. A received message with extra "0" or empty
     * opens the claim dialog. Extra "2" in either direction opens the dialog flagged out of date,
     * and from_me records which side sent it. A sent message with any other extra opens the
     * details route. A received message with extra "1" opens details with red_show_type set.
     */
    public void openRedPacket(View v, int position, RedPacketMessage content, UIMessage message){
        String extra = message.getMessage().getExtra();
        if(message.getMessageDirection()== Message.MessageDirection.RECEIVE
                && ("0".equals(extra) || TextUtils.isEmpty(extra))){
            // Assumes the view's context is an Activity; any other context throws
            // ClassCastException here.
            FragmentManager fm=((Activity)v.getContext()).getFragmentManager();
            if(fm!=null) {
                Bundle bundle = new Bundle();
                bundle.putString("target_id",message.getTargetId());
                bundle.putString("remark",content.getRemark());
                bundle.putString("ordernumber",content.getOrderNumber());
                bundle.putInt("message_id",message.getMessageId());
                RedPacketDialog dialog = RedPacketDialog.newInstance(bundle);
                FragmentTransaction transaction=fm.beginTransaction();
                // Tagged with the dialog's class name, so the fragment manager can find it by that
                // tag.
                transaction.add(dialog,dialog.getClass().getName());
                // Commits even if the activity has already saved its state.
                // executePendingTransactions then attaches the dialog at once rather than on a
                // later loop.
                transaction.commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
        }else if("2".equals(extra)){
            FragmentManager fm=((Activity)v.getContext()).getFragmentManager();
            if(fm!=null) {
                Bundle bundle = new Bundle();
                bundle.putString("target_id",message.getTargetId());
                bundle.putString("remark",content.getRemark());
                bundle.putString("ordernumber",content.getOrderNumber());
                bundle.putInt("message_id",message.getMessageId());
                bundle.putBoolean("out_of_date",true);
                bundle.putBoolean("from_me",message.getMessageDirection()== Message.MessageDirection.SEND);
                RedPacketDialog dialog = RedPacketDialog.newInstance(bundle);
                FragmentTransaction transaction=fm.beginTransaction();
                transaction.add(dialog,dialog.getClass().getName());
                transaction.commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
        }else if(message.getMessageDirection()== Message.MessageDirection.SEND){
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/im/RedPacketDetails").withString("ordernumber",content.getOrderNumber()).withString("remark",content.getRemark())
                    .withInt("message_id",message.getMessageId()).navigation();
        }else{
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/im/RedPacketDetails").withString("ordernumber",content.getOrderNumber()).withString("remark",content.getRemark())
                    .withInt("message_id",message.getMessageId()).withBoolean("red_show_type",true).navigation();
        }
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Keeps the context for inflation; each call overwrites it.
        this.context=context;
        // Inflated without a parent, so the root's layout params are not applied until the kit
        // adds the view.
        View view= LayoutInflater.from(this.context).inflate(R.layout.core_bribery_item,null);
        RedPacketViewHolder holder=new RedPacketViewHolder();
        holder.layout=(RelativeLayout)view.findViewById(R.id.layout);
        holder.remark=(TextView) view.findViewById(R.id.tv_bri_mess);
        holder.status=(TextView) view.findViewById(R.id.tv_bri_target);
        holder.label=(TextView) view.findViewById(R.id.tv_bri_name);
        holder.background=(RelativeLayout)view.findViewById(R.id.bri_bg);
        holder.typeLogo=(ImageView)view.findViewById(R.id.iv_type_logo);
        holder.logo=(ImageView)view.findViewById(R.id.iv_logo);
        view.setTag(holder);
        return view;
    }

    /**
     * Caches the lookups made in newView so bindView does not call findViewById on each bind.
     */
    class  RedPacketViewHolder{
        RelativeLayout layout;
        TextView remark;
        TextView status;
        TextView label;
        RelativeLayout background;
        ImageView logo;
        ImageView typeLogo;
    }
}
