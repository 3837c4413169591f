/*
 * Checks that the stub server filters by what each request asks for: cash loans by loan type,
 * coupons by the signed-in user, and managers ordered by distance from the device's fix. Each test
 * seeds records that must be kept apart. It then waits for the list to show one and not the other,
 * or it reads the order of the list.
 */
package com.tornefen.client;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The client's lists that the server answers from what the request asks for. */
public class SearchTest extends ClientTest {

    @Test
    public void eachCashLoanTypeListsItsOwnLoans() {
        // Two loans of types 1 and 2; picking the second filter entry must show only 房易贷, and
        // picking the first only 速贷通.
        serverHolds("cashLoan", "{'cachLoansId':31,'cachLoansName':'速贷通','cLoanType':1}");
        serverHolds("cashLoan", "{'cachLoansId':32,'cachLoansName':'房易贷','cLoanType':2}");
        ClientActivity main = open("/client/client");
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.rl_cash_loan).performClick();
        Activity cashLoans = next();
        RecyclerView list = cashLoans.findViewById(R.id.rv_content);
        waitFor(() -> textOf(list).contains("速贷通") && textOf(list).contains("房易贷"));

        cashLoans.findViewById(R.id.tv_loan_type).performClick();
        RecyclerView types = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_loan_type_filter);
        waitFor(() -> textOf(types).equals("信用贷\n抵押贷"));
        types.getChildAt(1).performClick();
        waitFor(() -> !textOf(list).contains("速贷通") && textOf(list).contains("房易贷"));
        // The popup is opened again, but the types list captured at the first opening is the one
        // tapped.
        cashLoans.findViewById(R.id.tv_loan_type).performClick();
        types.getChildAt(0).performClick();
        waitFor(() -> textOf(list).contains("速贷通") && !textOf(list).contains("房易贷"));
    }

    @Test
    public void theTicketListHoldsTheSignedInUsersCouponsAlone() {
        serverHolds("cashCoupon", "{'userCashCouponId':3,'userId':21,'money':50,'validityDate':1893456000000,'status':0,'couponUseCondition':'满1000元可用'}");
        // User 22's coupon must be left out, because the signed-in user is 21.
        serverHolds("cashCoupon", "{'userCashCouponId':4,'userId':22,'money':80,'validityDate':1893456000000,'status':0,'couponUseCondition':'满5000元可用'}");
        Activity list = open("/client/TicketList");
        waitFor(() -> shown(list).contains("满1000元可用"));
        assertFalse(shown(list).contains("满5000元可用"));
    }

    @Test
    public void nearbyManagersAreOrderedByTheirDistanceFromWhereTheDeviceIs() throws ReflectiveOperationException {
        serverHolds("user", "{'userId':'40','userName':'王经理','userType':'B'}");
        serverHolds("location", "{'userId':'40','lat':'31.24','lon':'121.47'}");
        serverHolds("user", "{'userId':'41','userName':'李经理','userType':'B'}");
        serverHolds("location", "{'userId':'41','lat':'31.30','lon':'121.47'}");
        // With the device at 31.23, 王经理 at 31.24 is 0.01° away, about 1.1 km, and 李经理 at 31.30 is
        // 0.07° away, about 7.8 km, so 王经理 comes first.
        String nearPeoplesSquare = managersNear(31.23, "人民广场附近");
        assertTrue(nearPeoplesSquare, nearPeoplesSquare.indexOf("王经理") < nearPeoplesSquare.indexOf("李经理"));
        assertTrue(nearPeoplesSquare, nearPeoplesSquare.contains("1.1公里") && nearPeoplesSquare.contains("7.8公里"));
        // At 31.31 the order turns: 李经理 is 0.01° away and 王经理 0.07°, so 李经理 comes first.
        String farNorth = managersNear(31.31, "宝山附近");
        assertTrue(farNorth, farNorth.indexOf("李经理") < farNorth.indexOf("王经理"));
    }

    /** The managers' list that the nearby map opens, with the device at the latitude given (longitude 121.47). */
    private static String managersNear(double lat, String describe) throws ReflectiveOperationException {
        // A network-type fix is built by hand and set as the device's location before the map
        // opens.
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeNetWorkLocation);
        fix.setLatitude(lat);
        fix.setLongitude(121.47);
        fix.setCity("上海");
        fix.setLocationDescribe(describe);
        LocationClient.setDeviceLocation(fix);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Calls the home page's script bridge with the nearby-loan action, which starts the map
        // screen taken next.
        callFromHomePage("{'action':'action2nearByloan'}");
        Activity map = next();
        // The map shows the fix's description once it has the location, and the managers entry is
        // tapped only after that.
        waitFor(() -> textOf(map.getWindow().getDecorView()).contains(describe));
        map.findViewById(R.id.tv_managers).performClick();
        Activity managers = next();
        // Waits for both managers, so the order the caller reads is the final one.
        waitFor(() -> textOf(managers.findViewById(R.id.rv_content)).contains("王经理")
                && textOf(managers.findViewById(R.id.rv_content)).contains("李经理"));
        return textOf(managers.findViewById(R.id.rv_content));
    }
}
