/*
 * Pages through guide images in a ViewPager. Every page except the last is a full-size ImageView
 * with the image as its background. The last page inflates a layout containing an enter button. A
 * click on that button is sent as a message through the Handler, which passes the clicked view to
 * the registered EnterClickListener.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tornefen.app.R;

import java.util.List;

/**
 * 引导页适配器
 */

public class GuideAdapter extends PagerAdapter {
    private static final int MSG_ENTER = 1;
    private EnterClickListener listener;

    private List<Integer> guideImages;
    private Context context;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the adapter. It delivers the clicked view after the click callback has returned. If no
     * listener is set, the message is dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ENTER:
                    if (listener != null)
                        listener.onEnterClick((View) msg.obj);
                    break;
            }
        }
    };

    public GuideAdapter(Context context, List<Integer> resIds) {
        this.context = context;
        this.guideImages = resIds;
    }


    @Override
    public int getCount() {
        return guideImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Each page object is its own view, since instantiateItem returns the view it added.
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // With a single image, position 0 is also the last page, so that one page gets the enter
        // button.
        if (position == guideImages.size() - 1) {
            //最后一张
            view = View.inflate(context, R.layout.item_guide_last, null);
            ImageView ivEnter = (ImageView) view.findViewById(R.id.iv_enter);
            ivEnter.setOnClickListener((v) -> {
                // The clicked view travels as the message's obj and is cast back to View in
                // handleMessage.
                handler.sendMessage(handler.obtainMessage(MSG_ENTER, v));
            });
            view.setBackgroundResource(guideImages.get(position));
        } else {
            view = new ImageView(context);
            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);//填充
            ((ImageView) view).setBackgroundResource(guideImages.get(position));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added. This works because the page object and the
        // view are the same.
        container.removeView((View) object);
    }


    /**
     * May be called before or after pages exist, because the Handler reads the field only when a
     * click message arrives.
     */
    public void setOnEnterClickListener(EnterClickListener listener) {
        this.listener = listener;
    }


    public interface EnterClickListener {
        void onEnterClick(View view);
    }

}
