package com.tornefen.app.ui.fragment.userauthentication;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 *
 * <p>
 * 文件描述： 认证资料契约类
 * </p>
 *
 */

public interface UserAuthenticationContract {

    /**
     * Data access for the authentication screen: local store reads and writes plus the remote
     * user-info call.
     */
    interface UserAuthenticationModelContract extends Model {
        /**
         * 查询所有用户信息
         *
         * @return 用户信息列表
         */
        Observable<List<User>> loadAllUsers();

        /**
         * 通过网络获取用户个人信息
         *
         * @return 网络返回的个人信息头
         */
        Observable<CommonResponse<User>> fetchUserInfo();

        /**
         * 保存用户信息
         *
         * @param user 用户实体类
         * @return 返回保存后的用户信息
         */
        Observable<User> saveUser(User user);
    }

    /**
     * Screen operations the presenter drives; each setter fills one field and is called only for
     * non-empty values.
     */
    interface UserAuthenticationViewContract extends FragmentMvpView {

        /**
         * 跳转到个人信息编辑页面
         */
        void navigateToModify();

        /**
         * 设置用户姓名
         *
         * @param userName 姓名
         */
        void setUserName(String userName);

        /**
         * 设置用户手机号码
         *
         * @param mobile 手机号码
         */
        void setMobile(String mobile);

        /**
         * 设置用户身份证号码
         *
         * @param idCard 身份证号码
         */
        void setIdCard(String idCard);

        /**
         * 设置用户工作单位名称
         *
         * @param companyName 工作单位名称
         */
        void setCompanyName(String companyName);

        /**
         * 设置提供服务地区
         *
         * @param address 地址
         */
        void setAddress(String address);

        /**
         * 设置身份证正面图片
         *
         * @param imageUrl 图片地址
         */
        void setIdCardFrontImage(String imageUrl);

        /**
         * 设置身份证背面图片
         *
         * @param imageUrl 图片地址
         */
        void setIdCardBackImage(String imageUrl);

        /**
         * 设置其它图片
         *
         * @param otherUrl 图片地址
         */
        void setOtherImage(String otherUrl);

    }

    /**
     * Actions the screen can ask the presenter for.
     */
    interface UserAuthenticationPresenterContract {

        /**
         * 加载用户信息
         */
        void loadUserInfo();
    }
}
