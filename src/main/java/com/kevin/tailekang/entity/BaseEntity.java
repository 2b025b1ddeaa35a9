/*
 * Holds the reply envelope the server returns. Gson fills the fields by name, so they must keep
 * the server's key names.
 */
package com.kevin.tailekang.entity;

/**
 * 服务器返回的公共结构：errno 为 1 表示成功，err 为提示信息，rsm 为数据
 */
public class BaseEntity<T> {

    private int errno;

    private String err;

    private T rsm;

    public int getErrno() {
        return errno;
    }

    public String getErr() {
        return err;
    }

    public T getRsm() {
        return rsm;
    }
}
