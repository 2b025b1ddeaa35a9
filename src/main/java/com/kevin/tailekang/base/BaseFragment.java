package com.kevin.tailekang.base;

import com.kevin.lib.base.LibBaseFragment;

/**
 * 所有 Fragment 基类
 * <p/>
 */
public abstract class BaseFragment extends LibBaseFragment {

}
