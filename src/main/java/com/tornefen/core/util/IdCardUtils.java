/*
 * Checks whether a string has the form of a 15- or 18-character Chinese resident identity number.
 * isValid checks every character, the two-digit region prefix against PROVINCE_NAMES, the birth
 * year, month and day, and for 18 characters a check character derived from WEIGHTS and
 * CHECK_CODES.
 */
package com.tornefen.core.util;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class IdCardUtils {
    /**
     * Keys are the first two digits of the number; isValid only tests membership and never reads
     * the names.
     */
    static final Map<Integer, String> PROVINCE_NAMES = new HashMap();
    static {
        PROVINCE_NAMES.put(11, "北京");
        PROVINCE_NAMES.put(12, "天津");
        PROVINCE_NAMES.put(13, "河北");
        PROVINCE_NAMES.put(14, "山西");
        PROVINCE_NAMES.put(15, "内蒙古");

        PROVINCE_NAMES.put(21, "辽宁");
        PROVINCE_NAMES.put(22, "吉林");
        PROVINCE_NAMES.put(23, "黑龙江");

        PROVINCE_NAMES.put(31, "上海");
        PROVINCE_NAMES.put(32, "江苏");
        PROVINCE_NAMES.put(33, "浙江");
        PROVINCE_NAMES.put(34, "安徽");
        PROVINCE_NAMES.put(35, "福建");
        PROVINCE_NAMES.put(36, "江西");
        PROVINCE_NAMES.put(37, "山东");

        PROVINCE_NAMES.put(41, "河南");
        PROVINCE_NAMES.put(42, "湖北");
        PROVINCE_NAMES.put(43, "湖南");
        PROVINCE_NAMES.put(44, "广东");
        PROVINCE_NAMES.put(45, "广西");
        PROVINCE_NAMES.put(46, "海南");

        PROVINCE_NAMES.put(50, "重庆");
        PROVINCE_NAMES.put(51, "四川");
        PROVINCE_NAMES.put(52, "贵州");
        PROVINCE_NAMES.put(53, "云南");
        PROVINCE_NAMES.put(54, "西藏");

        PROVINCE_NAMES.put(61, "陕西");
        PROVINCE_NAMES.put(62, "甘肃");
        PROVINCE_NAMES.put(63, "青海");
        PROVINCE_NAMES.put(64, "新疆");

        PROVINCE_NAMES.put(71, "台湾");

        PROVINCE_NAMES.put(81, "香港");
        PROVINCE_NAMES.put(82, "澳门");

        PROVINCE_NAMES.put(91, "外国");
    }

    // Check characters indexed by (weighted sum % 11): '1','0','X','9',...,'2'
    static final int[] CHECK_CODES = { 49, 48, 88, 57, 56, 55, 54, 53, 52, 51, 50 };
    /**
     * One weight for each of the first seventeen digits; the final check character is never
     * weighted.
     */
    static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

    public static boolean isValid(String certificateNo)
    {
        if ((certificateNo != null) && ((certificateNo.length() == 15) || (certificateNo.length() == 18))) {
            char[] cs = certificateNo.toUpperCase().toCharArray();

            int sum = 0;
            for (int i = 0; i < cs.length; i++) {
                // A trailing 'X', or 'x' after toUpperCase, ends the scan; any other non-digit
                // anywhere makes the number invalid.
                if ((i == cs.length - 1) && (cs[i] == 'X'))
                    break;
                if ((cs[i] < '0') || (cs[i] > '9')) {
                    return false;
                }
                // The last position is digit-checked but not summed; for 15 characters the sum is
                // computed yet never used.
                if (i < cs.length - 1) {
                    sum += (cs[i] - '0') * WEIGHTS[i];
                }
            }

            // The parse cannot fail because the first two characters passed the digit check above.
            if (!PROVINCE_NAMES.containsKey(Integer.valueOf(certificateNo.substring(0, 2)))) {
                return false;
            }
            // Fifteen-digit numbers carry a two-digit year of the 1900s, the years they were issued
            // for; e.g. "85" becomes 1985.
            int year =Integer.parseInt(certificateNo.length() == 15? "19" + certificateNo.substring(6, 8): certificateNo.substring(6, 10));
            // An 18-character year must fall between 1900 and the current calendar year.
            if ((year < 1900) || (year > Calendar.getInstance().get(Calendar.YEAR))) {
                return false;
            }
            int month =Integer.parseInt(certificateNo.length() == 15? certificateNo.substring(8, 10): certificateNo.substring(10, 12));
            if ((month < 1) || (month > 12)) {
                return false;
            }
            int day =Integer.parseInt(certificateNo.length() == 15? certificateNo.substring(10, 12): certificateNo.substring(12, 14));
            // The day is bounded to 1..31 whatever the month.
            if ((day < 1) || (day > 31)) {
                return false;
            }
            if (certificateNo.length() == 15) {
                return true;
            }
            // Example: a weighted sum of 167 leaves 167 % 11 = 2, so the last character must equal
            // CHECK_CODES[2], 88.
            return cs[(cs.length - 1)] == CHECK_CODES[(sum % 11)];
        }

        return false;
    }
}
