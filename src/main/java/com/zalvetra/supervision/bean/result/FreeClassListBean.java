/*
 * Wraps the server's free-class list in the common envelope; each entry carries a class's id,
 * name, learn count, picture and display type, read through plain getters.
 */
package com.zalvetra.supervision.bean.result;

import java.util.List;

/**
 * The free classes of an exam, shown on the home tab.
 */
public class FreeClassListBean extends BaseResult {
    public List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * The getters only read fields, so the list keeps the server's order and values.
     */
    public static class InfoBean {
        public int ClassId;
        public String ClassName;
        public int LearnCount;
        public String ClassImg;
        public int ClassShowType;

        public int getClassId() {
            return ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public int getLearnCount() {
            return LearnCount;
        }

        public String getClassImg() {
            return ClassImg;
        }

        public int getClassShowType() {
            return ClassShowType;
        }
    }
}
