package com.kevin.tailekang.base;

import com.kevin.lib.base.LibIBaseView;

/**
 * 交互接口基类
 * <p/>
 */
public interface IBaseView extends LibIBaseView {
}
