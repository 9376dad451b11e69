package com.ixnevex.cloud.webtv.yunshang.config;

public class MyConfig {
    /** The key of the last request that DESedeUtil.encodeUrl stamped. */
    public static String codeKey;
}
