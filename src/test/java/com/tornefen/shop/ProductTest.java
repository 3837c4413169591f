/*
 * Drives one product through the shop screens. From the product manager it opens the create form
 * and checks that an empty submit is refused. It then fills the form through its popups and
 * fields, submits, and opens the new row's details. Last, it deletes the product in edit mode and
 * checks both StubServer's shopProduct collection and the manager's visible text.
 */
package com.tornefen.shop;

import android.app.Activity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 产品管理: a product is added, shown, and deleted. */
public class ProductTest extends ShopTest {

    @Test
    public void addShowAndDeleteAProduct() {
        Activity manager = open("/shop/productManager");
        click(manager, R.id.tv_add);
        Activity create = next();
        menu(create, R.id.submit);
        // The first submit comes before any field is set and must show this toast.
        toast("请选择服务对象");

        click(create, R.id.tv_target);
        tapInPopup("个人");
        click(create, R.id.tv_product_type);
        tapInPopup("房贷");
        click(create, R.id.tv_mortgage_type);
        tapInPopup("房产抵押");
        type(create, R.id.et_product_name, "薪金贷");
        // A grouped amount is no number: it is refused, and the form still submits once mended.
        type(create, R.id.et_money_min, "1,000");
        type(create, R.id.et_money_max, "30");
        menu(create, R.id.submit);
        // Only the minimum is replaced; the maximum of 30 and every other field keep what was
        // typed before.
        type(create, R.id.et_money_min, "1");
        type(create, R.id.et_loan_time_min, "6");
        type(create, R.id.et_loan_time_max, "36");
        type(create, R.id.et_time_min, "1");
        type(create, R.id.et_time_max, "3");
        type(create, R.id.et_limit_min, "0.8");
        type(create, R.id.et_limit_max, "1.5");
        type(create, R.id.et_show, "工资流水半年");
        menu(create, R.id.submit);
        waitFor(() -> shown(manager).contains("薪金贷"));

        tapRow(manager, R.id.recycler_view, "薪金贷");
        Activity details = next();
        waitFor(() -> shown(details).contains("薪金贷") && shown(details).contains("工资流水半年"));

        menu(manager, R.id.edit);
        tapRow(manager, R.id.recycler_view, "薪金贷");
        click(manager, R.id.tv_delete);
        // Checks the server first: the record must leave shopProduct, and then the manager's list
        // must stop showing the name.
        waitFor(() -> records("shopProduct").isEmpty());
        waitFor(() -> !shown(manager).contains("薪金贷"));
        assertTrue(records("shopProduct").isEmpty());
        assertFalse(shown(manager).contains("薪金贷"));
    }
}
