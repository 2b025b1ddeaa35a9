/*
 * Topic detail screen. initView reads the topic id from the launching intent, asks a presenter for
 * the topic's details and its answers, and subscribes to RxBus for attention changes. The
 * ITopicDetailActivityModelView callbacks take the results: getTopicDetail fills the header and
 * sets the attention button's look from has_focus, and getTopicAnswers rebuilds the answer list.
 * The attention button sends the same topic id to the presenter, and its look also follows
 * TopicAttentionEvent posts.
 */
package com.kevin.tailekang.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity;
import com.kevin.tailekang.entity.TopicAnswerEntity;
import com.kevin.tailekang.entity.TopicDetailEntity;
import com.kevin.tailekang.event.TopicAttentionEvent;
import com.kevin.tailekang.ui.presenter.TopicDetailActivityModelPresenter;
import com.kevin.tailekang.ui.view.ITopicDetailActivityModelView;
import com.kevin.tailekang.utils.AdapterUtil;
import com.kevin.tailekang.viewholder.databean.TopicAnswerItemBean;
import com.steve.creact.library.adapter.CommonRecyclerAdapter;
import com.steve.creact.library.display.DisplayBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class TopicDetailActivity extends BaseActivity implements ITopicDetailActivityModelView {

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.attention)
    void attention() {
        // The null check covers a click arriving before initView has created the presenter.
        if (null != presenter) {
            presenter.attentionTopic(topic_id);
        }
    }

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.attention)
    TextView attention;

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Intent extra key under which the caller passes the topic id as a long.
     */
    public static final String TOPIC_ID = "topic_id";
    private TopicDetailActivityModelPresenter presenter;
    /**
     * Stays 0 when the intent lacks the TOPIC_ID extra; this value goes unchanged to every
     * presenter call.
     */
    private long topic_id;

    /**
     * Backing list for the adapter; it is cleared and refilled on each getTopicAnswers call rather
     * than replaced.
     */
    private List<DisplayBean> displayBeans = new ArrayList<>();
    private CommonRecyclerAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(R.string.title_topic_detail);
        toolbarBack.setVisibility(View.VISIBLE);
        if (null != getIntent()) {
            topic_id = getIntent().getLongExtra(TOPIC_ID, 0);
        }

        presenter = new TopicDetailActivityModelPresenter(this);
        // Both requests use the same topic_id, one for the header and one for the answer list.
        presenter.getTopicDetail(topic_id);
        presenter.getTopicAnswers(topic_id);

        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecyclerAdapter();
        // observeOn moves event handling to the main thread, since the handler changes the
        // attention view; events of any other type are ignored.
        RxBus.INSTACE.toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof TopicAttentionEvent) {
                        final TopicAttentionEvent topicAttentionEvent = (TopicAttentionEvent) o;
                        // Example: an event with type "add" gives the gray bg_corner_808080
                        // background and disattention text; any other type restores the green
                        // bg_corner_58b957 background and attention text.
                        if (topicAttentionEvent.getType().equals("add")) {
                            attention.setBackgroundResource(R.drawable.bg_corner_808080);
                            attention.setText(getContext().getString(R.string.disattention));
                        } else {
                            attention.setBackgroundResource(R.drawable.bg_corner_58b957);
                            attention.setText(getContext().getString(R.string.attention));
                        }
                    }
                });
    }

    @Override
    public void getTopicDetail(TopicDetailEntity.TopicDetailDataEntity entity) {
        Glide.with(getContext())
                .load(entity.getTopic_pic())
                .into(img);
        title.setText(entity.getTopic_title());
        description.setText(entity.getTopic_description());
        // has_focus 0 shows the green button with attention text; any other value, such as 1,
        // shows the gray button with disattention text, matching the "add" branch of the RxBus
        // handler.
        if (entity.getHas_focus() == 0) {
            attention.setBackgroundResource(R.drawable.bg_corner_58b957);
            attention.setText(getContext().getString(R.string.attention));
        } else {
            attention.setBackgroundResource(R.drawable.bg_corner_808080);
            attention.setText(getContext().getString(R.string.disattention));
        }
    }


    @Override
    public void getTopicAnswers(List<TopicAnswerEntity.TopicAnswerItemEntity> entities) {
        // A null list leaves the current rows untouched; an empty list still clears them and loads
        // an empty adapter.
        if (null != entities) {
            if (null != adapter) {
                // Both the local list and the adapter's data are cleared so a second response
                // replaces the rows instead of appending to them.
                displayBeans.clear();
                AdapterUtil.clear(adapter);
            }
            if (entities.size() > 0) {
                for (int i = 0; i < entities.size(); i++) {
                    // Each answer entity is wrapped in a TopicAnswerItemBean, the DisplayBean form
                    // that CommonRecyclerAdapter shows.
                    displayBeans.add(new TopicAnswerItemBean(entities.get(i)));
                }
            }
            adapter.loadData(displayBeans);
            // The adapter is set on the list here, after its data is loaded, so the list has no
            // adapter until the first non-null response.
            list.setAdapter(adapter);
        }
    }
}
