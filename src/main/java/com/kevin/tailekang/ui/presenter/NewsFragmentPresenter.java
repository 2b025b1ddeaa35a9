/*
 * Fetches two paged lists from NewsFragmentModel, the news feed and the dongtai list. Each request
 * posts a SwipEvent on the RxBus once its stream ends, from onCompleted on success or from onError
 * on failure, and errors are logged through TimberUtil. Valid replies reach the view through
 * getView() from the base presenter, together with the page number the caller supplied.
 */
package com.kevin.tailekang.ui.presenter;

import android.text.TextUtils;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.DongTaiListEntity;
import com.kevin.tailekang.entity.NewsEntity;
import com.kevin.tailekang.event.SwipEvent;
import com.kevin.tailekang.ui.model.NewsFragmentModel;
import com.kevin.tailekang.ui.view.INewsFragmentView;
import com.kevin.tailekang.utils.TimberUtil;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;

public class NewsFragmentPresenter extends BasePresenter<INewsFragmentView> {
    private NewsFragmentModel model =new NewsFragmentModel(this);
    private INewsFragmentView view;

    public NewsFragmentPresenter(INewsFragmentView view) {
        super(view);
        this.view=view;
    }

    public void getNews(int page_news){
        addSubscribe(model.getNews(page_news).subscribe(new Subscriber<NewsEntity>() {
            @Override
            public void onCompleted() {
                //拉完数据后,发送 SwipEvent
                RxBus.INSTACE.send(new SwipEvent());

            }

            @Override
            public void onError(Throwable e) {
                RxBus.INSTACE.send(new SwipEvent());
                TimberUtil.show(e.toString());
            }

            @Override
            public void onNext(NewsEntity newsEntity) {
                if (newsEntity!=null&&newsEntity.getRsm()!=null&&newsEntity.getErrno()==1) {
                        // News hands the whole rsm object to the view, unlike getDongTaies, which
                        // passes only its rows.
                        getView().getNews(newsEntity.getRsm(), page_news);
                }else{
                    if (!TextUtils.isEmpty(newsEntity.getErr()))
                    ToastUtil.show(newsEntity.getErr());
                }
            }
        }));
    }

    public void getDongTaies(int page_dongtai ){
        addSubscribe(model.getDongTaies(page_dongtai).subscribe(new Subscriber<DongTaiListEntity>() {
            @Override
            public void onCompleted() {
                //拉完数据后,发送 SwipEvent
                RxBus.INSTACE.send(new SwipEvent());

            }

            @Override
            public void onError(Throwable e) {
                // Sent on failure too, so every dongtai request ends with exactly one SwipEvent.
                RxBus.INSTACE.send(new SwipEvent());
                TimberUtil.show(e.toString());
            }

            @Override
            public void onNext(DongTaiListEntity dongTaiListEntity) {
                // Also requires rows to be non-null. A reply with an rsm but null rows is treated
                // as a failure, and only its err text, if any, is shown.
                if (dongTaiListEntity!=null&&dongTaiListEntity.getRsm()!=null&&dongTaiListEntity.getRsm().getRows()!=null&&dongTaiListEntity.getErrno()==1) {
                    getView().getDongTaies(dongTaiListEntity.getRsm().getRows(), page_dongtai);
                }else{
                    if (!TextUtils.isEmpty(dongTaiListEntity.getErr()))
                    ToastUtil.show(dongTaiListEntity.getErr());
                }
            }
        }));
    }

}
