/*
 * Requests the share information for one id from QuestionService and returns it as an Observable
 * of ShareEntity, with Compose.applySchedulers applied to the stream.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.ShareEntity;
import com.kevin.tailekang.net.service.QuestionService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.QuestionDetailPresenter;

import rx.Observable;

public class QuestionDetailActivityModel extends BaseModel<QuestionDetailPresenter> {
    public QuestionDetailActivityModel(QuestionDetailPresenter presenter) {
        super(presenter);
    }
    public Observable<ShareEntity> getShareInfo(long id){
        return RxUtil.create(QuestionService.class).getShareInfo(id).compose(Compose.<ShareEntity>applySchedulers());
    }
}
