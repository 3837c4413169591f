/*
 * Empty model that satisfies the presenter's model type through an injectable no-argument
 * constructor.
 */
package com.tornefen.client.ui.activity.borrowingtools;

import javax.inject.Inject;

public class BorrowingToolsModel implements BorrowingToolsContract.Model{

    @Inject
    public BorrowingToolsModel() {
    }

}
