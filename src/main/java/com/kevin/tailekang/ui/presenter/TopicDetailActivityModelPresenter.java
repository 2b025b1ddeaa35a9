/*
 * Serves a topic detail screen. It loads the topic's details and its answer list by topic id, and
 * follows the topic. Details and answers go straight to the view. The follow result is instead
 * broadcast on RxBus as a TopicAttentionEvent, so any part of the app listening on the bus can
 * react, not only this view. A response is accepted only when the entity and its rsm are non-null
 * and errno is 1; otherwise the err text is toasted if present, and network errors are toasted.
 * Nothing is requested at construction, so the view decides when each call runs.
 */
package com.kevin.tailekang.ui.presenter;

import android.text.TextUtils;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.AttentionEntity;
import com.kevin.tailekang.entity.TopicAnswerEntity;
import com.kevin.tailekang.entity.TopicDetailEntity;
import com.kevin.tailekang.event.TopicAttentionEvent;
import com.kevin.tailekang.ui.model.TopicDetailActivityModel;
import com.kevin.tailekang.ui.view.ITopicDetailActivityModelView;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;

public class TopicDetailActivityModelPresenter extends BasePresenter<ITopicDetailActivityModelView>{

    /**
     * Initialised before the constructor body runs, and is tied to this presenter through the
     * constructor argument.
     */
    private TopicDetailActivityModel model = new TopicDetailActivityModel(this);
    private ITopicDetailActivityModelView view;

    public TopicDetailActivityModelPresenter(ITopicDetailActivityModelView view) {
        super(view);
        this.view = view;
    }

    /**
     * Hands the rsm body to view.getTopicDetail once the success checks pass.
     */
    public void getTopicDetail(long topic_id){
        addSubscribe(model.getTopicDetail(topic_id)
                .subscribe(new Subscriber<TopicDetailEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(e.toString());
                    }

                    @Override
                    public void onNext(TopicDetailEntity topicDetailEntity) {
                        if (topicDetailEntity!=null&&topicDetailEntity.getRsm()!=null&&topicDetailEntity.getErrno()==1){
                            view.getTopicDetail(topicDetailEntity.getRsm());
                        }else {
                            if (!TextUtils.isEmpty(topicDetailEntity.getErr())){
                                ToastUtil.show(topicDetailEntity.getErr());
                            }
                        }
                    }
                }));
    }

    /**
     * This check goes one level deeper than the others: rsm.getRows() must also be non-null. Only
     * the rows list reaches view.getTopicAnswers, not the surrounding rsm.
     */
    public void getTopicAnswers(long topic_id){
        addSubscribe(model.getTopicAnswers(topic_id)
                .subscribe(new Subscriber<TopicAnswerEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(e.toString());
                    }

                    @Override
                    public void onNext(TopicAnswerEntity topicAnswerEntity) {
                        if (topicAnswerEntity!=null&&topicAnswerEntity.getRsm()!=null&&topicAnswerEntity.getRsm().getRows()!=null&&topicAnswerEntity.getErrno()==1){
                            view.getTopicAnswers(topicAnswerEntity.getRsm().getRows());
                        }else {
                            if (!TextUtils.isEmpty(topicAnswerEntity.getErr())){
                                ToastUtil.show(topicAnswerEntity.getErr());
                            }
                        }
                    }
                }));
    }

    /**
     * On success the view is not called directly. Only the type from the response body travels,
     * inside the event.
     */
    public void attentionTopic(long topic_id){
        addSubscribe(model.attentionTopic(topic_id)
                .subscribe(new Subscriber<AttentionEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(e.toString());
                    }

                    @Override
                    public void onNext(AttentionEntity attentionEntity) {
                        if (attentionEntity!=null&&attentionEntity.getRsm()!=null&&attentionEntity.getErrno()==1){
                            // The bus singleton is the INSTACE field of RxBus. The type taken from
                            // rsm is all a subscriber learns from this follow request.
                            RxBus.INSTACE.send(new TopicAttentionEvent(attentionEntity.getRsm().getType()));
                        }else {
                            if (!TextUtils.isEmpty(attentionEntity.getErr())){
                                ToastUtil.show(attentionEntity.getErr());
                            }
                        }
                    }
                }));
    }
}
