/*
 * Global holder for the base URL, which LibBaseApplication assigns during onCreate.
 */
package com.kevin.lib;

public class BaseConfig {

    public static String baseUrl;
}
