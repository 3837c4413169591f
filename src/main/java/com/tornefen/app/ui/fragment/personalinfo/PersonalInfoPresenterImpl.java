/*
 * Holds the personal-info edit state in one UserInfoQuery and drives the load and save round
 * trips. loadUserInfo fills the view from the server and seeds the company id. selectArea and
 * selectCompany write ids into the query. saveUserInfo checks the name and company, sends the
 * query, stores the returned user locally, and reports success. Results reach the view only while
 * it is attached.
 */
package com.tornefen.app.ui.fragment.personalinfo;

import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.query.UserInfoQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

public class PersonalInfoPresenterImpl extends FragmentPresenter<PersonalInfoContract.PersonalInfoView, PersonalInfoModelImpl> implements PersonalInfoContract.PersonalInfoPresenter {

    /**
     * Shared edit state across all calls. Area ids, company id, name and introduction build up
     * here until a save sends them.
     */
    private UserInfoQuery query = new UserInfoQuery();

    @Inject
    public PersonalInfoPresenterImpl(){}

    @Override
    public void selectArea(Area province, Area city, Area district) {
        // province is dereferenced without a null check. city and district are optional, and an
        // earlier city or area id stays set when they are null.
        query.setProId(province.getAreaId());
        String address = province.getAreaName();
        // Names are joined without a separator. For example, provinces A, city B and district C
        // give ABC.
        if (city != null) {
            address += city.getAreaName();
            query.setCityId(city.getAreaId());
        }
        if (district != null) {
            address += district.getAreaName();
            query.setAreaId(district.getAreaId());
        }
        if(isViewAttached()){
            getView().showNameWarning(address);
        }
    }

    @Override
    public void selectCompany(CompanyDTO company) {
        // The company choice is recorded only while the view is attached. A result arriving after
        // detach changes nothing.
        if(isViewAttached()){
            if (company != null) {
                getView().setCompanyName(company.getCompanyName());
                query.setCompanyId(company.getCompanyId());
            } else {
                getView().setCompanyName("");
                // Id 0 stands for no company, and saveUserInfo rejects it.
                query.setCompanyId(0);
            }
        }
    }

    @Override
    public void loadUserInfo() {
        // Runs on the IO scheduler and switches to the main thread before onNext. A null data
        // value fails the map step before onNext is reached.
        model.
                fetchUser().
                compose(applyIoSchedulerWithLifecycle()).
                map(CommonResponse::getData).
                compose(applyMainSchedulers()).
                subscribe(new EmptyDefaultObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        if(isViewAttached()){
                            // Each field is shown only when it is non-empty. Otherwise the view
                            // keeps its existing text.
                            if (!TextUtils.isEmpty(user.getUserName())) {
                                getView().showUserName(user.getUserName());
                            }
                            if (!TextUtils.isEmpty(user.getSelfIntroduction())) {
                                getView().showIntroduction(user.getSelfIntroduction());
                            }
                            if (!TextUtils.isEmpty(user.getCompanyName())) {
                                getView().showCompanyName(user.getCompanyName());
                                // The company id is seeded only when a company name exists. A user
                                // without one must pick a company before the save check passes.
                                query.setCompanyId(user.getCompanyId());
                            }

                            if (!TextUtils.isEmpty(user.getMobile())) {
                                getView().showMobile(user.getMobile());
                            }
                        }
                    }
                });
    }

    @Override
    public void saveUserInfo(String name, String remark) {
        // Validation checks the name first, then the company. Each failure shows one toast and
        // sends nothing.
        if (TextUtils.isEmpty(name)) {
            if(isViewAttached()){
                getView().toast(R.string.empty_user_name);
            }
            return;
        }

        if (query.getCompanyId() == 0) {
            if(isViewAttached()){
                getView().toast(R.string.empty_id_company);
            }
            return;
        }

        // These fields are written into the shared query only after validation passes, so a
        // rejected attempt leaves the earlier values in place.
        query.setSelfIntroduction(remark);
        query.setUserName(name);

        // The server update is followed by a local save via flatMap, still on the IO scheduler.
        // The DAO write therefore happens off the main thread, and any failure reaches the
        // observer's error path.
        model
                .updateUserInfo(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .flatMap(model::saveUser)
                .compose(applyMainSchedulers())
                .subscribe(new FragmentRequestObserver<User>() {
                    @Override
                    public void onNext(User data) {
                        if(isViewAttached()){
                            getView().onSaveSuccess();
                        }
                        // The saved user is posted on the bus even when the view has detached.
                        RxBus.getDefault().post(data);
                    }
                });
    }

}
