package com.tornefen.crm;

import android.app.Activity;

import org.junit.Test;

/** The open sea of shared customers and the recycle pool. */
public class OpenSeaTest extends CrmTest {

    @Test
    public void openSeaListsTheServersPublicCustomers() {
        add("customerPublic", "customerPublicId", 7, "customerName", "周七", "customerPhone", "138****0007", "type", 0, "maxDataPerfect", 80);
        Activity sea = open("/crm/opensea");
        until(sea, () -> shown(sea).contains("周七"));
    }

    @Test
    public void recyclePoolListsRecycledCustomers() {
        add("customerPublic", "customerRecoveryId", 8, "customerName", "吴八", "customerPhone", "13800000008", "createTime", 1000, "recoveryUsableStatus", 1);
        Activity pool = open("/crm/myrecyclepool");
        until(pool, () -> shown(pool).contains("吴八") && shown(pool).contains("可恢复"));
    }
}
