package com.zalvetra.supervision.bean.result;

import java.util.List;

/**
 * A page of the papers the user has wrong questions or favourites in, each with their number.
 */
public class ErrorListBean extends BaseResult {
    public List<InfoBean> info;
    public int TotalCount;

    public static class InfoBean {
        public int PaperId;
        public String PaperTitle;
        public int DoNum;

        public int getPaperId() {
            return PaperId;
        }

        public String getPaperTitle() {
            return PaperTitle;
        }

        public int getDoNum() {
            return DoNum;
        }
    }
}
