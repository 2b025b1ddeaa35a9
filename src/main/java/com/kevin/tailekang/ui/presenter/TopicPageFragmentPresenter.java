/*
 * Loads paged lists of topics for a topic page: the hot list, and the topics of a given user id.
 * Each request carries its page number through to the view with the rows, so the view knows which
 * page arrived. Whether a request completes or fails, a SwipEvent is sent on RxBus to mark that it
 * has ended. A response is accepted only when the entity, rsm and rsm.getRows() are all non-null
 * and errno is 1; otherwise the err text is toasted if present.
 */
package com.kevin.tailekang.ui.presenter;

import android.text.TextUtils;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.TopicEntity;
import com.kevin.tailekang.event.SwipEvent;
import com.kevin.tailekang.ui.model.TopicPageFragmentModel;
import com.kevin.tailekang.ui.view.ITopicPageFragmentView;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;

public class TopicPageFragmentPresenter extends BasePresenter<ITopicPageFragmentView>{

    private ITopicPageFragmentView view;

    private TopicPageFragmentModel model = new TopicPageFragmentModel(this);

    public TopicPageFragmentPresenter(ITopicPageFragmentView view) {
        super(view);
        this.view = view;
    }

    /**
     * hotPage is final so the anonymous Subscriber can capture it and pass it to view.getHotTopics
     * with the rows.
     */
    public void getHotTopics(final int hotPage){
        addSubscribe(model.getHotTopics(hotPage)
                .subscribe(new Subscriber<TopicEntity>() {
                    @Override
                    public void onCompleted() {
                        // The end event is sent from both terminal callbacks. A response refused
                        // by errno also ends through onCompleted, so listeners hear about every
                        // request's end.
                        RxBus.INSTACE.send(new SwipEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The event is sent before the toast, so the end is signalled even when
                        // the request fails.
                        RxBus.INSTACE.send(new SwipEvent());
                        ToastUtil.show(e.toString());
                    }

                    @Override
                    public void onNext(TopicEntity topicEntity) {
                        if (topicEntity!=null&&topicEntity.getRsm()!=null&&topicEntity.getRsm().getRows()!=null&&topicEntity.getErrno()==1){
                            view.getHotTopics(topicEntity.getRsm().getRows(),hotPage);
                        }else {
                            if (!TextUtils.isEmpty(topicEntity.getErr())){
                                ToastUtil.show(topicEntity.getErr());
                            }
                        }
                    }
                }));
    }

    /**
     * Works like getHotTopics, but for user_id's topics. The rows and mePage go to
     * view.getMyTopics.
     */
    public void getMineTopics(long user_id, final int mePage){
        addSubscribe(model.getMineTopics(user_id,mePage)
                .subscribe(new Subscriber<TopicEntity>() {
                    @Override
                    public void onCompleted() {
                        RxBus.INSTACE.send(new SwipEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxBus.INSTACE.send(new SwipEvent());
                        ToastUtil.show(e.toString());
                    }

                    @Override
                    public void onNext(TopicEntity topicEntity) {
                        if (topicEntity!=null&&topicEntity.getRsm()!=null&&topicEntity.getRsm().getRows()!=null&&topicEntity.getErrno()==1){
                            view.getMyTopics(topicEntity.getRsm().getRows(),mePage);
                        }else {
                            if (!TextUtils.isEmpty(topicEntity.getErr())){
                                ToastUtil.show(topicEntity.getErr());
                            }
                        }
                    }
                }));
    }



}
