/*
 * Shows a user's profile header above a three-tab pager of follows, fans, and either questions or
 * answers. initView picks the uid from the arguments or else the logged-in user, creates the
 * presenter with it, rebuilds the tab list and adapter, and switches between the login prompt and
 * the profile block by login state, posting events on the RxBus. getUserInfo is the view callback
 * that fills the header from user data.
 */
package com.kevin.tailekang.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.R;
import com.kevin.tailekang.UserInfoManager;
import com.kevin.tailekang.adapter.MeFragmentPagerAdapter;
import com.kevin.tailekang.base.BaseFragment;
import com.kevin.tailekang.entity.MeTypeEntity;
import com.kevin.tailekang.entity.UserInfoEntity;
import com.kevin.tailekang.event.MainSettingEvent;
import com.kevin.tailekang.event.UserInfoEvent;
import com.kevin.tailekang.ui.activity.LetterDetailActivity;
import com.kevin.tailekang.ui.activity.LoginActivity;
import com.kevin.tailekang.ui.presenter.MeFragmentPresenter;
import com.kevin.tailekang.ui.view.IMeFragmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的界面，展示用户的关注和粉丝等等
 */

public class MeFragment extends BaseFragment implements IMeFragmentView {

    /**
     * Key for the uid in the arguments and in the extra sent to LetterDetailActivity.
     */
    private static final String UID = "uid";
    @BindView(R.id.go_login)
    TextView goLogin;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.signature)
    TextView signature;
    @BindView(R.id.attention_num)
    TextView attentionNum;
    @BindView(R.id.fans_num)
    TextView fansNum;
    @BindView(R.id.approve_num)
    TextView approveNum;
    @BindView(R.id.thanks_num)
    TextView thanksNum;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.layout_me)
    LinearLayout layoutMe;
    private long mUid;

    private MeFragmentPresenter presenter;
    private String type;
    /**
     * Tab descriptors for the pager; list order is tab order.
     */
    private List<MeTypeEntity> entities = new ArrayList<>();
    private MeFragmentPagerAdapter adapter;


    @OnClick(R.id.go_login)
    void goLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.letter)
    void goLetterDetail() {
        Intent intent = new Intent(getActivity(), LetterDetailActivity.class);
        // The letter screen gets the same uid this page shows.
        intent.putExtra(UID, mUid);
        getActivity().startActivity(intent);
    }

    /**
     * Builds a page for a given user; a fragment made without it has no arguments and shows the
     * logged-in user.
     */
    public static MeFragment newInstance(long uid) {
        MeFragment meFragment = new MeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(UID, uid);
        meFragment.setArguments(bundle);
        return meFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        if (getArguments() == null) {
            mUid = UserInfoManager.getUserId();
        } else {
            mUid = getArguments().getLong(UID);
        }
        presenter = new MeFragmentPresenter(this, mUid);

        // entities is a field that survives view recreation, so without the clear a second
        // initView would append another set and the pager would show six tabs instead of three.
        if (entities.size() > 0) {
            entities.clear();
        }

        // Every tab carries mUid, so all pages list data for the same user.
        entities.add(new MeTypeEntity(MePageFragment.TYPE_FOLLOWS, getString(R.string.me_attention), mUid));
        entities.add(new MeTypeEntity(MePageFragment.TYPE_FANS, getString(R.string.me_fans), mUid));

        // The third tab depends on the logged-in user's verified value, not on mUid. "enterprise"
        // gives TYPE_QUESTION; any other value, including null, gives TYPE_ANSWER.
        if ("enterprise".equals(UserInfoManager.getVerified())) {
            entities.add(new MeTypeEntity(MePageFragment.TYPE_QUESTION, getString(R.string.me_ask), mUid));
        }else {
            entities.add(new MeTypeEntity(MePageFragment.TYPE_ANSWER, getString(R.string.me_answer), mUid));
        }

        adapter = new MeFragmentPagerAdapter(getChildFragmentManager(), entities);
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
        // Fixed mode spreads the three tabs across the width.
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // Tabs are built whether or not the user is logged in; login state only picks the header
        // and the events.
        if (UserInfoManager.isLogin()) {
            goLogin.setVisibility(View.GONE);
            layoutMe.setVisibility(View.VISIBLE);
            // UserInfoEvent goes out only when logged in; MainSettingEvent is true here and false
            // otherwise, the same false that FindFragment and MoreFragment send.
            RxBus.INSTACE.send(new UserInfoEvent());
            RxBus.INSTACE.send(new MainSettingEvent(true));
        } else {
            goLogin.setVisibility(View.VISIBLE);
            layoutMe.setVisibility(View.GONE);
            RxBus.INSTACE.send(new MainSettingEvent(false));
        }
    }

    @Override
    public void getUserInfo(UserInfoEntity.UserInfoDataEntity entity) {
        // A null entity leaves the header unchanged.
        if (entity != null) {
            this.name.setText(entity.getUser_name());
            // Glide.with(this) ties the avatar load to this fragment's lifecycle.
            Glide.with(this).load(entity.getAvatar_file()).into(avatar);
            signature.setText(entity.getSignature());
            attentionNum.setText(String.valueOf(entity.getFriend_count()));
            fansNum.setText(String.valueOf(entity.getFans_count()));
            approveNum.setText(String.valueOf(entity.getAgree_count()));
            thanksNum.setText(String.valueOf(entity.getThanks_count()));
        }
    }
}
