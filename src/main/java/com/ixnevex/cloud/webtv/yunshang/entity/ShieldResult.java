package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * Whether the other user has blocked the asker, and whether the asker is gagged.
 */
public class ShieldResult {
    private boolean defriend;
    private boolean gag;

    public boolean isDefriend() {
        return defriend;
    }

    public boolean isGag() {
        return gag;
    }
}
