/*
 * Loads a transfer's details from the server, turns them into view calls, and sends the
 * recipient's receive request. Both requests report back through ErrorObserver after moving to the
 * main thread. getRedInformation picks a display routine from the transfer state and writes a
 * matching extra ("0" waiting, "1" received, "2" otherwise), then sets the formatted amount.
 * receiveRed reports success or maps two server error codes to the view's already-received and
 * expired handlers. The sender's and recipient's screens are told apart by comparing the sender id
 * with the current Rong user id.
 */
package com.tornefen.im.ui.activity.transferaccountdetails;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.im.dto.RedInformationDTO;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.ex.ResultException;
import com.tornefen.im.R;
import com.tornefen.im.base.mvp.RxActivityPresenter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import javax.inject.Inject;

public class TransferAccountDetailsPresenter extends RxActivityPresenter<TransferAccountDetailsContract.View2, TransferAccountDetailsModel> implements TransferAccountDetailsContract.Presenter {

    /**
     * Compared with ResultException.getErrCode in receiveRed: 427 leads to setOutOfDateStatus and
     * 428 to setReceiveStatus.
     */
    public static final Integer CODE_EXPIRED = 427;
    public static final Integer CODE_ALREADY_RECEIVED = 428;
    public static final Integer CODE_NOT_ALLOWED = 430;

    @Inject
    public TransferAccountDetailsPresenter() {
    }

    @Override
    public void receiveRed(String ordernumber) {

        model.receiveRed(ordernumber)
                .compose(applyIoSchedulers())
                .compose(applyMainThread())
                .subscribe(new ErrorObserver<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse response) {
                        // Any delivered response counts as received, and the view then marks the
                        // message and updates itself.
                        if (isViewAttached()) getView().receiveSuccessful();
                    }

                    @Override
                    public void onResultError(ResultException resultException) {
                        // The int code is compared with the Integer constants by unboxing, so
                        // these are value comparisons; any other code goes to the default
                        // ErrorObserver handling.
                        int errorCode = resultException.getErrCode();
                        if (errorCode == CODE_EXPIRED) {
                            getView().setOutOfDateStatus();
                        } else if (errorCode == CODE_ALREADY_RECEIVED) {
                            getView().setReceiveStatus();
                        } else {
                            super.onResultError(resultException);
                        }
                    }
                });

    }

    @Override
    public void getRedInformation(String ordernumber) {

            model.getRedInformation(ordernumber)
                    .compose(applyIoSchedulers())
                    .map(CommonResponse::getData)
                    .compose(applyMainThread())
                    .subscribe(new ErrorObserver<RedInformationDTO>() {
                        @Override
                        public void onNext(RedInformationDTO redInformationDTO) {
                            if (isViewAttached()) {
                                // The sender is turned into text so it can match the Rong user id
                                // string; true means the current user sent this transfer.
                                boolean isMySelf = RongIM.getInstance().getCurrentUserId().equals(String.valueOf(redInformationDTO.getSender()));
                                int redState = redInformationDTO.getRedState();

                                // For example, STATE_ROB shows the waiting layout and writes "0",
                                // STATE_ROBBED shows the received layout and writes "1", and any
                                // other state shows the returned layout and writes "2". This keeps
                                // the message extra in step with the server even if nothing is
                                // tapped.
                                if (redState == RedInformationDTO.STATE_ROB) {
                                    showWaitingDetail(redInformationDTO, isMySelf); // 已转 未领取 (领取倒计时)
                                    // A null callback is passed because this only syncs the extra,
                                    // and the screen is already being filled here.
                                    getView().updateMessageStates("0", null);
                                } else if (redState == RedInformationDTO.STATE_ROBBED) {
                                    showReceivedDetail(redInformationDTO, isMySelf); // 已转 已领取
                                    getView().updateMessageStates("1", null);
                                } else {
                                    showRedStatus(redInformationDTO, isMySelf); // 未转(已过期)
                                    getView().updateMessageStates("2", null);
                                }

                                // The amount is set for every state, after the state-specific
                                // calls.
                                getView().setInfoMoney(NumberFormatUtils.formatMoney(redInformationDTO.getAmount()));
                            }
                        }
                    });
    }

    /**
     * Used for states other than waiting and received. The sender sees the refund wording and the
     * recipient sees the returned wording, and the time text gives creation time and over time on
     * two lines.
     */
    private void showRedStatus(RedInformationDTO redInformationDTO, boolean isMySelf) {
        if (isViewAttached()) {
            getView().setStateImgRes(R.mipmap.im_transfer_ok);
            if (isMySelf)
                getView().setStateDec("该转账超过24小时未被领取" + WebConstants.LINE_SEPARATOR + "已退回至您的财神宝");
            else
                getView().setStateDec("该金额已退还给对方");

            getView().setTime("转账时间：" + TimeUtils.millis2String(redInformationDTO.getCreateTime())
                    + WebConstants.LINE_SEPARATOR + "退还时间：" + TimeUtils.millis2String(redInformationDTO.getOverTime()));
        }
    }

    /**
     * 展示 已领取
     */
    final void showReceivedDetail(RedInformationDTO redInformationDTO, boolean isMySelf) {
        if (isViewAttached()) {
            getView().setStateImgRes(R.mipmap.im_transfer_ok);

            if (isMySelf) {
                showNamedState(String.valueOf(redInformationDTO.getRecipient()), "%s已收钱");
            } else {
                getView().setStateDec("已收钱");
            }

            getView().setTime("转账时间：" + TimeUtils.millis2String(redInformationDTO.getCreateTime())
                    + WebConstants.LINE_SEPARATOR + "收钱时间：" + TimeUtils.millis2String(redInformationDTO.getReceiveTime()));

        }
    }

    /**
     * 展示 未领取
     */
    final void showWaitingDetail(RedInformationDTO redInformationDTO, boolean isMySelf) {
        if (isViewAttached()) {
            getView().setStateImgRes(R.mipmap.im_transfer_ing);
            if (isMySelf) {
                showNamedState(String.valueOf(redInformationDTO.getRecipient()), "待%s确认收款");
                getView().setNotifyMe("24小时内朋友未确认，将退还至你的财神账户");
            } else {
                getView().setStateDec("待确认收款");
                getView().setNotifyHe("24小时内未确认，将退还给对方");
            }

            getView().setTime("转账时间：" + TimeUtils.millis2String(redInformationDTO.getCreateTime()));
        }
    }


    /**
     * Loads the user's info asynchronously and puts the name in place of %s in the pattern. For
     * example, "%s已收钱" with the name "X" becomes "X已收钱". A failed lookup leaves the state text
     * unchanged.
     */
    private void showNamedState(String targetId, final String namePattern) {

        ConversationManager.getInstance().loadUserInfoAsync(targetId, new CallBack<io.rong.imlib.model.UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // Checked again because the lookup can finish after the view has been detached.
                if (isViewAttached()) getView().setStateDec(String.format(namePattern, userInfo.getName()));
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });

    }

}
