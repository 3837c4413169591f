/*
 * Shows a red packet in a dialog, lets the user open it through a two-step card flip, and records
 * the outcome on the local chat message. onCreate reads the arguments passed through newInstance.
 * onActivityCreated then shows the remark, looks up the expiry time for packets marked out of
 * date, and loads the sender's name and avatar. Opening calls the payment API. On success, expiry
 * or already-opened, the code writes a message extra, reloads the message and posts it on Rong's
 * event bus before the dialog updates or closes. Subscriptions are collected and disposed in
 * onDestroy.
 */
package com.tornefen.core.im.plugins.redpacket;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tornefen.basic.im.dto.RedInformationDTO;
import com.tornefen.core.R;
import com.tornefen.core.api.PaymentApi;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.databinding.RedOpenPopupBinding;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.util.ResponseTransformer;
import com.tornefen.core.util.Rotate3dAnimation;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.ex.ResultException;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongContext;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 打开红包
 */

public class RedPacketDialog extends DialogFragment {

    /**
     * Activity captured in onAttach. It drives the flip animations and Glide, and the Glide load
     * is skipped while it is null.
     */
    private Context context;
    private RedOpenPopupBinding binding;
    private String orderNumber;
    private String targetId;
    private String remark;
    /**
     * Local id of the chat message whose extra is rewritten after an open attempt; it is -1 when
     * the argument is absent.
     */
    private Integer messageId;
    /**
     * When true, showRemark hides the open button and checkExpired fetches the expiry time, so the
     * user never gets to open the packet.
     */
    private boolean outOfDate;
    /**
     * Chooses in showStatusText between the refund text meant for the sender and the expiry-time
     * text shown to others.
     */
    private boolean fromMe;
    /**
     * Error codes of the receive call. openRedPacket branches on the expired and already-opened
     * codes; any other code shows the server message and closes.
     */
    public static final Integer CODE_EXPIRED = 427;
    public static final Integer CODE_ALREADY_OPENED = 428;
    public static final Integer CODE_UNAVAILABLE = 430;
    /**
     * Created in checkExpired, so addDisposable and onDestroy rely on checkExpired having run from
     * onActivityCreated.
     */
    private List<Disposable> disposables;

    /**
     * The bundle keys read in onCreate are ordernumber, target_id, remark, message_id, out_of_date
     * and from_me.
     */
    public static RedPacketDialog newInstance(Bundle bundle) {
        RedPacketDialog dialog = new RedPacketDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.core_pop_red_open, null, false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Drops the title bar and makes the window background transparent, so the default
            // dialog title and background do not frame the layout.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These keys must match the ones the caller puts in the bundle. A missing string key
        // leaves its field null, and the booleans default to false.
        this.orderNumber = getArguments().getString("ordernumber");
        this.targetId = getArguments().getString("target_id");
        this.remark = getArguments().getString("remark");
        this.messageId = getArguments().getInt("message_id", -1);
        this.outOfDate = getArguments().getBoolean("out_of_date", false);
        this.fromMe = getArguments().getBoolean("from_me", false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // checkExpired creates the disposables list before loadSender wires the open button, whose
        // request is added to that list.
        showRemark();
        checkExpired();
        loadSender();
    }

    private void loadSender() {
        binding.exitIcon.setOnClickListener((view) -> {
            dismiss();
        });
        // Looks up the sender by targetId. A failed lookup is ignored and leaves the layout's
        // default name and avatar.
        ConversationManager.getInstance().loadUserInfoAsync(targetId, new CallBack() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(Object obj) {
                showUserInfo((UserInfo) obj);
            }

            private void showUserInfo(UserInfo object) {
                binding.userNameText.setText(object.getName());
                // Glide needs a context; the avatar load is skipped if onAttach has not set one.
                if (RedPacketDialog.this.context != null) {
                    Glide.with(context)
                            .load(object.getPortraitUri())
                            .into(binding.userIcon);
                }
            }
        });
        binding.openIcon.setOnClickListener((view) -> {
            // Starts the flip. The open request is sent only after both halves of the animation
            // finish.
            hideCardFace();
        });
    }

