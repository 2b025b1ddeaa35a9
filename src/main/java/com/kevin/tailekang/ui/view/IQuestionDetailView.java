/*
 * Callback that hands share data, as a ShareDataEntity, to the view.
 */
package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.ShareEntity;

public interface IQuestionDetailView extends IBaseView{
    void getShareInfo(ShareEntity.ShareDataEntity shareDataEntity);
}
