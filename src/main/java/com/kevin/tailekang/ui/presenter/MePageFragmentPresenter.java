/*
 * Backs a profile page with three requests through MePageFragmentModel: the follow list, a follow
 * or unfollow toggle, and the user's activity feed. List results go to the view with a page
 * number. The toggle instead announces its outcome by sending a FansEvent on the RxBus carrying
 * the type from the reply. The constructor also ties the toggle to the bus, so a FansActionEvent
 * from elsewhere calls followPeople. Errors from all three streams are shown as toasts with the
 * exception text rather than logged.
 */
package com.kevin.tailekang.ui.presenter;

import android.text.TextUtils;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.ActionEntity;
import com.kevin.tailekang.entity.AttentionEntity;
import com.kevin.tailekang.entity.FollowListEntity;
import com.kevin.tailekang.event.FansActionEvent;
import com.kevin.tailekang.event.FansEvent;
import com.kevin.tailekang.ui.model.MePageFragmentModel;
import com.kevin.tailekang.ui.view.IMePageFragmentView;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MePageFragmentPresenter extends BasePresenter<IMePageFragmentView> {
    private IMePageFragmentView view;
    private MePageFragmentModel model =new MePageFragmentModel(this);

    /**
     * Both counters start at 1. getFollows sends page to the model, and getUserActions sends
     * action_page.
     */
    private int page=1,action_page=1;//分页
    /**
     * Static, so it outlives any one instance. The constructor reads it to cancel the listener
     * left by the previous presenter before storing its own.
     */
    private static Subscription fansActionSubscription;
    public MePageFragmentPresenter(IMePageFragmentView view) {
        super(view);
        this.view=view;

        // A FansActionEvent sent from anywhere on the bus triggers followPeople for that event's
        // uid, on the main thread. Only the newest presenter listens, so one tap follows once.
        if (fansActionSubscription != null) {
            fansActionSubscription.unsubscribe();
        }
        fansActionSubscription = RxBus.INSTACE.toObserverable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        if (o instanceof FansActionEvent){
                            // The instanceof check above guarantees this cast succeeds. The uid
                            // comes from the event, not from this presenter.
                            FansActionEvent event= (FansActionEvent) o;
                            followPeople(event.getUid());

                        }
                    });


    }

    //关注列表
    public void getFollows(long uid,String type){
        // Sends whatever the page field holds at call time; uid and type pass through unchanged.
        addSubscribe(model.getFollows(uid,type,page).subscribe(new Subscriber<FollowListEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The raw exception text is what the user sees here.
                ToastUtil.show(e.toString());
            }

            @Override
            public void onNext(FollowListEntity followListEntity) {
                if (followListEntity!=null&&followListEntity.getRsm()!=null&&followListEntity.getErrno()==1) {
                    // The view receives only the rows plus the page value used for the request.
                    view.getFollows(followListEntity.getRsm().getRows(), page);
                }else{
                    if (!TextUtils.isEmpty(followListEntity.getErr()))
                        ToastUtil.show(followListEntity.getErr());
                }
            }
        }));
    }



    //关注添加或删除
    public void followPeople(long uid){
        // Nothing reaches the view directly. On success a FansEvent carrying rsm's type goes on
        // the bus, so any listener can update itself from it.
        addSubscribe(model.followPeople(uid).subscribe(new Subscriber<AttentionEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(e.toString());
            }

            @Override
            public void onNext(AttentionEntity attentionEntity) {
                if (attentionEntity!=null&&attentionEntity.getRsm()!=null&&attentionEntity.getErrno()==1) {
                    RxBus.INSTACE.send(new FansEvent(attentionEntity.getRsm().getType()));
                }else{
                    // A failed toggle sends no FansEvent, so bus listeners keep their current
                    // state.
                    if (!TextUtils.isEmpty(attentionEntity.getErr()))
                        ToastUtil.show(attentionEntity.getErr());
                }
            }
        }));
    }

    //个人动态
    public void getUserActions(long uid,String action){
        // action must be a decimal integer string, for example "3" becomes 3. Anything else,
        // including null, makes Integer.parseInt throw NumberFormatException before any request is
        // built.
        addSubscribe(model.getUserActions(uid,Integer.parseInt(action),action_page).subscribe(new Subscriber<ActionEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(e.toString());
            }

            @Override
            public void onNext(ActionEntity actionEntity) {
                // The same three-part success test as the follow list: a non-null reply, a
                // non-null rsm, and errno 1.
                if (actionEntity!=null&&actionEntity.getRsm()!=null&&actionEntity.getErrno()==1) {
                    view.getUserActions(actionEntity.getRsm().getRows(),page);
                }else{
                    if (!TextUtils.isEmpty(actionEntity.getErr()))
                        ToastUtil.show(actionEntity.getErr());
                }
            }
        }));
    }
}
