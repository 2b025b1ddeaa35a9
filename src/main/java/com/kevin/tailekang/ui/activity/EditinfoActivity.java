/*
 * Lets the user change signature, job and avatar on one screen. initView starts two independent
 * requests, the profile and the job list, whose answers come back through getUserInfo and getJobs
 * in either order. Each answer calls selectJob, which only marks the spinner once both have
 * arrived. save sends the loaded profile back with the chosen job id and the typed signature. A
 * picked image is read, Base64-encoded and uploaded, and the returned preview replaces the shown
 * avatar.
 */
package com.kevin.tailekang.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kevin.tailekang.R;
import com.kevin.tailekang.UserInfoManager;
import com.kevin.tailekang.base.BaseActivity;
import com.kevin.tailekang.entity.AvatarEntity;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.JobEntity;
import com.kevin.tailekang.entity.UserInfoEntity;
import com.kevin.tailekang.ui.presenter.EditinfoActivityPresenter;
import com.kevin.tailekang.ui.view.IEditinfoActivityView;
import com.kevin.tailekang.utils.FileUtil;
import com.kevin.tailekang.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑资料：签名、职业和头像，其余资料按原值提交
 */
public class EditinfoActivity extends BaseActivity implements IEditinfoActivityView {

    /**
     * Request code that lets onActivityResult pick out the image picker's answer.
     */
    private static final int REQUEST_AVATAR = 1;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.signature_et)
    EditText signatureEt;
    @BindView(R.id.job_spinner)
    Spinner jobSpinner;

    private EditinfoActivityPresenter presenter;

    /**
     * The profile as loaded; the fields this screen does not edit are sent back unchanged.
     */
    private UserInfoEntity.UserInfoDataEntity userInfo;

    /**
     * Starts empty so save and selectJob work before the list arrives; getJobs replaces it whole,
     * and its order matches the spinner items.
     */
    private List<JobEntity.JobDataEntity> jobs = new ArrayList<>();

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    /**
     * Asks any app that returns image content; the answer comes back to onActivityResult under
     * REQUEST_AVATAR.
     */
    @OnClick(R.id.avatar)
    void pickAvatar() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_AVATAR);
    }

    @OnClick(R.id.save)
    void save() {
        // Nothing is saved before the profile has loaded, so no field goes back empty.
        if (userInfo != null) {
            // With no job list the spinner has no items, so the profile's current job id is kept;
            // otherwise the spinner position indexes jobs, e.g. position 2 sends the id of the
            // third job.
            long jobId = jobs.isEmpty() ? userInfo.getJob_id() : jobs.get(jobSpinner.getSelectedItemPosition()).getId();
            // The job id goes as text, e.g. 7 becomes "7".
            presenter.profileSetting(userInfo, String.valueOf(jobId), signatureEt.getText().toString());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_editinfo;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(R.string.title_editinfo);
        toolbarBack.setVisibility(View.VISIBLE);
        // The presenter must exist before the two requests below; they run at once and may answer
        // in any order.
        presenter = new EditinfoActivityPresenter(this);
        presenter.getUserInfo(UserInfoManager.getUserId());
        presenter.getJobs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or an answer without a URI is ignored.
        if (requestCode == REQUEST_AVATAR && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                byte[] picture = FileUtil.readBytes(this, data.getData());
                // NO_WRAP keeps the Base64 text on one line with no line breaks inside it.
                presenter.getAvatar(Base64.encodeToString(picture, Base64.NO_WRAP));
            } catch (IOException e) {
                // On a read failure the error is shown and nothing is uploaded.
                ToastUtil.show(e.toString());
            }
        }
    }

    @Override
    public void getUserInfo(UserInfoEntity.UserInfoDataEntity result) {
        // Stored first so save can run and selectJob can match the job id.
        userInfo = result;
        signatureEt.setText(result.getSignature());
        Glide.with(this).load(result.getAvatar_file()).into(avatar);
        // Marks the job now if the job list came first; otherwise getJobs does it when it arrives.
        selectJob();
    }

    @Override
    public void getJobs(List<JobEntity.JobDataEntity> result) {
        jobs = result;
        List<String> names = new ArrayList<>();
        for (JobEntity.JobDataEntity job : result) {
            names.add(job.getJob_name());
        }
        // Item positions follow the order of jobs, which save and selectJob rely on.
        jobSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        selectJob();
    }

    /**
     * Shows the user's job once both the profile and the job list have arrived.
     */
    private void selectJob() {
        if (userInfo != null) {
            for (int i = 0; i < jobs.size(); i++) {
                // With no match the spinner keeps its default item; if two entries share the id,
                // the later one wins because the loop does not stop.
                if (jobs.get(i).getId() == userInfo.getJob_id()) {
                    jobSpinner.setSelection(i);
                }
            }
        }
    }

    @Override
    public void profileSetting(BaseEntity entity) {
        ToastUtil.show(R.string.editinfo_success);
        // The screen closes only after the server accepted the save.
        finish();
    }

    @Override
    public void getAvatar(AvatarEntity.AvatarDataEntity result) {
        // Only the shown image changes, to the preview the server returned for the upload.
        Glide.with(this).load(result.getPreview()).into(avatar);
    }
}
