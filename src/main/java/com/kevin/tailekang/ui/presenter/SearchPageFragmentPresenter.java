/*
 * Runs paged searches for a results page whose search type is fixed at construction. getSearches
 * sends the keyword, the stored type and the page to SearchPageFragmentModel and hands the rows of
 * a valid reply to the view along with the same page. It posts a SwipEvent on the RxBus when the
 * stream ends, whether it succeeded or failed.
 */
package com.kevin.tailekang.ui.presenter;

import android.text.TextUtils;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.SearchListEntity;
import com.kevin.tailekang.event.SwipEvent;
import com.kevin.tailekang.ui.model.SearchPageFragmentModel;
import com.kevin.tailekang.ui.view.ISearchPageFragmentView;
import com.kevin.tailekang.utils.TimberUtil;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;

public class SearchPageFragmentPresenter extends BasePresenter<ISearchPageFragmentView> {
    /**
     * Set once in the constructor and sent with every search, so one instance only ever searches
     * one type.
     */
    private String type;
    private ISearchPageFragmentView view;

    private SearchPageFragmentModel model =new SearchPageFragmentModel(this);
    public SearchPageFragmentPresenter(ISearchPageFragmentView view,String type) {
        super(view);
        this.view=view;
        this.type=type;
    }

    //获取搜索列表
    public void getSearches(String keyword,int page){
        addSubscribe(model.getSearches(keyword,type,page).subscribe(new Subscriber<SearchListEntity>() {
            @Override
            public void onCompleted() {
                //拉完数据后,发送 SwipEvent
                RxBus.INSTACE.send(new SwipEvent());
            }

            @Override
            public void onError(Throwable e) {
                // Sent before logging, so a SwipEvent follows every search request, failed or not.
                RxBus.INSTACE.send(new SwipEvent());
                TimberUtil.show(e.toString());
            }

            @Override
            public void onNext(SearchListEntity searchListEntity) {
                if (searchListEntity!=null&&searchListEntity.getRsm()!=null&&searchListEntity.getErrno()==1) {
                    // The page passed back is the caller's argument, not a value from the reply.
                    view.getSearches(searchListEntity.getRsm().getRows(),page);
                }else{
                    if (!TextUtils.isEmpty(searchListEntity.getErr()))
                        ToastUtil.show(searchListEntity.getErr());
                }
            }
        }));
    }


}
