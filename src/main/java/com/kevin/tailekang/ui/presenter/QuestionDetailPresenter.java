/*
 * Requests the share details for one question id from QuestionDetailActivityModel. It hands rsm to
 * the view when errno is 1 and rsm is non-null, otherwise toasts any non-empty err; a stream error
 * is only logged.
 */
package com.kevin.tailekang.ui.presenter;

import android.text.TextUtils;

import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.ShareEntity;
import com.kevin.tailekang.ui.model.QuestionDetailActivityModel;
import com.kevin.tailekang.ui.view.IQuestionDetailView;
import com.kevin.tailekang.utils.TimberUtil;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;

public class QuestionDetailPresenter extends BasePresenter<IQuestionDetailView> {
    private QuestionDetailActivityModel model=new QuestionDetailActivityModel(this);
    private IQuestionDetailView view;

    public QuestionDetailPresenter(IQuestionDetailView view) {
        super(view);
        this.view=view;
    }

    //分享详情
    public void getShareInfo(long id){
        // Each call adds a new subscription, so repeated calls can each deliver a result to the
        // view as their replies arrive.
        addSubscribe(model.getShareInfo(id).subscribe(new Subscriber<ShareEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                TimberUtil.show(e.toString());
            }

            @Override
            public void onNext(ShareEntity shareEntity) {
                if (shareEntity!=null&&shareEntity.getRsm()!=null&&shareEntity.getErrno()==1) {
                    view.getShareInfo(shareEntity.getRsm());
                }else{
                    if (!TextUtils.isEmpty(shareEntity.getErr()))
                    ToastUtil.show(shareEntity.getErr());
                }
            }
        }));
    }
}
