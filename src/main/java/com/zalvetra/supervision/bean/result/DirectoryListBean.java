/*
 * Carries the server's directory list as a tree built from one node type, so entries and
 * sub-entries share the same fields and a selection flag that the screen can toggle.
 */
package com.zalvetra.supervision.bean.result;

import java.util.List;

/**
 * The exam directories: top-level entries, each with its sub-directories.
 */
public class DirectoryListBean extends BaseResult {
    public List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        public int DirectoryID;
        public String DirectoryName;
        public List<InfoBean> sub;
        public boolean isSelecd;

        public int getDirectoryID() {
            return DirectoryID;
        }

        public String getDirectoryName() {
            return DirectoryName;
        }

        public List<InfoBean> getSub() {
            return sub;
        }

        public boolean isSelecd() {
            return isSelecd;
        }

        /**
         * Flips the selection: a false flag becomes true, and a second call brings it back.
         */
        public void changeSelect() {
            isSelecd = !isSelecd;
        }
    }
}
