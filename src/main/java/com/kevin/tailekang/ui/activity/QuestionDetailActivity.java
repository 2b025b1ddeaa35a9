/*
 * Shows one question and shares it to WeChat. initView reads the question id from the intent extra
 * ID and asks the presenter for it; getShareInfo fills the title and text views and stores the
 * data, which share needs. Sharing sends the question's content as the title and its detail as the
 * text. The three listener callbacks report success, failure or cancel as a toast.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.share.ShareCommonParams;
import cn.sharesdk.wechat.friends.Wechat;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity;
import com.kevin.tailekang.entity.ShareEntity;
import com.kevin.tailekang.ui.presenter.QuestionDetailPresenter;
import com.kevin.tailekang.ui.view.IQuestionDetailView;
import com.kevin.tailekang.utils.ThirdPartyUtil;
import com.kevin.tailekang.utils.ToastUtil;

import java.util.HashMap;

/**
 * 问题详情：按 id 加载问题，可分享到微信
 */
public class QuestionDetailActivity extends BaseActivity implements IQuestionDetailView, PlatformActionListener {

    /**
     * Intent extra key for the question id; SubmitFragment puts the new question's id under it.
     */
    public static final String ID = "id";

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    private QuestionDetailPresenter presenter;

    /**
     * The loaded question; nothing is shared before it arrives.
     */
    private ShareEntity.ShareDataEntity shareData;

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.share)
    void share() {
        // A tap before the question has loaded does nothing.
        if (shareData != null) {
            ShareCommonParams params = new ShareCommonParams(Wechat.NAME);
            params.setTitle(shareData.getQuestion_content());
            params.setText(shareData.getQuestion_detail());
            // This activity is the listener, so the outcome comes back to onComplete, onError or
            // onCancel.
            ThirdPartyUtil.share(this, Wechat.NAME, params, this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_question_detail;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(R.string.title_question_detail);
        toolbarBack.setVisibility(View.VISIBLE);
        presenter = new QuestionDetailPresenter(this);
        // Read as a long; with no extra the id asked for is 0.
        presenter.getShareInfo(getIntent().getLongExtra(ID, 0));
    }

    @Override
    public void getShareInfo(ShareEntity.ShareDataEntity data) {
        // Stored before the views are filled so share works from now on.
        shareData = data;
        title.setText(data.getQuestion_content());
        content.setText(data.getQuestion_detail());
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        ToastUtil.show(R.string.share_success);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ToastUtil.show(R.string.share_fail);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtil.show(R.string.share_cancel);
    }
}
