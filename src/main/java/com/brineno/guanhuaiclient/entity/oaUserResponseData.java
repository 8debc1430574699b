/*
 * Keeps the response's data in a private field that only getData reads.
 */
package com.brineno.guanhuaiclient.entity;

/**
 * OA 当前用户信息响应
 */
public class oaUserResponseData {
    private Data data;

    public Data getData() {
        return data;
    }
}
