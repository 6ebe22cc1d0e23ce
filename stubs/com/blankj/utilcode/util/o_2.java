// Stand-in for utilcode's string helper in the form this app calls it: i(String) is "null or blank".
package com.blankj.utilcode.util;

public class o_2 {

    /** True when s is null or holds only whitespace. */
    public static boolean i(String s) {
        if (s == null) {
            return true;
        }
        for (int k = 0; k < s.length(); k++) {
            if (!Character.isWhitespace(s.charAt(k))) {
                return false;
            }
        }
        return true;
    }
}
