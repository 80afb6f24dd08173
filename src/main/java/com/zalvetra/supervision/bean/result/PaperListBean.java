package com.zalvetra.supervision.bean.result;

import java.util.List;

/**
 * A page of the papers of one kind for an exam, each with the user's state of it.
 */
public class PaperListBean extends BaseResult {
    public List<InfoBean> info;
    public int TotalCount;

    public List<InfoBean> getInfo() {
        return info;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public static class InfoBean {
        public int PaperId;
        public String PaperTitle;
        /** 0 not begun, 1 begun, 2 all answered, 3 handed in. */
        public int BtnStatus;
        /** Difficulty, in stars. */
        public float Degree;

        public int getPaperId() {
            return PaperId;
        }

        public String getPaperTitle() {
            return PaperTitle;
        }

        public int getBtnStatus() {
            return BtnStatus;
        }

        public float getDegree() {
            return Degree;
        }
    }
}
