package com.zalvetra.supervision.bean.result;

import java.util.List;

/**
 * A page of the user's notes, with the count of all of them.
 */
public class NotesListResult extends BaseResult {
    public List<InfoBean> info;
    public int TotalCount;

    public List<InfoBean> getInfo() {
        return info;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public static class InfoBean {
        public String SbjId;
        public String SbjContent;
        public String NoteContent;
        /** The note's first picture, or empty. */
        public String ImgUrl;

        public String getSbjId() {
            return SbjId;
        }

        public String getSbjContent() {
            return SbjContent;
        }

        public String getNoteContent() {
            return NoteContent;
        }

        public String getImgUrl() {
            return ImgUrl;
        }
    }
}
