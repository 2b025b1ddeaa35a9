/*
 * Wraps two NewsService page requests, one returning NewsEntity and one returning
 * DongTaiListEntity, each composed with applySchedulers.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.Constant;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.DongTaiListEntity;
import com.kevin.tailekang.entity.NewsEntity;
import com.kevin.tailekang.net.service.NewsService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.NewsFragmentPresenter;

import rx.Observable;

public class NewsFragmentModel extends BaseModel<NewsFragmentPresenter> {
    public NewsFragmentModel(NewsFragmentPresenter presenter) {
        super(presenter);
    }
    /**
     * Only the page number is sent here. getDongTaies also sends Constant.PAGE_SIZE, but no size
     * is passed for this list.
     */
    public Observable<NewsEntity> getNews(int page){
        return RxUtil.create(NewsService.class).getNews(page).compose(Compose.<NewsEntity>applySchedulers());
    }
    public Observable<DongTaiListEntity> getDongTaies(int page){
        return RxUtil.create(NewsService.class).getDongTaies(page,Constant.PAGE_SIZE).compose(Compose.<DongTaiListEntity>applySchedulers());
    }
}
