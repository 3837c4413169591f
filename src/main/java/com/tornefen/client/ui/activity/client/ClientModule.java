/*
 * Drives the client main screen through calls on its model field, which here has the
 * ClientPresenter type. loadHomeData fetches the home advert through ioTransformer and then
 * mainThreadTransformer, keeps its activity link in eventUrl and passes a non-empty image address
 * to the view; getEventUrl later reads that field. loadUserInfo stores the fetched user and
 * onLocationReceived uploads a position; neither calls the view.
 */
package com.tornefen.client.ui.activity.client;

import android.text.TextUtils;

import com.tornefen.basic.dto.HomeShowDTO;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

/**
 * The client main screen's presenter: loads the home advert and the user, and reports the
 * location.
 */
public class ClientModule extends ActivityPresenter<ClientView.Ui, ClientPresenter>
        implements ClientView.Presenter {

    /**
     * Null until the first home-data response arrives.
     */
    private String eventUrl;

    @Inject
    public ClientModule() {
    }

    @Override
    public void loadHomeData() {
        model.fetchHomeShow()
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new EmptyDefaultObserver<HomeShowDTO>() {
                    @Override
                    public void onNext(HomeShowDTO dto) {
                        // Set on every response, even one with no image, so an older link is
                        // overwritten.
                        eventUrl = dto.getActivityUrl();
                        // An empty or null image address skips the view call.
                        if (!TextUtils.isEmpty(dto.getActivityHomeImg())) {
                            getView().loadHomeImgUrl(dto.getActivityHomeImg());
                        }
                    }
                });
    }

    @Override
    public void loadUserInfo() {
        // This chain has no mainThreadTransformer, since its result only goes to the model and
        // never to the view.
        model.fetchUserInfo()
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .subscribe(new EmptyDefaultObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        model.saveUser(user);
                    }
                });
    }

    @Override
    public void onLocationReceived(double lat, double lon) {
        model.addUserLocation(lat, lon)
                .compose(ioTransformer())
                .subscribe(new EmptyDefaultObserver<CommonResponse<String>>() {
                    // The server's reply is discarded.
                    @Override
                    public void onNext(CommonResponse<String> response) {
                    }
                });
    }

    @Override
    public String getHomeUrl() {
        return model.getHomeUrl();
    }

    @Override
    public String getEventUrl() {
        // Null before any home-data response; otherwise the link from the latest one.
        return eventUrl;
    }
}
