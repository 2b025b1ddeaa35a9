package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.ColumnsListEntity;
import com.kevin.tailekang.entity.FindListEntity;

import java.util.List;

/**
 * Receives the column list and find items; find items come with the page number they were loaded for.
 */
public interface IFindFragmentView extends IBaseView{
    void getColumns(List<ColumnsListEntity.ColumnsItemEntity> columnsItemEntityList);
    void getFinds(List<FindListEntity.FindItemEntity> findItemEntityList, int page);
}
