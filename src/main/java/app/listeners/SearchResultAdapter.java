/*
 * Binds each matching exam subject to a search row. The row shows the type name in parentheses
 * followed by the subject content, and SpanUtils highlights the current keyword while the type
 * prefix is coloured as well.
 */
package app.listeners;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.zalvetra.supervision.ytivitca.SearchActivity;

import app.login.SpanUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class SearchResultAdapter extends CommonAdapter<LstTExamSubjectsBeanX> {

    public final SearchActivity searchActivity;

    public SearchResultAdapter(SearchActivity searchActivity, Context context, int layoutId, List<LstTExamSubjectsBeanX> datas) {
        super(context, layoutId, datas);
        this.searchActivity = searchActivity;
    }

    @Override
    public void convert(ViewHolder holder, LstTExamSubjectsBeanX lstTExamSubjectsBeanX, int position) {

        String title = lstTExamSubjectsBeanX.getSbjContent().trim();
        String type = lstTExamSubjectsBeanX.getSbjTypeName().trim();
        type = "(" + type + ")";
        if (title != null) {
            // The highlight runs over the combined text, prefix included, using the activity's
            // current keyword.
            SpannableString spannableString = SpanUtils.highlight(searchActivity.getResources().getColor(R.color.tg_color1), type + title, SearchActivity.getKeyword(searchActivity));
            // Colours characters 0 up to the prefix length; for example the type "Choice" becomes
            // "(Choice)", length 8, so characters 0 to 7 take the colour.
            spannableString.setSpan(new ForegroundColorSpan(searchActivity.getResources().getColor(R.color.tg_color1)), 0, type.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) holder.getView(R.id.tv_search_item)).setText(spannableString);
        }


    }
}
