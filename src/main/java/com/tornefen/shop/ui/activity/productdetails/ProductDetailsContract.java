/*
 * Defines the three interfaces that tie the product details screen together. The model fetches the
 * detail over the network, supplies the label lists and fills share data. The presenter loads the
 * detail by id and hands out a share event. The view exposes one text setter per field, and the
 * presenter does all the formatting.
 */
package com.tornefen.shop.ui.activity.productdetails;

import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.shop.dto.ProductDTO;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

/**
 * ProductDetailsContract
 *
 * @desc 产品详情用到的契约类，通用该契约类我们可以清晰的知道M-P-V通信接口方法
 */

public interface ProductDetailsContract {
    /**
     * M层接口契约类
     */
    interface ProductDetailsModelApi extends MvpModel {
        /**
         * 获取产品详情数据
         * @param shopProductId 产品Id
         */
        Observable<CommonResponse<ProductDTO>> requestProductDetail(BigInteger shopProductId);

        /**
         * 获取服务对象数据
         */
        List<String> getServiceTargets();

        /**
         * 获取抵押类型数据
         */
        List<String> getMortgageTypes();

        /**
         * 获取产品类型数据
         */
        List<String> getProductTypes();

        /**
         * 填充通用分享的数据
         */
        OnShareEvent fillShareInfo(OnShareEvent event);
    }

    /**
     * V层接口契约类
     */
    interface ProductDetailsView extends ActivityMvpView {
        /**
         * Each setter receives display-ready text, because the presenter adds the labels and
         * units, so implementations only assign it to a widget.
         */
        void setTitle(String text);

        void setMoney(String text);

        void setInputTime(String text);

        void setMortgageType(String text);

        void setRate(String text);

        void setLimit(String text);

        void setTarget(String text);

        void setRemark(String text);
    }

    /**
     * P层接口契约类
     */
    interface ProductDetailsPresenterApi {

        /**
         * 加载展示产品详情数据
         *
         * @param shopProductId 产品Id
         */
        void loadProductDetail(BigInteger shopProductId);

        /**
         * 获取分享事件
         * @return OnShareEvent
         */
        OnShareEvent getShareEvent();
    }
}
