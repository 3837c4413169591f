/*
 * Loads the user's profile from the server, stores it locally through the model, then writes each
 * non-empty field into the view. The chain runs fetch, unwrap, save and only then display, so what
 * is shown is the User returned by saveUser. Empty fields are skipped, leaving whatever the view
 * already held. Each call starts a new subscription; the fragment calls it at startup and after
 * every profile edit.
 */
package com.tornefen.app.ui.fragment.userauthentication;

import android.text.TextUtils;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

/**
 * 用户认证证书
 */
public class UserAuthenticationPresenter extends FragmentPresenter<UserAuthenticationContract.UserAuthenticationViewContract, UserAuthenticationModel> implements UserAuthenticationContract.UserAuthenticationPresenterContract{

    @Inject
    public UserAuthenticationPresenter() {
    }


    @Override
    public void loadUserInfo() {
        model.fetchUserInfo()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .flatMap(user -> model.saveUser(user))
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver(){
                    @Override
                    public void onNext(Object data) {
                        // The observer is untyped, so the item is cast back to the User that
                        // saveUser emitted.
                        showUserInfo((User) data);
                    }

                    /**
                     * 显示用户信息
                     *
                     * @param user 个人信息
                     */
                    public void showUserInfo(User user) {
                        if (!TextUtils.isEmpty(user.getUserName())) {
                            getView().setUserName(user.getUserName());
                        }

                        if (!TextUtils.isEmpty(user.getMobile())) {
                            getView().setMobile(user.getMobile());
                        }

                        if (!TextUtils.isEmpty(user.getIdCard())) {
                            getView().setIdCard(user.getIdCard());
                        }

                        if (!TextUtils.isEmpty(user.getCompanyName())) {
                            getView().setCompanyName(user.getCompanyName());
                        }

                        // The area is shown only when a province is present; city and area are
                        // appended without separators when non-empty, e.g. province "A", empty
                        // city and area "C" give "AC".
                        if (!TextUtils.isEmpty(user.getProStr())) {
                            String address = "";
                            if (!TextUtils.isEmpty(user.getProStr())) {
                                address += user.getProStr();
                            }

                            if (!TextUtils.isEmpty(user.getCityStr())) {
                                address += user.getCityStr();
                            }

                            if (!TextUtils.isEmpty(user.getAreaStr())) {
                                address += user.getAreaStr();
                            }
                            getView().setAddress(address);
                        }

                        // 个人工作证，只请求一张图片
                        if (!TextUtils.isEmpty(user.getOrtherImgs())){
                            // Only the first comma-separated URL is used, e.g. "a.jpg,b.jpg" shows
                            // a.jpg.
                            String[] otherPicUrls = user.getOrtherImgs().split(",");
                            getView().setOtherImage(otherPicUrls[0]);
                        }

                        // 身份证
                        if (!TextUtils.isEmpty(user.getIdCardImgs())){
                            String[] idCardImgs = user.getIdCardImgs().split(",");
                            // Two or more URLs fill the front and back images, e.g. "f.jpg,b.jpg"
                            // sets front f.jpg and back b.jpg; entries past the second are
                            // ignored, and a single URL sets only the front.
                            if (idCardImgs.length > 1){
                                getView().setIdCardFrontImage(idCardImgs[0]);
                                getView().setIdCardBackImage(idCardImgs[1]);
                            }else {
                                getView().setIdCardFrontImage(idCardImgs[0]);
                            }
                        }
                    }
                });
    }
}
