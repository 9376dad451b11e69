/*
 * True only for a non-null string of at least one character.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

public class StringUtils {
    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
