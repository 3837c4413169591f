/*
 * Supplies pager pages from a list of drawable resource ids, one page per id, with the page's view
 * doubling as its key. Every page but the last is a plain ImageView with the image as its
 * background. The last page inflates a layout whose enter image posts a message to the adapter's
 * Handler. That Handler is bound to the looper of the thread that built the adapter, and it hands
 * the clicked view to whatever OnEnterClickListener is set at delivery time.
 */
package com.tornefen.auth.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tornefen.auth.R;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
    /**
     * The only message code handleMessage acts on; any other what value falls through to default
     * and is ignored.
     */
    private static final int MSG_ENTER_CLICK = 1;

    //定义global Handler
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ENTER_CLICK:
                    // The listener is read when the message is handled, not when the page is
                    // built, so one set later still gets clicks; with none set the click is
                    // dropped.
                    if (enterClickListener != null) {
                        //点击事件的传递
                        enterClickListener.onEnterClick((View)msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //图片集合
    private List<Integer> images;
    private Context context;

    public GuideAdapter(Context context,List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // One page per image id; a null list throws here.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself as the key, so identity is enough to match them.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Only the final index gets the enter layout: with 3 images that is position 2, and with a
        // single image that one page is the last.
        if (position == images.size() - 1) {
            //如果是最后一个滑动页面，载入该布局并且实现点击事件
            view = View.inflate(context,R.layout.auth_item_guide_last,null);
            ImageView ivEnter = (ImageView)view.findViewById(R.id.iv_enter);
            ivEnter.setOnClickListener((View v) ->{
                // The clicked view rides in msg.obj, which handleMessage casts back to a View.
                Message msg = handler.obtainMessage(MSG_ENTER_CLICK,v);
                handler.sendMessage(msg);
            });
            view.setBackgroundResource(images.get(position));
        }else {
            view = new ImageView(context);
            ((ImageView)view).setScaleType(ImageView.ScaleType.FIT_XY);
            view.setBackgroundResource(images.get(position));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem added and returned for this position.
        container.removeView((View)object);
    }

    /**
     * 定义接口，让外部去实现点击事件
     */
    public interface OnEnterClickListener{
          void onEnterClick(View v);
    }

    /**
     * Null until setOnEnterClickListener is called; handleMessage checks for that.
     */
    private OnEnterClickListener enterClickListener;

    public void setOnEnterClickListener(OnEnterClickListener onEnterClickListener){
        this.enterClickListener = onEnterClickListener;
    }
}
