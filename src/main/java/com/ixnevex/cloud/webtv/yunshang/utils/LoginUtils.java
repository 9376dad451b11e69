package com.ixnevex.cloud.webtv.yunshang.utils;

/**
 * The messages for the servers' failure codes: getMessage for the user server, getCircleMessage
 * for the circle server.
 */
public class LoginUtils {
    public static String getMessage(int code) {
        switch (code) {
            case 101:
                return "该手机号已注册！";
            case 102:
                return "该用户不存在！";
            case 103:
                return "验证码错误！";
            case 104:
                return "密码错误！";
            default:
                return "未知错误，请稍后再试！";
        }
    }

    public static String getCircleMessage(int code) {
        switch (code) {
            case 151:
                return "该内容不存在或已删除！";
            case 152:
                return "您没有权限进行此操作！";
            case 155:
                return "您已经被管理员限制言论！";
            default:
                return "未知错误，请稍后再试！";
        }
    }
}
