/*
 * Callbacks that hand the view a submit result, the column list and the data of uploaded images;
 * the columns and images arrive as lists.
 */
package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.ColumnsListEntity;
import com.kevin.tailekang.entity.SubmitEntity;
import com.kevin.tailekang.entity.UploadImageEntity;

import java.util.List;

public interface ISubmitFragmentView extends IBaseView{
    void getSubmit(SubmitEntity.SubmitDataEntity submitDataEntity);
    void getColumns(List<ColumnsListEntity.ColumnsItemEntity> columnsItemEntityList);
    void upload(List<UploadImageEntity.UploadImageDataEntity> uploadImageDataEntityList);
}
