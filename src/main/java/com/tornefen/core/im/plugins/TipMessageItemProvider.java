/*
 * Renders TipIdenitityMessage items as a centered line without a portrait. newView inflates the
 * layout and keeps a TipViewHolder in the view's tag, and bindView reads that holder back to fill
 * the text. The text is the ExtraInfo prefix followed by the message. Parts matching ExtraInfo's
 * regex are colored red, and the prefix characters are drawn as an icon. The conversation-list
 * summary is always a fixed label, and item clicks do nothing.
 */
package com.tornefen.core.im.plugins;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tornefen.core.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 
 * @description: 提示消息消息展示
 */
@ProviderTag(messageContent = TipIdenitityMessage.class, showPortrait = false, centerInHorizontal = true)
public class TipMessageItemProvider extends IContainerItemProvider.MessageProvider<TipIdenitityMessage> {
    
    /**
     * 内部控件
     */
    private static class TipViewHolder {
        /**
         * Set once in newView; bindTipView depends on the tag set there.
         */
        TextView contentView;
    }

    @Override
    public void bindView(final View v,final int position,final TipIdenitityMessage content,final UIMessage message) {
        bindTipView(v, position, content, message);
    }

    @Override
    public Spannable getContentSummary(final TipIdenitityMessage data) {
        return buildSummary(data);
    }
    
    /**
     * 构造展示
     */
    public Spannable buildSummary(TipIdenitityMessage content) {
        // The same label is returned whatever the message holds.
        SpannableString spannableString = new SpannableString("[通知]");
        return spannableString;
    }

    @Override
    public void onItemClick(final View view,final int position,final TipIdenitityMessage content,final UIMessage message) {
        handleTipClick(view, position, content, message);
    }
    
    /**
     * 绑定数据
     */
    public void bindTipView(final View view,final int position,final TipIdenitityMessage tip,final UIMessage message) {
        // Works only on views made by newView, whose tag holds a TipViewHolder.
        TipViewHolder holder = (TipViewHolder) view.getTag();
        TipIdenitityMessage.ExtraInfo info = parseExtraInfo(tip.getExtra());
        String prefix = info == null ? null : info.getPrefix();
        String highlightRegex = info == null ? null : info.getHighlightRegex();
        // A null prefix becomes "", so the text is just the message. A null message is appended as
        // the four characters "null".
        SpannableString text = new SpannableString(StringUtils.null2Length0(prefix)+tip.getMessage());
        if(!TextUtils.isEmpty(highlightRegex)){
            Pattern pattern = compileHighlight(highlightRegex);
            if(pattern != null){
                // Example: prefix "[R]", message "got 5", regex "\d+" gives text "[R]got 5". The
                // match "5" at indexes 7 to 8 turns red. The match runs over the whole text, so
                // prefix characters can be colored too.
                Matcher matcher=pattern.matcher(text.toString());
                while(matcher.find()){
                    text.setSpan(new ForegroundColorSpan(Color.RED),matcher.start(),matcher.end(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        if(!TextUtils.isEmpty(prefix)){
            ImageSpan span = new ImageSpan(Utils.getApp(), R.mipmap.core_hongbao_small_icon);
            // The image span covers exactly the prefix's characters, so those characters are drawn
            // as the icon instead of as text.
            text.setSpan(span, 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.contentView.setText(text);
    }

    /**
     * Malformed JSON yields null, and Gson also returns null for null or empty input. Callers
     * check for a null result before reading fields.
     */
    private static TipIdenitityMessage.ExtraInfo parseExtraInfo(String extra) {
        try {
            return new Gson().fromJson(extra, TipIdenitityMessage.ExtraInfo.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * An invalid regex yields null, which skips highlighting instead of failing the bind.
     */
    private static Pattern compileHighlight(String regex) {
        try {
            return Pattern.compile(regex);
        } catch (PatternSyntaxException e) {
            return null;
        }
    }

    @Override
    public View newView(final Context context,final ViewGroup group) {
        // Inflated without a parent view group.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, null);
        TipViewHolder holder = new TipViewHolder();
        holder.contentView = (TextView) view.findViewById(R.id.rc_msg);
        // A LinkMovementMethod lets any clickable spans in the text respond to touches.
        holder.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(holder);
        return view;
    }
    
    /**
     * 处理提示点击事件
     */
    public void handleTipClick(final View view,final int position,final TipIdenitityMessage tip,final UIMessage message){
        
    }
}
