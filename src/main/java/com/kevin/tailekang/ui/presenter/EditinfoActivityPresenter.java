/*
 * Runs the profile editor's four requests and passes usable answers to the view. Each method
 * subscribes to the model's Observable and registers the subscription through addSubscribe. An
 * answer counts only when it is non-null, its errno is 1 and, except for the save, its rsm is
 * non-null; any other answer shows its err text when that is not empty. Failures to load the
 * profile or job list only go to the log through TimberUtil, while save and avatar failures show
 * as a toast.
 */
package com.kevin.tailekang.ui.presenter;

import android.text.TextUtils;

import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.AvatarEntity;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.JobEntity;
import com.kevin.tailekang.entity.UserInfoEntity;
import com.kevin.tailekang.ui.model.EditinfoActivityModel;
import com.kevin.tailekang.ui.view.IEditinfoActivityView;
import com.kevin.tailekang.utils.TimberUtil;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;

/**
 * Presenter for the profile editor: loads the profile and the job list, saves the profile and
 * uploads a new avatar.
 */
public class EditinfoActivityPresenter extends BasePresenter<IEditinfoActivityView> {

    /**
     * The same view handed to the base class, kept here for the callbacks.
     */
    private IEditinfoActivityView view;

    /**
     * Built during construction with this presenter, before the constructor body sets the view.
     */
    private EditinfoActivityModel model = new EditinfoActivityModel(this);

    public EditinfoActivityPresenter(IEditinfoActivityView view) {
        super(view);
        this.view = view;
    }

    public void getUserInfo(long uid) {
        addSubscribe(model.getUserInfo(uid).subscribe(new Subscriber<UserInfoEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                TimberUtil.show(e.toString());
            }

            @Override
            public void onNext(UserInfoEntity userInfoEntity) {
                // errno 1 with an rsm passes the profile to the view; any other errno shows a
                // non-empty err, and an empty err shows nothing.
                if (userInfoEntity != null && userInfoEntity.getRsm() != null && userInfoEntity.getErrno() == 1) {
                    view.getUserInfo(userInfoEntity.getRsm());
                } else {
                    if (!TextUtils.isEmpty(userInfoEntity.getErr()))
                        ToastUtil.show(userInfoEntity.getErr());
                }
            }
        }));
    }

    public void getJobs() {
        addSubscribe(model.getJobs().subscribe(new Subscriber<JobEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                TimberUtil.show(e.toString());
            }

            @Override
            public void onNext(JobEntity jobEntity) {
                // Same rule as for the profile; the job list itself goes to the view.
                if (jobEntity != null && jobEntity.getRsm() != null && jobEntity.getErrno() == 1) {
                    view.getJobs(jobEntity.getRsm());
                } else {
                    if (!TextUtils.isEmpty(jobEntity.getErr()))
                        ToastUtil.show(jobEntity.getErr());
                }
            }
        }));
    }

    public void profileSetting(UserInfoEntity.UserInfoDataEntity info, String job_id, String signature) {
        addSubscribe(model.profileSetting(info, job_id, signature).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed save is shown to the user, and the screen stays open for another try.
                ToastUtil.show(e.toString());
            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                // The save answer carries no rsm, so only errno is checked.
                if (baseEntity != null && baseEntity.getErrno() == 1) {
                    view.profileSetting(baseEntity);
                } else {
                    if (!TextUtils.isEmpty(baseEntity.getErr()))
                        ToastUtil.show(baseEntity.getErr());
                }
            }
        }));
    }

    public void getAvatar(String user_avatar) {
        addSubscribe(model.getAvatar(user_avatar).subscribe(new Subscriber<AvatarEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed upload is shown and the old avatar stays on screen.
                ToastUtil.show(e.toString());
            }

            @Override
            public void onNext(AvatarEntity avatarEntity) {
                if (avatarEntity != null && avatarEntity.getRsm() != null && avatarEntity.getErrno() == 1) {
                    // rsm holds the uploaded image's data, whose preview the view displays.
                    view.getAvatar(avatarEntity.getRsm());
                } else {
                    if (!TextUtils.isEmpty(avatarEntity.getErr()))
                        ToastUtil.show(avatarEntity.getErr());
                }
            }
        }));
    }
}
