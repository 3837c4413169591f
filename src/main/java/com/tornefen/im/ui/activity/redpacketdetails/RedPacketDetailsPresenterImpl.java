/*
 * Loads one red packet's information and turns it into display text. requestDetails runs the
 * repository call on IO threads, unwraps CommonResponse, switches to the main thread and, if the
 * view is still attached, fills in the remark, state line, amount and notice. It also mirrors each
 * known packet state into the chat message through updateMessageStates. The sender's portrait is
 * fetched separately through ConversationManager. The observer overrides only onNext.
 */
package com.tornefen.im.ui.activity.redpacketdetails;

import android.text.TextUtils;

import com.tornefen.basic.im.dto.RedInformationDTO;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.RxActivityPresenter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import javax.inject.Inject;

public class RedPacketDetailsPresenterImpl extends RxActivityPresenter<RedPacketDetailsContract.RedPacketDetailsView, RedPacketDetailsRepository> implements RedPacketDetailsContract.RedPacketDetailsPresenter {


    @Inject
    public RedPacketDetailsPresenterImpl() {

    }

    @Override
    public void requestDetails(String mOrderNum) {

        model.requestRedInfo(mOrderNum)
                .compose(applyIoSchedulers())
                .map(CommonResponse::getData)
                .compose(applyMainThread())
                .subscribe(new ErrorObserver<RedInformationDTO>() {

                    @Override
                    public void onNext(RedInformationDTO redInformationDTO) {
                        showRedInfo(redInformationDTO);
                    }

                    public void showRedInfo(RedInformationDTO redInformationDTO) {
                        // The response can arrive after the activity has gone; this check keeps
                        // getView() calls away from a detached view.
                        if(isViewAttached()){

                            String userId = RongIM.getInstance().getCurrentUserId();
                            // equals is true when the current user sent the packet; it picks the
                            // wording for the robbed and expired states.
                            boolean equals = userId.equals(String.valueOf(redInformationDTO.getSender()));

                            loadUserIcon(String.valueOf(redInformationDTO.getSender()));

                            String remark = redInformationDTO.getRedBlessingWords();
                            // An empty blessing falls back to a fixed default, although the
                            // activity still prefers a non-empty remark from its launch extras.
                            if(TextUtils.isEmpty(remark)){remark = "长期合作，共赢互惠！"; }
                            getView().setRemark(remark);

                            StringBuilder sb = new StringBuilder();
                            String amount = "红包金额";
                            // The state line starts as a label plus the formatted amount, and each
                            // branch appends a suffix; for example, a robbed packet viewed by its
                            // sender ends in "元，已被领取".
                            sb.append(amount).append(NumberFormatUtils.formatMoney(redInformationDTO.getAmount()));
                            String notity = "";
                            // Each known state is written to the message extra as its number in
                            // text form; an unknown state only appends "元", leaves notity empty
                            // and does not touch the message.
                            Integer redState = redInformationDTO.getRedState();
                            if (redState == RedInformationDTO.STATE_ROB) {
                                sb.append("元，等待对方领取");
                                notity = "未领取的红包，将于24小时后发起退款";
                                getView().updateMessageStates(String.valueOf(RedInformationDTO.STATE_ROB),null);
                            } else if (redState == RedInformationDTO.STATE_ROBBED) {
                                if(equals){
                                    sb.append("元，已被领取");
                                }else{
                                    sb.append("元，已领取");
                                }
                                getView().updateMessageStates(String.valueOf(RedInformationDTO.STATE_ROBBED),null);
                            } else if(redState == RedInformationDTO.STATE_LOSE){
                                sb.append("元，红包已过期");
                                if(equals){
                                    notity = "朋友未确认，红包将退还至你的财神账户";
                                }else{
                                    notity = "已过期,红包将退还至对方财神账户";
                                }
                                getView().updateMessageStates(String.valueOf(RedInformationDTO.STATE_LOSE),null);
                            }else {
                                sb.append("元");
                            }
                            getView().setRedState(sb.toString());
                            getView().setAccount(NumberFormatUtils.formatMoney(redInformationDTO.getAmount()));
                            getView().setNotify(notity);
                        }
                    }
                });
    }

    /**
     * The portrait lookup rechecks attachment in its own callback because that callback can arrive
     * later than the details result; a lookup error is dropped and the icon stays unset.
     */
    final void loadUserIcon(String userId) {

        ConversationManager.getInstance().loadUserInfoAsync(userId, new CallBack<UserInfo>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                applyUserInfo(userInfo);
            }

            public void applyUserInfo(UserInfo userInfo) {
                if(isViewAttached()){
                    getView().setUserIcon(userInfo.getPortraitUri());
                }
            }
        });

    }
}
