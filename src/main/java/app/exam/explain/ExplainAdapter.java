package app.exam.explain;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvetra.supervision.bean.result.TiKuJiXiBean;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;

import java.util.List;

import app.exam.core.adapter.analysis.ExplainListAdapter;

/**
 * ExplainListAdapter under the name a sub-question's analysis calls it by: the analysis's
 * explanations, read as the exam's (their fields are the same).
 */
public class ExplainAdapter extends ExplainListAdapter {

    public ExplainAdapter(List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean> list, String explain, Context context) {
        super(context, new Gson().fromJson(new Gson().toJson(list),
                new TypeToken<List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean>>() {
                }.getType()), explain);
    }
}
