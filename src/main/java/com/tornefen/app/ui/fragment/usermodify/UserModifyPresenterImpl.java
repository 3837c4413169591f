/*
 * Drives the user-profile edit screen: it prefills the form from the locally stored user or from
 * the server, and gathers address and company picks into one UserInfoQuery. A submit runs as a
 * strict chain. It first fetches an upload token. Then the work image, the ID-card front and the
 * ID-card back each either upload a picked file or reuse a URL kept from loadUserInfo. Finally the
 * query is sent, the returned user is saved locally, and SaveUserObserver reports success. Without
 * a prior loadUserInfo, those fallback URL fields are null.
 */
package com.tornefen.app.ui.fragment.usermodify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.UserInfoQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.util.IdCardUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.QNUploadManager;
import com.jiahuaandroid.basetools.utils.BitmapUtils;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserModifyPresenterImpl extends FragmentPresenter<UserModifyContract.View2,UserModifyModel> implements UserModifyContract.Presenter{

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    /**
     * Picked images keyed by "card_work", "card_positive" and "card_reverse"; submit adds to this
     * map and nothing here removes entries, so a key from an earlier submit stays until replaced.
     */
    private Map<String,LocalMedia> selectedMedia = new HashMap<>();
    /**
     * Token and private URL prefix from the latest token fetch, read by all three upload steps
     * after the request returns.
     */
    private QiNiuDTO qiNiuDto;
    /**
     * Accumulates every field sent on save; the choosers, the stored-user load, submit and each
     * upload step all write into it.
     */
    private UserInfoQuery userInfoQuery = new UserInfoQuery();
    @Inject
    public UserModifyPresenterImpl() {
    }

    @Override
    public void onCompanyChosen(CompanyDTO companyd) {
        // With no view attached the pick is dropped entirely, including the query update.
        if (isViewAttached()) {
            // A null company clears the shown name and puts company id 0 into the query.
            if (companyd != null) {
                getView().setCompanyName(companyd.getCompanyName());
                userInfoQuery.setCompanyId(companyd.getCompanyId());
            } else {
                getView().setCompanyName("");
                userInfoQuery.setCompanyId(0);
            }
        }
    }

    @Override
    public void showStoredUser() {
        // Prefills the form from the locally saved user and seeds the query's region and company
        // ids, so an untouched form submits them again.
        model.loadLocalUser()
                .compose(applyIoSchedulerWithLifecycle())
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        fillUserInfo(user);
                    }

                    public void fillUserInfo(User user){
                        // The address is the province, city and area names joined with no
                        // separator, skipping empty ones; province "A" and city "B" with no area
                        // give "AB".
                        String address="";
                        if (!TextUtils.isEmpty(user.getProStr())){
                            address+=user.getProStr();
                            userInfoQuery.setProId(user.getProId());
                        }else {
                            // Only the province id is reset when its name is empty; city, area and
                            // company ids keep whatever the query held before.
                            userInfoQuery.setProId(0L);
                        }
                        if (!TextUtils.isEmpty(user.getCityStr())){
                            address+=user.getCityStr();
                            userInfoQuery.setCityId(user.getCityId());
                        }
                        if (!TextUtils.isEmpty(user.getAreaStr())){
                            address+=user.getAreaStr();
                            userInfoQuery.setAreaId(user.getAreaId());
                        }
                        String idCard="";
                        if (!TextUtils.isEmpty(user.getIdCard())){
                            idCard=user.getIdCard();
                        }
                        String realName="";
                        if (!TextUtils.isEmpty(user.getUserName())){
                            realName= user.getUserName();
                        }
                        String companyName="";
                        if (!TextUtils.isEmpty(user.getCompanyName())){
                            companyName=user.getCompanyName();
                            userInfoQuery.setCompanyId(user.getCompanyId());
                        }
                        if (isViewAttached()){
                            getView().setAddress(address);
                            getView().setIdNumber(idCard);
                            getView().setRealName(realName);
                            getView().setPhone(user.getMobile());
                            getView().setCompanyName(companyName);
                        }
                    }
                });
    }

    @Override
    public void submitUserInfo(Map<String, LocalMedia> materials, String username, String phone,String idCardNo) {
        // The ID number is checked before the image map, so an invalid number toasts and returns
        // without looking at images.
        if (!IdCardUtils.isValid(idCardNo)){
            if (isViewAttached()){
                getView().toast(R.string.error_id_card);
            }
            return;
        }
        // An empty map only toasts, so a submit needs at least one newly picked image even though
        // later steps can reuse loaded URLs.
        if (materials.size()<=0){
            if (isViewAttached()){
                getView().toast(R.string.no_img);
            }

        }else {
            selectedMedia.putAll(materials);
            userInfoQuery.setIdCard(idCardNo);
            userInfoQuery.setUserName(username);
            userInfoQuery.setMobile(phone);

            // The token is fetched first because every upload step needs its private token and URL
            // prefix.
            model.fetchQiNiuToken()
                    .compose(applyIoSchedulerWithLifecycle())
                    .map(CommonResponse::getData)
                    .compose(applyMainSchedulers())
                    .subscribe(new EmptyDefaultObserver<QiNiuDTO>(){
                        @Override
                        protected void onStart() {
                            super.onStart();
                            // Loading is shown when the token request starts; within this class it
                            // is hidden only when an image step fails.
                            if (isViewAttached()){
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void onNext(QiNiuDTO qiNiuDTO) {
                           onQiNiuDtoReceived(qiNiuDTO);
                        }

                        public void onQiNiuDtoReceived(QiNiuDTO qiNiuDTO){
                            // Kept in a field because the upload callbacks run later and read the
                            // token from there.
                            qiNiuDto=qiNiuDTO;
                            uploadOtherImg();

                        }
                    });

        }
    }
    private String otherImgUrl;
    /**
     * First image step: with no picked work image it reuses the loaded URL minus its query string;
     * otherwise it decodes the cropped file, compresses it to a file and uploads it. Control
     * passes to uploadIdCardPositive only when a URL was reused or the upload succeeded.
     */
    private void uploadOtherImg() {
        LocalMedia media = selectedMedia.get("card_work");
        if (media==null){
            String otherImg = stripQuery(otherImgUrl);
            userInfoQuery.setOrtherImgs(otherImg);
            uploadIdCardPositive();
        }else {
            Bitmap photo = BitmapFactory.decodeFile(media.getCutPath());
            if (photo==null){
                // An undecodable image stops the chain, as a failed upload does.
                if (isViewAttached()){
                    getView().hideLoading();
                }
                return;
            }
            File file = BitmapUtils.bitmapCompress2File(application,photo);
            // The bitmap is freed once written to the compressed file; only the file is uploaded.
            photo.recycle();
            QNUploadManager.getInstance().put(file, qiNiuDto.getPrivateToken(), (key, info, object) -> {
                if (info.isOK()){
                    // The stored URL is the private prefix joined directly with the returned key,
                    // e.g. prefix "p/" and key "k1" give "p/k1".
                    userInfoQuery.setOrtherImgs(qiNiuDto.getPrivateUrl()+object.optString("key"));
                    uploadIdCardPositive();
                }else if (isViewAttached()){
                    getView().hideLoading();
                }
            });
        }
    }
    private String idCardPositiveUrl;
    /**
     * Second step, same pattern for the ID-card front; its URL becomes the first entry of the
     * comma-joined idCardImgs.
     */
    private void uploadIdCardPositive() {
        LocalMedia media = selectedMedia.get("card_positive");
        if (media==null){
            String idimgurl = stripQuery(idCardPositiveUrl);
            userInfoQuery.setIdCardImgs(idimgurl);
            uploadIdCardReverse();
        }else {
            Bitmap photo = BitmapFactory.decodeFile(media.getCutPath());
            if (photo==null){
                if (isViewAttached()){
                    getView().hideLoading();
                }
                return;
            }
            File file = BitmapUtils.bitmapCompress2File(application,photo);
            photo.recycle();
            QNUploadManager.getInstance().put(file, qiNiuDto.getPrivateToken(), (key, info, object) -> {
                if (info.isOK()){
                    userInfoQuery.setIdCardImgs(qiNiuDto.getPrivateUrl()+object.optString("key"));
                    uploadIdCardReverse();
                }else if (isViewAttached()){
                    getView().hideLoading();
                }
            });
        }
    }
    private String idCardReverseUrl;
    /**
     * Last image step: appends the ID-card back URL after a comma, giving e.g. "front,back", then
     * calls saveUserInfo.
     */
    private void uploadIdCardReverse() {
        LocalMedia media = selectedMedia.get("card_reverse");
        if (media==null){
            String idimgurl = stripQuery(idCardReverseUrl);
            // With no loaded back URL, the list keeps only the front entry.
            if (idimgurl != null) {
                userInfoQuery.setIdCardImgs(userInfoQuery.getIdCardImgs()+","+idimgurl);
            }
            saveUserInfo();
        }else {
            // Unlike the first two steps, this picks the source by the crop and compress flags:
            // cropped but uncompressed uses the crop path, neither uses the original path, and
            // compressed uses the compressed path.
            String path;
            if(media.isCut() && !media.isCompressed()){
                // 裁剪过,可能也压缩过，但是总得图是对的
                path = media.getCutPath();
            }else if (!media.isCompressed() && ( !media.isCut() || !media.isCompressed())){
                // 没有压缩过  返回原图
                path = media.getPath();
            }else {
                // 压缩过，可能也裁剪过
                path = media.getCompressPath();
            }
            Bitmap photo = BitmapFactory.decodeFile(path);
            if (photo==null){
                if (isViewAttached()){
                    getView().hideLoading();
                }
                return;
            }
            File file = BitmapUtils.bitmapCompress2File(application,photo);

            photo.recycle();
            QNUploadManager.getInstance().put(file, qiNiuDto.getPrivateToken(), (key, info, object) -> {
                if (info.isOK()){
                    userInfoQuery.setIdCardImgs(userInfoQuery.getIdCardImgs()+","+qiNiuDto.getPrivateUrl()+object.optString("key"));
                    saveUserInfo();
                }else if (isViewAttached()){
                    getView().hideLoading();
                }
            });
        }
    }

    /**
     * Drops everything from the first "?" on, so "a.jpg?e=1" becomes "a.jpg"; null stays null and
     * a string without "?" is returned unchanged.
     */
    private static String stripQuery(String url) {
        if (url == null) {
            return null;
        }
        int q = url.indexOf("?");
        return q < 0 ? url : url.substring(0, q);
    }

    /**
     * Sends the full query, then saves the returned user locally through flatMap, so
     * SaveUserObserver receives the user only after the local save emits it.
     */
    private void saveUserInfo(){
        model.fetchUserInfo(userInfoQuery)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .flatMap(u->model.saveUser(u))
                .compose(applyMainSchedulers())
                .subscribe(new SaveUserObserver(this));
    }
    @Override
    public void onAddressChosen(Area area, Area cityArea, Area counyArea) {
        // The province area is dereferenced without a check, so it must be non-null; a null city
        // or county leaves its previous id in the query.
        userInfoQuery.setProId(area.getAreaId());
        String address=area.getAreaName();
        if (cityArea!=null){
            address+=cityArea.getAreaName();
            userInfoQuery.setCityId(cityArea.getAreaId());
        }
        if (counyArea!=null){
            address+=counyArea.getAreaName();
            userInfoQuery.setAreaId(counyArea.getAreaId());
        }
        if (isViewAttached()){
            getView().setAddress(address);
        }
    }

    @Override
    public void loadUserInfo() {
        model.fetchUser()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<User>(){
                    @Override
                    public void onNext(User user) {
                        fillUserInfo(user);
                    }

                    public void fillUserInfo(User user){
                        if (!TextUtils.isEmpty(user.getIdCard())){
                            getView().setIdNumber(user.getIdCard());
                        }
                        if (!TextUtils.isEmpty(user.getOrtherImgs())){
                            // Only the first comma-separated work image is shown and kept.
                            String[] workimgs = user.getOrtherImgs().split(",");
                            otherImgUrl=workimgs[0];
                            getView().loadWorkImage(workimgs[0]);
                        }
                        if (!TextUtils.isEmpty(user.getIdCardImgs())){
                            // A value like "front,back" fills both URLs; a single entry fills only
                            // the front and leaves idCardReverseUrl unchanged.
                            String[] idimgs = user.getIdCardImgs().split(",");
                            if (idimgs.length>1){
                                idCardPositiveUrl=idimgs[0];
                                idCardReverseUrl=idimgs[1];
                                getView().loadPositiveImage(idimgs[0]);
                                getView().loadReverseImage(idimgs[1]);
                            }else {
                                idCardPositiveUrl=idimgs[0];
                                getView().loadPositiveImage(idimgs[0]);
                            }
                        }
                    }
                });
    }
}
