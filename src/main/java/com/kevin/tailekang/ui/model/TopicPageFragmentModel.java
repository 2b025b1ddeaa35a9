/*
 * Fetches one page of hot topics, or of one user's topics, from TopicService, each request
 * composed with applySchedulers. These are the two requests behind TopicPageFragment's two list
 * types.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.TopicEntity;
import com.kevin.tailekang.net.service.TopicService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.TopicPageFragmentPresenter;

import rx.Observable;

public class TopicPageFragmentModel extends BaseModel<TopicPageFragmentPresenter> {
    public TopicPageFragmentModel(TopicPageFragmentPresenter presenter) {
        super(presenter);
    }
   public Observable<TopicEntity>getHotTopics(int page){
      return RxUtil.create(TopicService.class).getHotTopics(String.valueOf(page)).compose(Compose.<TopicEntity>applySchedulers());
   }
   /**
    * The user id and the page both go out as decimal strings, so user 7 and page 2 become "7" and
    * "2". Note that this method calls the service's getMyTopics.
    */
   public Observable<TopicEntity>getMineTopics(long user_id,int page){
      return RxUtil.create(TopicService.class).getMyTopics(String.valueOf(user_id),String.valueOf(page)).compose(Compose.<TopicEntity>applySchedulers());
   }
}
