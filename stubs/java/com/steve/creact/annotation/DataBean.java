package com.steve.creact.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the CRecyclerView adapter library (not on Maven Central): names the data bean that
 * goes with a view holder. The beans are written by hand here.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface DataBean {

    String beanName();

    Class data();
}
