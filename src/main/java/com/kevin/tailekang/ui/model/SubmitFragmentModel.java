/*
 * Sends an entry with its title, details, tags, category id and anonymity flag through
 * SubmitService, uploads image or video parts under an id and attach_access_key, and fetches the
 * column list from DiscoveryService. submit carries the same attach_access_key as the uploads.
 * Every call returns an Observable composed with applySchedulers.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.ColumnsListEntity;
import com.kevin.tailekang.entity.SubmitEntity;
import com.kevin.tailekang.entity.UploadImageEntity;
import com.kevin.tailekang.net.service.DiscoveryService;
import com.kevin.tailekang.net.service.SubmitService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.SubmitFragmentPresenter;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public class SubmitFragmentModel extends BaseModel<SubmitFragmentPresenter> {
    public SubmitFragmentModel(SubmitFragmentPresenter presenter) {
        super(presenter);
    }
    /**
     * Forwards all six values unchanged.
     */
    public Observable<SubmitEntity>submit(String title,String detail,String attach_access_key, String tags,long category_id,int is_anonymous){
        return RxUtil.create(SubmitService.class).submit(title,detail,attach_access_key,tags,category_id,is_anonymous).compose(Compose.<SubmitEntity>applySchedulers());
    }
    /**
     * This is the same request as FindFragmentModel.getColumns, with the same scheduler setup.
     */
    public Observable<ColumnsListEntity>getColumns(){
        return RxUtil.create(DiscoveryService.class).getColumns().compose(Compose.<ColumnsListEntity>applySchedulers());
    }
    /**
     * An empty params map is replaced by null, so the service is called without parts. For
     * example, a map holding one image part is passed on, but an empty map is not. A null map
     * throws here, because size() is called on it.
     */
    public Observable<UploadImageEntity>upload(String id,String attach_access_key,Map<String,RequestBody>params){
        return (params.size()>0)
                ?RxUtil.create(SubmitService.class).upload(id,attach_access_key,params).compose(Compose.<UploadImageEntity>applySchedulers())
                :RxUtil.create(SubmitService.class).upload(id,attach_access_key,null).compose(Compose.<UploadImageEntity>applySchedulers());
    }
    /**
     * Follows the same rule as upload for the video endpoint: only a non-empty map is passed, and
     * otherwise null is sent.
     */
    public Observable<UploadImageEntity>uploadVideo(String id, String attach_access_key, Map<String,RequestBody>params){
        return (params.size()>0)
                ?RxUtil.create(SubmitService.class).uploadVideo(id,attach_access_key,params).compose(Compose.<UploadImageEntity>applySchedulers())
                :RxUtil.create(SubmitService.class).uploadVideo(id,attach_access_key,null).compose(Compose.<UploadImageEntity>applySchedulers());
    }
}
