package com.zalvetra.supervision.bean.result;

import java.util.List;

/**
 * A page of the questions found, with the count of all of them.
 */
public class SearchResultBean extends BaseResult {
    public List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> info;
    public int TotalCount;

    public List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> getInfo() {
        return info;
    }

    public int getTotalCount() {
        return TotalCount;
    }
}
