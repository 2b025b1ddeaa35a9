/*
 * Backs a posting screen. It loads the column list when created, uploads image or video
 * attachments, and submits the post with its title, content, attachment key, topic name, column
 * and anonymity flag. Every response is checked the same way: the entity and its rsm must be
 * non-null and errno must be 1, and then rsm goes to the matching view callback; otherwise the err
 * text is toasted if non-empty. The presenter's one ProgressDialog is shared between upload() and
 * submit(): upload() opens it, and on success it is left for submit() to close. Video uploads
 * report through the same view.upload callback but never touch the dialog.
 */
package com.kevin.tailekang.ui.presenter;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;

import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.ColumnsListEntity;
import com.kevin.tailekang.entity.SubmitEntity;
import com.kevin.tailekang.entity.UploadImageEntity;
import com.kevin.tailekang.ui.model.SubmitFragmentModel;
import com.kevin.tailekang.ui.view.ISubmitFragmentView;
import com.kevin.tailekang.utils.TimberUtil;
import com.kevin.tailekang.utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscriber;

public class SubmitFragmentPresenter extends BasePresenter<ISubmitFragmentView>{
    private ISubmitFragmentView view;

    /**
     * Created before the constructor body runs, so the model exists when getColumns() is called
     * from the constructor.
     */
    private SubmitFragmentModel model = new SubmitFragmentModel(this);

    /**
     * There is one dialog per presenter. upload() shows it and does not close it on success. It
     * stays up until a later submit() completes or fails, or until the upload itself fails or is
     * refused.
     */
    private ProgressDialog dialog;

    public SubmitFragmentPresenter(ISubmitFragmentView view) {
        super(view);
        this.view = view;
        // getContext() is inherited from the base presenter. The dialog is built once here and
        // reused by every later upload and submit.
        dialog = new ProgressDialog(getContext());
        // The column list is requested at construction, so the view can offer columns before the
        // user submits.
        getColumns();
    }

    /**
     * On success the view gets the rsm body through view.getSubmit. The dialog is dismissed in
     * both terminal callbacks, onCompleted and onError, so whichever ends the stream closes it.
     */
    public void submit(String title,String content,String attach_access_key,String topic_name,long column_id,int is_anonymous){

        addSubscribe(model.submit(title,content,attach_access_key,topic_name,column_id,is_anonymous)
                .subscribe(new Subscriber<SubmitEntity>() {
                    @Override
                    public void onCompleted() {
                        // The isShowing check lets submit run without an earlier upload. If no
                        // upload opened the dialog, there is nothing to dismiss.
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                        // Network failures here go to TimberUtil rather than a toast, unlike
                        // upload errors.
                        TimberUtil.show(e.toString());
                    }

                    @Override
                    public void onNext(SubmitEntity submitEntity) {
                        if (submitEntity!=null&&submitEntity.getRsm()!=null&&submitEntity.getErrno()==1){
                            view.getSubmit(submitEntity.getRsm());
                        }else {
                            if (!TextUtils.isEmpty(submitEntity.getErr())){
                                ToastUtil.show(submitEntity.getErr());
                            }
                        }
                    }
                }));
    }

    /**
     * Delivers the rsm body to view.getColumns. A network failure is passed only to TimberUtil.
     */
    public void getColumns(){
        addSubscribe(model.getColumns()
                .subscribe(new Subscriber<ColumnsListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        TimberUtil.show(e.toString());
                    }

                    @Override
                    public void onNext(ColumnsListEntity columnsListEntity) {
                        if (columnsListEntity!=null&&columnsListEntity.getRsm()!=null&&columnsListEntity.getErrno()==1){
                            view.getColumns(columnsListEntity.getRsm());
                        }else {
                            if (!TextUtils.isEmpty(columnsListEntity.getErr())){
                                ToastUtil.show(columnsListEntity.getErr());
                            }
                        }
                    }
                }));
    }

    /**
     * Sends the attachment parts in maps together with id and attach_access_key. A successful rsm
     * goes to view.upload.
     */
    public void upload(String id,String attach_access_key,Map<String,RequestBody> maps){
        // Shown before subscribing so it stays visible for the whole request. A successful upload
        // leaves it up for the submit; a failed or refused one dismisses it.
        dialog.show();
        addSubscribe(model.upload(id,attach_access_key,maps)
                .subscribe(new Subscriber<UploadImageEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("hehe",e.toString());
                        ToastUtil.show(e.toString());
                        // A network failure closes the dialog here, because no submit will follow
                        // to close it.
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(UploadImageEntity uploadImageEntity) {
                        if (uploadImageEntity!=null&&uploadImageEntity.getRsm()!=null&&uploadImageEntity.getErrno()==1){
                            view.upload(uploadImageEntity.getRsm());
                        }else {
                            if (!TextUtils.isEmpty(uploadImageEntity.getErr())){
                                ToastUtil.show(uploadImageEntity.getErr());
                            }
                            // A refused upload must close the dialog itself, because onCompleted
                            // does nothing. Without this step the dialog would stay up with
                            // nothing left to dismiss it.
                            if (dialog.isShowing()){
                                dialog.dismiss();
                            }
                        }
                    }
                }));
    }

    /**
     * Same request and result handling as upload(), through model.uploadVideo, but no dialog is
     * shown or dismissed. Progress for a video upload is therefore not displayed by this
     * presenter.
     */
    public void uploadVideo(String id,String attach_access_key,Map<String,RequestBody> maps){
        addSubscribe(model.uploadVideo(id,attach_access_key,maps)
                .subscribe(new Subscriber<UploadImageEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("hehe",e.toString());
                        ToastUtil.show(e.toString());
                    }

                    @Override
                    public void onNext(UploadImageEntity uploadImageEntity) {
                        if (uploadImageEntity!=null&&uploadImageEntity.getRsm()!=null&&uploadImageEntity.getErrno()==1){
                            view.upload(uploadImageEntity.getRsm());
                        }else {
                            if (!TextUtils.isEmpty(uploadImageEntity.getErr())){
                                ToastUtil.show(uploadImageEntity.getErr());
                            }
                        }
                    }
                }));
    }
}
