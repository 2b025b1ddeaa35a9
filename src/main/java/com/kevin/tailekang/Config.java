package com.kevin.tailekang;

//APP配置类
public class Config {
    //网络请求base_url
    public static final String BASEURL = "http://service.example/";
}
