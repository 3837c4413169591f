/* Stand-in for the RongCloud IM kit (the chat screens of a service not to be had here): the input bar under a conversation:
 * a text box, the plugin board of the extension modules, the page a plugin opens and a send
 * button. */
package io.rong.imkit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText editText;
    private final LinearLayout pluginBoard;
    private final FrameLayout pluginPager;
    private final List<IExtensionModule> attached = new ArrayList<>();
    private String targetId;

    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setId(idOf(context, "rc_extension"));
        LinearLayout inputRow = new LinearLayout(context);
        editText = new EditText(context);
        editText.setId(idOf(context, "rc_edit_text"));
        editText.setHint("请输入消息");
        inputRow.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button plus = new Button(context);
        plus.setText("+");
        inputRow.addView(plus);
        Button send = new Button(context);
        send.setText("发送");
        send.setTag("send");
        inputRow.addView(send);
        addView(inputRow);
        pluginBoard = new LinearLayout(context);
        pluginBoard.setVisibility(GONE);
        addView(pluginBoard);
        pluginPager = new FrameLayout(context);
        pluginPager.setVisibility(GONE);
        addView(pluginPager);
        plus.setOnClickListener(v -> {
            boolean open = pluginBoard.getVisibility() != VISIBLE;
            collapseExtension();
            pluginBoard.setVisibility(open ? VISIBLE : GONE);
        });
    }

    static int idOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** Joins the bar to its conversation: the modules' plugins and the send button. */
    public void setUp(final Fragment fragment, Conversation.ConversationType type, String targetId, final OnSendListener sendListener) {
        this.targetId = targetId;
        // Only plugin modules are read here; this stub never asks a module for its emoticon tabs,
        // which the kit's RongExtension shows on its emoji board.
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(this);
            attached.add(module);
            List<IPluginModule> plugins = module.getPluginModules(type);
            if (plugins == null) continue;
            for (final IPluginModule plugin : plugins) {
                Button button = new Button(getContext());
                button.setText(plugin.obtainTitle(getContext()));
                button.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
                button.setOnClickListener(v -> plugin.onClick(fragment, this));
                pluginBoard.addView(button);
            }
        }
        findViewWithTag("send").setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (text.trim().isEmpty()) return;
            sendListener.onSend(text);
            editText.setText("");
        });
    }

    public void tearDown() {
        for (IExtensionModule module : attached) module.onDetachedFromExtension();
        attached.clear();
    }

    public String getTargetId() {
        return targetId;
    }

    public void collapseExtension() {
        pluginBoard.setVisibility(GONE);
        pluginPager.setVisibility(GONE);
    }

    public void addPluginPager(View view) {
        pluginPager.removeAllViews();
        pluginPager.addView(view);
        pluginBoard.setVisibility(GONE);
        pluginPager.setVisibility(VISIBLE);
    }
}
