package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.DongTaiListEntity;
import com.kevin.tailekang.entity.NewsEntity;

import java.util.List;

/**
 * DongTai items and news items each arrive with their own total count.
 */
public interface INewsFragmentView extends IBaseView{
    void getDongTaies(List<DongTaiListEntity.DongTaiItemEntity> ditTaies, int total);
    void getNews(List<NewsEntity.NewsDataEntity> newsDataEntityList,int total);
}
