/*
 * A mutable holder for login request fields: name, password, mobile, app id and a factor token,
 * each read and written through plain accessors. Every field stays null until its setter is
 * called. No setter checks or trims its input.
 */
package com.brineno.guanhuaiclient.entity;

/**
 * 登录参数
 */
public class LoginParams {
    private String name;
    private String password;
    private String mobile;
    private String appId;
    private String factorToken;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getPassword() { return password; }

    public void setPassword(String password) { this.password = password; }

    public String getMobile() { return mobile; }

    public void setMobile(String mobile) { this.mobile = mobile; }

    public String getAppId() { return appId; }

    public void setAppId(String appId) { this.appId = appId; }

    public String getFactorToken() { return factorToken; }

    public void setFactorToken(String factorToken) { this.factorToken = factorToken; }
}
