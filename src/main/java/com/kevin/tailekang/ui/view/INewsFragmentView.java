package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.DongTaiListEntity;
import com.kevin.tailekang.entity.NewsEntity;

import java.util.List;

/**
 * DongTai items and news items each arrive with the page number they were loaded for.
 */
public interface INewsFragmentView extends IBaseView{
    void getDongTaies(List<DongTaiListEntity.DongTaiItemEntity> dongTaies, int page);
    void getNews(List<NewsEntity.NewsDataEntity> newsDataEntityList,int page);
}
