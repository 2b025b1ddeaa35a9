/*
 * Fixed application class and package names, exposed as string constants.
 */
package com.antfortune.freeline;

public final class FreelineConfig {

    public static final String applicationClass = "com.kevin.tailekang.TailkApplication";
    public static final String packageName = "com.kevin.tailekang";
}
