package com.zalvetra.supervision.bean.request;

import app.login.AppPreferences;

/**
 * A feedback from the user: on what (sourceType and the id and title of the class, lesson or
 * live), of which kind, and what it says.
 */
public class FeedbackRequest {
    public final int UserId = AppPreferences.getUserID();
    public final int SourceType;
    public final int SourceId;
    public final String Title;
    public final int Type;
    public final String Content;

    public FeedbackRequest(int sourceType, int id, String title, int type, String content) {
        this.SourceType = sourceType;
        this.SourceId = id;
        this.Title = title;
        this.Type = type;
        this.Content = content;
    }
}
