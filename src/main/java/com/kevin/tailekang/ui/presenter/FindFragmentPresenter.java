/*
 * Connects the find screen to FindFragmentModel. Each public method subscribes to an observable
 * from the model and registers that subscription with addSubscribe from the base presenter. A
 * reply whose errno is 1 and whose rsm is non-null passes its payload to the view; otherwise any
 * non-empty err text is shown as a toast, and stream errors are logged through TimberUtil.
 * Construction requests the column list right away, so the view must be ready to receive
 * getColumns as soon as the presenter exists.
 */
package com.kevin.tailekang.ui.presenter;

import android.text.TextUtils;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.ColumnsListEntity;
import com.kevin.tailekang.entity.FindListEntity;
import com.kevin.tailekang.event.SwipEvent;
import com.kevin.tailekang.ui.model.FindFragmentModel;
import com.kevin.tailekang.ui.view.IFindFragmentView;
import com.kevin.tailekang.utils.TimberUtil;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;

public class FindFragmentPresenter extends BasePresenter<IFindFragmentView> {
    private IFindFragmentView view;

    /**
     * Built with this presenter as its argument during field initialisation, before the
     * constructor body runs.
     */
    private FindFragmentModel model =new FindFragmentModel(this);

    public FindFragmentPresenter(IFindFragmentView view) {
        super(view);
        this.view=view;
        // Runs after view is assigned, because onNext reads the view field when the reply arrives.
        getColumns();
    }


    public void getColumns(){
        addSubscribe(model.getColumns().subscribe(new Subscriber<ColumnsListEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A column failure is only logged; unlike getFinds, no SwipEvent is sent here.
                TimberUtil.show(e.toString());
            }

            @Override
            public void onNext(ColumnsListEntity columnsListEntity) {
                // All three must hold: a non-null reply, a non-null rsm, and errno exactly 1.
                // Errno 0 or any other value falls to the else branch.
                if (columnsListEntity!=null&&columnsListEntity.getRsm()!=null&&columnsListEntity.getErrno()==1) {
                    view.getColumns(columnsListEntity.getRsm());
                }else{
                    if (!TextUtils.isEmpty(columnsListEntity.getErr()))
                        ToastUtil.show(columnsListEntity.getErr());
                }

            }
        }));
    }

    public void getFinds(int page, long cat_id){
        // Rx ends a stream with either onCompleted or onError, never both, so each call to
        // getFinds sends exactly one SwipEvent once its stream ends.
        addSubscribe(model.getFinds(page,cat_id).subscribe(new Subscriber<FindListEntity>() {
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
            public void onNext(FindListEntity findListEntity) {
                if (findListEntity!=null&&findListEntity.getRsm()!=null&&findListEntity.getErrno()==1) {
                        // Only the rows of rsm reach the view, together with the same page number
                        // the caller passed in.
                        view.getFinds(findListEntity.getRsm().getRows(), page);

                }else{
                    if (!TextUtils.isEmpty(findListEntity.getErr()))
                        ToastUtil.show(findListEntity.getErr());
                }

            }
        }));
    }

}
