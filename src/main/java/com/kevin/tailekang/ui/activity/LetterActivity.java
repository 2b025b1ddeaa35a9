/*
 * Lets the user pick one of two inbox_recv settings, ALL or ATTENTION, shown as two check boxes
 * that behave as a radio pair. A tap updates both boxes at once and sends the choice through
 * SettingCommonPresenter under the INBOX_RECV key. getSetting, called with loaded settings, sets
 * the boxes from the stored value. The presenter is created in initView, and both click handlers
 * depend on it.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.NoticeEntity;
import com.kevin.tailekang.entity.SettingEntity;
import com.kevin.tailekang.ui.presenter.SettingCommonPresenter;
import com.kevin.tailekang.ui.view.ISettingCommonView;

import java.util.List;

public class LetterActivity extends BaseActivity implements ISettingCommonView {

    /**
     * This is the key passed to submitSetting for both choices.
     */
    public static final String INBOX_RECV = "inbox_recv";
    /**
     * ALL and ATTENTION are the values sent and compared. getSetting treats any value other than
     * ALL as ATTENTION.
     */
    public static final int ALL = 0;
    public static final int ATTENTION = 1;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.choose_all)
    CheckBox chooseAll;
    @BindView(R.id.choose_attention)
    CheckBox chooseAttention;

    private SettingCommonPresenter presenter;

    /**
     * Holds the last loaded inbox_recv value. It defaults to 0, which equals ALL.
     */
    private int type = 0;

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.choose_all)
    void chooseAll() {
        // The boxes are set by hand before the submit, so they never show both or neither. A
        // failed submit reloads the settings, which puts the stored choice back.
        chooseAll.setChecked(true);
        chooseAttention.setChecked(false);

        presenter.submitSetting(INBOX_RECV, 0, ALL);
    }

    @OnClick(R.id.choose_attention)
    void chooseAttention() {
        chooseAll.setChecked(false);
        chooseAttention.setChecked(true);

        // The same call as in chooseAll, with only the last argument changed to ATTENTION.
        presenter.submitSetting(INBOX_RECV, 0, ATTENTION);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_letter;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(R.string.title_letter);
        toolbarBack.setVisibility(View.VISIBLE);

        // The presenter must exist before either box is tapped, because both click handlers call
        // it.
        presenter = new SettingCommonPresenter(this);
    }

    /**
     * The result of a submit is ignored here; the boxes were already changed in the click handler.
     */
    @Override
    public void getSettingResult(BaseEntity entity) {

    }

    @Override
    public void getSetting(SettingEntity.SettingDataEntity dataEntity) {
        type = dataEntity.getInbox_recv();

        // Example: inbox_recv 1 takes the else branch and checks only chooseAttention. Any other
        // non-zero value, such as 2, lands there too.
        if (type == ALL) {
            chooseAll.setChecked(true);
            chooseAttention.setChecked(false);
        } else {
            chooseAll.setChecked(false);
            chooseAttention.setChecked(true);
        }
    }

    /**
     * Notices are part of the shared view interface but are not shown on this screen.
     */
    @Override
    public void getNotices(List<NoticeEntity.NoticeDataEntity> noticeDataEntities) {

    }
}
