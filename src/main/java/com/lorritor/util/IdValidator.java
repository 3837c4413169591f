package com.lorritor.util;

import java.util.regex.Pattern;

/**
 * Checks of a mainland ID card number (18 characters with the ISO 7064 MOD 11-2 check character)
 * and of a holder's name (2 to 30 Chinese characters, with "·" between the parts of a name).
 */
public class IdValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$");

    public static boolean isValidIdNo(String idNo) {
        // 17 digits, then a digit or X in either case; any other length or character fails here.
        if (idNo == null || !idNo.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Weighted sum of the first 17 digits. A sum of 190 gives 190 % 11 = 3, and
            // CHECK_CODES[3] is '9'.
            sum += (idNo.charAt(i) - '0') * WEIGHTS[i];
        }
        // Upper-casing accepts a lowercase x as the check character.
        return Character.toUpperCase(idNo.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }

    public static boolean isValidName(String name) {
        // The length counts the "·" separators too. A leading, trailing or doubled "·" fails the
        // pattern.
        return name != null && name.length() >= 2 && name.length() <= 30 && NAME.matcher(name).matches();
    }

    /**
     * Shows the first 6 and last 4 characters and masks the rest, e.g. 110101********1234.
     */
    public static String formatIdNo(String idNo) {
        // Null and anything shorter than 10 characters come back unmasked.
        if (idNo == null || idNo.length() < 10) {
            return idNo;
        }
        StringBuilder masked = new StringBuilder(idNo.substring(0, 6));
        // An 18-character number gets 8 asterisks; a 10-character one gets none.
        for (int i = 6; i < idNo.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(idNo.substring(idNo.length() - 4)).toString();
    }
}
