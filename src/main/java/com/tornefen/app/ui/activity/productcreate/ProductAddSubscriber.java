/*
 * Receives the server's string reply to an add request and, while the presenter still has a view
 * attached, tells that view the product was added; the reply text itself is not used.
 */
package com.tornefen.app.ui.activity.productcreate;

import com.tornefen.app.base.mvp.ActivityPresenter;

class ProductAddSubscriber extends ActivityPresenter<ProductCreateContract.ProductCreateView, ProductCreateModelImpl>.ActivityRequestObserver<String> {
    final ProductCreatePresenterImpl presenter;

    ProductAddSubscriber(ProductCreatePresenterImpl presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
            
    
    public void onNext(String s) {
        onAddSuccess(s);
    }
    
    
    
    public void onAddSuccess(String response) {
        if (presenter.isViewAttached()){
            presenter.getView().addProductSuccessful();
        }
    }
}
