/*
 * Wraps one note in the common envelope; its question reuses the paper question type, so a note
 * detail has every question field plus the note's own text and pictures.
 */
package com.zalvetra.supervision.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * A note with its question.
 */
public class NoteDetailsBean extends BaseResult {
    public InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Serializable, as is the question type it extends, so the whole note can pass through Java
     * serialization.
     */
    public static class InfoBean implements Serializable {
        public List<LstTExamSubjectsBean> lstTExamSubjects;

        public List<LstTExamSubjectsBean> getLstTExamSubjects() {
            return lstTExamSubjects;
        }

        /** The question, with the note's text and its pictures' addresses, comma-separated. */
        public static class LstTExamSubjectsBean extends TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX {
            public String NoteContent;
            public String ImgUrl;

            public String getNoteContent() {
                return NoteContent;
            }

            public String getImgUrl() {
                return ImgUrl;
            }
        }
    }
}
