/*
 * Runs one paged search through SearchService, sending the text, a search type string, the page
 * and the fixed Constant.PAGE_SIZE, and returns the SearchListEntity Observable with
 * applySchedulers applied. Callers choose only the page, never its size.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.Constant;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.SearchListEntity;
import com.kevin.tailekang.net.service.SearchService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.SearchPageFragmentPresenter;

import rx.Observable;

public class SearchPageFragmentModel extends BaseModel<SearchPageFragmentPresenter> {
    public SearchPageFragmentModel(SearchPageFragmentPresenter presenter) {
        super(presenter);
    }
    public Observable<SearchListEntity> getSearches(String content,String search_type,int page){
        return RxUtil.create(SearchService.class).getSearchs(content,search_type,page,Constant.PAGE_SIZE).compose(Compose.<SearchListEntity>applySchedulers());
    }
}