    private void checkExpired() {
        disposables = new ArrayList<>();
        if (outOfDate) {
            // Only out-of-date packets query the packet info, to learn when the packet expired;
            // errors of this lookup are swallowed.
            addDisposable(requestInfo()
                    .compose(ResponseTransformer.defaultTransformer())
                    .map(CommonResponse::getData)
                    .subscribe(dto -> {
                        // Wraps overTime as the exception's data, so this path shares markExpired
                        // and showStatusText with a server expiry error; the zero code and empty
                        // message are not read there.
                        ResultException resultException = new ResultException(0, "", String.valueOf(dto.getOverTime()));
                        markExpired(resultException);
                    }, throwable -> {
                    }));
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops pending responses from reaching the binding after the fragment is
        // destroyed.
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        super.onDestroy();

    }

    private void hideCardFace() {
        // The pivot is the icon's centre; for example, a 120-pixel-wide icon turns about x = 60.
        final float centerX = binding.openIcon.getWidth() / 2.0f;
        final float centerY = binding.openIcon.getHeight() / 2.0f;

        // Turns the icon from 0 to 180 degrees in 200 ms, accelerating. The end of this half
        // starts showCardFace.
        final Rotate3dAnimation rotation = new Rotate3dAnimation(context, 0, 180, centerX, centerY, 500.0f, true);
        rotation.setDuration(200);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                showCardFace();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

        });
        binding.openIcon.startAnimation(rotation);
    }

    private void showCardFace() {
        final float centerX = binding.openIcon.getWidth() / 2.0f;
        final float centerY = binding.openIcon.getHeight() / 2.0f;

        // Turns back from 180 to 0 degrees, so the icon ends facing forward. The end of this half
        // sends the actual open request.
        final Rotate3dAnimation rotation = new Rotate3dAnimation(context, 180, 0, centerX, centerY, 500.0f, false);
        rotation.setDuration(200);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                openRedPacket();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

        });
        binding.openIcon.startAnimation(rotation);
    }

    private void openRedPacket() {
        // Success goes on to record the open and show the details page; failures are sorted in the
        // error handler.
        addDisposable(requestOpen()
                .compose(ResponseTransformer.defaultTransformer())
                .subscribe(obj -> {
                    openDetailsAndDismiss();
                }, throwable -> {
                    // Codes 427 and 428 keep the dialog open with a status text. Any other
                    // ResultException toasts its message and closes, and other throwables get a
                    // fixed message and close.
                    if (throwable instanceof ResultException) {
                        ResultException resultException = (ResultException) throwable;
                        int errCode = resultException.getErrCode();
                        if (errCode == RedPacketDialog.CODE_EXPIRED) {
                            markExpired(resultException);
                        } else if (errCode == RedPacketDialog.CODE_ALREADY_OPENED) {
                            markOpened();
                        } else {
                            ToastUtils.showShort(resultException.getMessage());
                            dismiss();
                        }
                    } else {
                        ToastUtils.showShort("打开红包失败");
                        dismiss();
                    }
                }));
    }

    private void markOpened() {
        // Writes extra "1", the same value a successful open writes, and reloads the message only
        // when the write reports true.
        RongIMClient.getInstance().setMessageExtra(messageId, "1", new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                handleResult(aBoolean);
            }

            private void handleResult(Boolean aBoolean) {
                if (aBoolean) {
                    RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            handleMessage(message);
                        }

                        private void handleMessage(Message message) {
                            // Posts the reloaded message, which now carries the new extra, on
                            // Rong's event bus before updating the dialog.
                            RongContext.getInstance().getEventBus().post(message);
                            showOpenedState();
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                }
            }

            // Failures of either callback are dropped silently, and the dialog is left as it was.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }


    private void showOpenedState() {
        binding.notifyText.setText("红包已打开");
        binding.openIcon.setVisibility(View.GONE);
        binding.remarkText.setVisibility(View.GONE);
        binding.notifyText.setVisibility(View.VISIBLE);

    }

    private void markExpired(ResultException resultException) {
        // Writes extra "2" for expiry, then reloads and posts the message like markOpened. The
        // status text appears only after both callbacks succeed.
        RongIMClient.getInstance().setMessageExtra(messageId, "2", new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                handleResult(aBoolean);
            }

            private void handleResult(Boolean aBoolean) {
                if (aBoolean) {
                    RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            handleMessage(message);
                        }

                        private void handleMessage(Message message) {
                            RongContext.getInstance().getEventBus().post(message);
                            showStatusText(resultException);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void showStatusText(ResultException resultException) {
        Long time;
        try {
            // The data is read as a millisecond timestamp. Anything unparsable falls back to now,
            // which formatTime then shows as "刚刚" because the difference is under one second.
            time = Long.parseLong(resultException.getData());

        } catch (Exception e) {
            time = System.currentTimeMillis();
        }
        if (fromMe) {
            // The sender sees the refund text whatever the time; everyone else sees the formatted
            // expiry time.
            binding.notifyText.setText("该红包超过24小时未被领取" + WebConstants.LINE_SEPARATOR + "已退回至您的财神宝");
        } else {
            binding.notifyText.setText("该红包已于" + formatTime(time) + "过期");
        }
        binding.openIcon.setVisibility(View.GONE);
        binding.remarkText.setVisibility(View.GONE);
        binding.notifyText.setVisibility(View.VISIBLE);

    }

    /**
     * Formats a millisecond timestamp relative to now. The tiers are under one second, seconds,
     * minutes, then today, yesterday, or a plain date.
     */
    private String formatTime(long time) {
        long current = System.currentTimeMillis();
        long delta = current - time;
        String result = "";
        // A time in the future falls back to the plain date from %tF, in year-month-day form.
        if (delta < 0) {
            result = String.format("%tF", time);
        } else if (delta < DateUtils.SECOND_IN_MILLIS) {
            result = "刚刚";
        } else if (delta < DateUtils.MINUTE_IN_MILLIS) {
            // Whole seconds, truncated: a difference of 45,900 ms gives 45.
            result = String.format(Locale.getDefault(), "%d秒前", delta / DateUtils.SECOND_IN_MILLIS);
        } else if (delta < DateUtils.HOUR_IN_MILLIS) {
            // Minutes, truncated: a difference of 125,000 ms gives 2.
            result = String.format(Locale.getDefault(), "%d分钟前", delta / DateUtils.MINUTE_IN_MILLIS);
        } else {
            // start of the day, using a fixed UTC+8 offset
            long startTime = (current / DateUtils.DAY_IN_MILLIS * DateUtils.DAY_IN_MILLIS) - 28800000L;
            // %tR prints 24-hour hours and minutes. For example, a time 3,600,000 ms before
            // startTime lands in the previous day's window and gets the yesterday prefix.
            if (time >= startTime) {
                result = String.format("今天%tR", time);
            } else if (time >= startTime - DateUtils.DAY_IN_MILLIS) {
                result = String.format("昨天%tR", time);
            } else {
                result = String.format("%tF", time);
            }
        }
        return result;
    }

    private void openDetailsAndDismiss() {
        // Records the successful open as extra "1". It navigates to details and closes only after
        // the reload and post; if either callback fails, the dialog stays open.
        RongIMClient.getInstance().setMessageExtra(messageId, "1", new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                handleResult(aBoolean);
            }

            private void handleResult(Boolean aBoolean) {
                if (aBoolean) {
                    RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            handleMessage(message);
                        }

                        private void handleMessage(Message message) {
                            RongContext.getInstance().getEventBus().post(message);
                            navigateToDetails();
                            dismiss();
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void navigateToDetails() {
        // Opens the details route with the order number and remark, and with red_show_type set to
        // true.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/im/RedPacketDetails").withString("ordernumber", orderNumber)
                .withString("remark", remark)
                .withBoolean("red_show_type", true)
                .navigation();
    }

    private void addDisposable(Disposable resume) {
        disposables.add(resume);
    }

    /**
     * Both requests are keyed only by the order number.
     */
    private Observable<CommonResponse> requestOpen() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).receiveRedPacket(orderNumber);
    }

    private Observable<CommonResponse<RedInformationDTO>> requestInfo() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).getRedInformation(orderNumber);
    }

    /**
     * The remark text is set even when hidden, so remarkText holds it if it is shown again.
     */
    private void showRemark() {
        if (outOfDate) {
            binding.openIcon.setVisibility(View.GONE);
            binding.remarkText.setVisibility(View.GONE);
        }
        binding.remarkText.setText(remark);
    }
}
