/*
 * Loads data for the credit screen with two independent requests started together. The user is
 * fetched, unwrapped, saved locally, posted on RxBus and shown as a score, an evaluation date and
 * a ranking text. The unread-notification status is fetched and shown as a marker. Both chains
 * switch schedulers through the base presenter's helpers, and each callback checks that a view is
 * attached before it touches the view.
 */
package com.tornefen.app.ui.activity.trust;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.NotifyDTO;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.http.CommonResponse;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class TrustPresenter extends ActivityPresenter<TrustContract.TrustView, TrustModelImpl> implements TrustContract.TrustLoader{


    @Inject
    public TrustPresenter() {

    }


    @Override
    public void loadTrustData() {
        // Neither chain waits for the other, so the score and the marker can update in either
        // order.
        model.fetchUser()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .flatMap(user -> model.saveUser(user))
                .compose(applyMainSchedulers())
                .subscribe(new ActivityRequestObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        onUser(user);
                    }

                    public void onUser(User user) {
                        // The user is posted on RxBus even when no view is attached, so other
                        // subscribers still receive it.
                        RxBus.getDefault().post(user);
                        if (isViewAttached()) {
                         /*
                             显示到指定的控件上
                          */
                            StringBuilder stringBuilder = new StringBuilder();
                            // The evaluation date is formatted as yyyy-MM-dd, and the current time
                            // is used when getEvaluateTime is null.
                            stringBuilder.append("评估时间:")
                                    .append(TimeUtils.millis2String(
                                            user.getEvaluateTime() == null ?System.currentTimeMillis() : user.getEvaluateTime(),
                                            new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault())));
                            String timeString = stringBuilder.toString();
                            // The score is passed through formatMoney and parsed back into a Float
                            // for the score view.
                            getView().setScoreAndTime(Float.valueOf(NumberFormatUtils.formatMoney(user.getCreditScore())),timeString);
                            // The ratio is scaled by 100 before it is formatted with pattern "#";
                            // for example, 0.5 becomes 50.0 and then the formatted number.
                            String trustDec = "打败" + ( NumberFormatUtils.formatNumber(user.getExcessRatio() * 100,"#") +  "%示例平台用户");
                            getView().setTrustDec(trustDec);
                        }
                    }
                });


        model.fetchNotify()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new ActivityRequestObserver<NotifyDTO>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(NotifyDTO notifyDTO) {
                        onNotify(notifyDTO);
                    }

                    public void onNotify(NotifyDTO notifyDTO) {
                        if (isViewAttached()){
                            // getIsRead is forwarded unchanged, and the view hides the marker for
                            // null.
                            getView().showTrustListNotify(notifyDTO.getIsRead());
                        }
                    }
                });
    }

}
