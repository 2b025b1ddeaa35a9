package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.SearchListEntity;

import java.util.List;

/**
 * Search results arrive with the page number they were loaded for.
 */
public interface ISearchPageFragmentView extends IBaseView{
    void getSearches(List<SearchListEntity.SearchItemEntity> searchItemEntityList, int page);
}
