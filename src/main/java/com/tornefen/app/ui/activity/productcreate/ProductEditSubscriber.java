/*
 * Receives the server's string reply to an edit request and, while a view is attached, calls
 * editProductSuccessful, which shows a toast, posts a change event and closes the screen; the
 * reply text is ignored.
 */
package com.tornefen.app.ui.activity.productcreate;

import com.tornefen.app.base.mvp.ActivityPresenter;

class ProductEditSubscriber extends ActivityPresenter<ProductCreateContract.ProductCreateView, ProductCreateModelImpl>.ActivityRequestObserver<String> {
    final ProductCreatePresenterImpl presenter;

    ProductEditSubscriber(ProductCreatePresenterImpl presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
            
    
    public void onNext(String s) {
        onEditSuccess(s);
    }
    
    
    
    public void onEditSuccess(String response) {
        if (presenter.isViewAttached()){
            presenter.getView().editProductSuccessful();
        }
    }
}
