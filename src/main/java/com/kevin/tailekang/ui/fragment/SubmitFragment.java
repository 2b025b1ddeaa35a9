/*
 * Form for asking a question. initView sends a MainSettingEvent with false, starts a fresh
 * attachment key and creates the presenter. Picked images and videos are read into memory and
 * uploaded at once under the current key, and each upload adds its returned items to the count in
 * attachTv. submit checks the title and sends every field with the key; after a successful publish
 * the form is cleared, a new key starts and the question opens in QuestionDetailActivity.
 * getColumns fills the column spinner in the same order as columns.
 */
package com.kevin.tailekang.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseFragment;
import com.kevin.tailekang.entity.ColumnsListEntity;
import com.kevin.tailekang.entity.SubmitEntity;
import com.kevin.tailekang.entity.UploadImageEntity;
import com.kevin.tailekang.event.MainSettingEvent;
import com.kevin.tailekang.ui.activity.QuestionDetailActivity;
import com.kevin.tailekang.ui.presenter.SubmitFragmentPresenter;
import com.kevin.tailekang.ui.view.ISubmitFragmentView;
import com.kevin.tailekang.utils.FileUtil;
import com.kevin.tailekang.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 提问：标题、描述、栏目、话题、匿名，可附加图片或视频
 */
public class SubmitFragment extends BaseFragment implements ISubmitFragmentView {

    /**
     * Request codes that tell onActivityResult which kind of file was picked.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_VIDEO = 2;

    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.detail_et)
    EditText detailEt;
    @BindView(R.id.column_spinner)
    Spinner columnSpinner;
    @BindView(R.id.topics_et)
    EditText topicsEt;
    @BindView(R.id.anonymous_cb)
    CheckBox anonymousCb;
    @BindView(R.id.attach_tv)
    TextView attachTv;

    private SubmitFragmentPresenter presenter;

    /**
     * Empty until getColumns runs; its order matches the spinner items, so a spinner position
     * indexes it.
     */
    private List<ColumnsListEntity.ColumnsItemEntity> columns = new ArrayList<>();

    /**
     * The attachments of the question being written are uploaded under this key; a published
     * question gets a new one.
     */
    private String attachAccessKey;

    /**
     * Number of uploaded items for the current question, summed from upload answers.
     */
    private int attachCount;

    @OnClick(R.id.attach_image)
    void attachImage() {
        pick("image/*", REQUEST_IMAGE);
    }

    @OnClick(R.id.attach_video)
    void attachVideo() {
        pick("video/*", REQUEST_VIDEO);
    }

    @OnClick(R.id.submit)
    void submit() {
        String title = titleEt.getText().toString();
        // An empty title stops here with a message; every other field may be empty.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show(R.string.question_title_null);
        } else {
            // Without a column list the column id sent is 0; otherwise the selected position picks
            // the column, e.g. position 1 sends the type id of the second column.
            long columnId = columns.isEmpty() ? 0 : columns.get(columnSpinner.getSelectedItemPosition()).getType_id();
            // The anonymous box goes as 1 when checked and 0 when not.
            presenter.submit(title, detailEt.getText().toString(), attachAccessKey,
                    topicsEt.getText().toString(), columnId, anonymousCb.isChecked() ? 1 : 0);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_submit;
    }

    @Override
    protected void initView() {
        RxBus.INSTACE.send(new MainSettingEvent(false));
        newQuestion();
        presenter = new SubmitFragmentPresenter(this);
    }

    private void newQuestion() {
        // A 36-character random UUID loses its four dashes and becomes 32 hex characters; a new
        // key keeps this question's uploads apart from earlier ones.
        attachAccessKey = UUID.randomUUID().toString().replace("-", "");
        // The count and its label restart with each new key.
        attachCount = 0;
        attachTv.setText("");
    }

    private void pick(String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or an answer without a URI ends here.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        Map<String, RequestBody> params = new HashMap<>();
        try {
            String type = getActivity().getContentResolver().getType(uri);
            // The resolver's MIME type is used when known; with none the file goes as
            // application/octet-stream.
            RequestBody file = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type),
                    FileUtil.readBytes(getActivity(), uri));
            // The quotes in the key close the part name and add a filename taken from the URI's
            // last path segment when the key is written into a multipart Content-Disposition
            // header.
            params.put("file\"; filename=\"" + uri.getLastPathSegment(), file);
        } catch (IOException e) {
            // On a read error the message is shown and nothing is uploaded.
            ToastUtil.show(e.toString());
            return;
        }
        // Only REQUEST_IMAGE takes the image upload; every other code, here REQUEST_VIDEO, takes
        // the video one.
        if (requestCode == REQUEST_IMAGE) {
            presenter.upload("question", attachAccessKey, params);
        } else {
            presenter.uploadVideo("question", attachAccessKey, params);
        }
    }

    @Override
    public void getColumns(List<ColumnsListEntity.ColumnsItemEntity> entities) {
        columns = entities;
        List<String> titles = new ArrayList<>();
        for (ColumnsListEntity.ColumnsItemEntity entity : entities) {
            titles.add(entity.getTitle());
        }
        columnSpinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, titles));
    }

    @Override
    public void upload(List<UploadImageEntity.UploadImageDataEntity> entities) {
        // Counts add up across uploads, e.g. uploads returning 1 and then 2 items show 3.
        attachCount += entities.size();
        attachTv.setText(getString(R.string.submit_attached, attachCount));
    }

    @Override
    public void getSubmit(SubmitEntity.SubmitDataEntity entity) {
        // The form is reset before the question opens, so coming back shows an empty form with a
        // new key; the column choice is kept.
        titleEt.setText("");
        detailEt.setText("");
        topicsEt.setText("");
        anonymousCb.setChecked(false);
        newQuestion();
        Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
        // The new question's id goes under QuestionDetailActivity.ID, from which that screen loads
        // it.
        intent.putExtra(QuestionDetailActivity.ID, entity.getQuestion_id());
        startActivity(intent);
    }
}
