/*
 * Binds a question result from search to a row that shows the result name and the answer count. A
 * tap opens QuestionDetailActivity with the search id passed under "id".
 */
package com.kevin.tailekang.viewholder;

import android.content.Intent;
import android.view.View;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.SearchListEntity;
import com.kevin.tailekang.ui.activity.QuestionDetailActivity;
import com.steve.creact.annotation.DataBean;
import com.steve.creact.library.viewholder.BaseRecyclerViewHolder;

@DataBean(beanName = "SearchQuestionItemBean", data = SearchListEntity.SearchItemEntity.class)
public class SearchQuestionListViewHolder extends BaseRecyclerViewHolder<SearchListEntity.SearchItemEntity> {
    public static final int LAYOUT_ID = R.layout.item_search_question_list;

    public SearchQuestionListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SearchListEntity.SearchItemEntity data) {
        // getDetail must hold a QuestionDetailBean for rows bound here, and any other detail type
        // makes this cast throw ClassCastException.
        SearchListEntity.QuestionDetailBean bean = (SearchListEntity.QuestionDetailBean) data.getDetail();
        setText(R.id.title, data.getName());
        // An answer count of 3 shows as "3个回答".
        setText(R.id.answer_count, bean.getAnswer_count() + "个回答");
        setOnClickListener(R.id.item_search_question_layout, (v) -> {
            Intent i = new Intent(getContext(), QuestionDetailActivity.class);
            i.putExtra("id", data.getSearch_id());
            getContext().startActivity(i);

        });
    }
}
