/*
 * Wraps two DiscoveryService calls, one for the column list and one for a single page of finds in
 * a category. Each asks RxUtil.create for the service and applies Compose.applySchedulers before
 * returning the Observable.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.ColumnsListEntity;
import com.kevin.tailekang.entity.FindListEntity;
import com.kevin.tailekang.net.service.DiscoveryService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.FindFragmentPresenter;

import rx.Observable;

public class FindFragmentModel extends BaseModel<FindFragmentPresenter> {
    public FindFragmentModel(FindFragmentPresenter presenter) {
        super(presenter);
    }

    public Observable<ColumnsListEntity> getColumns(){
        return RxUtil.create(DiscoveryService.class).getColumns().compose(Compose.<ColumnsListEntity>applySchedulers());
    }
    /**
     * The category id is sent as a decimal string, so 42 becomes "42".
     */
    public Observable<FindListEntity> getFinds(int page,long category_id){
        return RxUtil.create(DiscoveryService.class).getFinds(page,String.valueOf(category_id)).compose(Compose.<FindListEntity>applySchedulers());
    }
}
