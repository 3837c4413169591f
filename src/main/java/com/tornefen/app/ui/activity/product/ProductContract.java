/*
 * Defines the roles of the product list screen. The model fetches a page of products for a query,
 * the presenter loads pages by a row-number cursor, and the view takes each page and then a footer
 * state.
 */
package com.tornefen.app.ui.activity.product;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.dto.ProductDTO;
import com.tornefen.basic.query.ProductListQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

/**
 * @desc 产品列表的接口
 */
public interface ProductContract {
    interface View2 extends ActivityMvpView {
        /**
         * Each call delivers one page; the view decides whether it replaces or extends the list.
         */
        void notifyAdapter(List<ProductDTO> productVOList) ;  //填充列表数据

        void setNoMoreView() ;  //没有更多数据显示

        void setHaveMoreView() ; //有更多数据加载显示

        void setWaitMoreView() ;  //等待加载更多显示
    }

    interface Presenter {
        /**
         * 加载更多数据
         */
        public void loadMore();

        /**
         * Sets the cursor to rowNum and then loads; 0 means the first page.
         */
        public void loadFromRowNum(BigInteger rowNum);
    }

    interface Model extends com.tornefen.app.base.mvp.Model {
        /**
         * 加载产品数据
         *
         * @param query
         *            参数包装类
         * @return 服务器响应的Observable,需要带Lifecycle控制生命周期
         */
        public Observable<CommonResponse<List<ProductDTO>>> fetchProducts(ProductListQuery query);
    }
}
