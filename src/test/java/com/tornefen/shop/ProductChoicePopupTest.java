/*
 * Opens the create-product route, taps the product type field and, once the latest popup shows,
 * checks every entry of the shop_product_type array against the popup's views.
 */
package com.tornefen.shop;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 新增产品: the choice popup shows every choice, not only the first. */
public class ProductChoicePopupTest extends ShopTest {

    @Test
    public void everyProductTypeShowsInThePopup() {
        Activity create = open("/shop/createProduct");
        click(create, R.id.tv_product_type);
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        for (String type : app().getResources().getStringArray(R.array.shop_product_type)) {
            waitFor(() -> find(popup, type) != null);
            View choice = find(popup, type);
            // find matches a view whatever its size or visibility, so a choice that is in the tree
            // but clipped or of zero height fails only here.
            assertTrue(type + " is not shown", choice.getHeight() > 0 && choice.getGlobalVisibleRect(new Rect()));
        }
    }
}
