/*
 * First page index, 0, used for MainActivity's initial load and its refresh loads.
 */
package com.tornefen.shop;

public class ShopConstants {
    public static final int DEFAULT_PAGE_INDEX = 0;

}
