/*
 * View contract whose only requirement is to expose a Context.
 */
package com.kevin.lib.base;

import android.content.Context;

public interface LibIBaseView {

    /**
     * 暴露个当前Context接口函数
     */
    Context getContext();

}
