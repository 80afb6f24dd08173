/*
 * Declares the server's endpoints for Retrofit. Each method names a path relative to ApiClient's
 * base URL, and its parameters become form fields, query parameters or a JSON body. Results arrive
 * as RxJava Observables whose bodies Gson maps onto the result beans. With the RxJava adapter the
 * call is made when an Observable is subscribed, and each new subscription makes it again. Key
 * names are sent exactly as written, and their case differs between endpoints, such as UserId and
 * userId.
 */
package app.core.common.net;

import com.zalvetra.supervision.bean.request.FeedbackRequest;
import com.zalvetra.supervision.bean.request.MobileRequest;
import com.zalvetra.supervision.bean.result.BaseResult;
import com.zalvetra.supervision.bean.result.DirectoryListBean;
import com.zalvetra.supervision.bean.result.FreeClassListBean;
import com.zalvetra.supervision.bean.result.LearnRecordSigle;
import com.zalvetra.supervision.bean.result.LessonListBean;
import com.zalvetra.supervision.bean.result.LiveClassResult;
import com.zalvetra.supervision.bean.result.MessageBean;
import com.zalvetra.supervision.bean.result.NoteDetailsBean;
import com.zalvetra.supervision.bean.result.NotesListResult;
import com.zalvetra.supervision.bean.result.PaperListBean;
import com.zalvetra.supervision.bean.result.TGSMSCode;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.bean.result.TiKuResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import com.zalvetra.supervision.bean.result.ErrorListBean;
import com.zalvetra.supervision.bean.result.SearchResultBean;
import com.zalvetra.supervision.bean.result.StudyRecordListBean;
import com.zalvetra.supervision.bean.result.TestReportBean;
import com.zalvetra.supervision.bean.result.TiKuJiXiBean;

/**
 * The server's endpoints. Each answers in the envelope of BaseResult.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("user/login")
    Observable<TGSMSCode> login(@Field("phone") String phone, @Field("password") String password);

    /** type: "register", "reset" or "login"; the server says whether the phone fits. */
    @FormUrlEncoded
    @POST("user/sendCode")
    Observable<BaseResult> sendCode(@Field("phone") String phone, @Field("type") String type);

    /**
     * Checks a code that sendCode sent to the same phone; SmsCodePresenter ignores the answer's
     * content and only reports that it arrived.
     */
    @FormUrlEncoded
    @POST("user/checkCode")
    Observable<BaseResult> checkCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * Logs in with an SMS code instead of a password and answers with the same TGSMSCode as login.
     */
    @FormUrlEncoded
    @POST("user/smsLogin")
    Observable<TGSMSCode> smsLogin(@Field("phone") String phone, @Field("code") String code);

    /**
     * Creates an account; deviceNo and channel are passed through exactly as PasswordPresenter
     * gives them.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<TGSMSCode> register(@Field("phone") String phone, @Field("password") String password,
                                   @Field("deviceNo") String deviceNo, @Field("channel") String channel);

    /**
     * Sets a new password; both copies are sent as typed, and nothing here compares them.
     */
    @FormUrlEncoded
    @POST("user/resetPassword")
    Observable<TGSMSCode> resetPassword(@Field("phone") String phone, @Field("password") String password,
                                        @Field("password2") String password2);

    /** The exams: each top-level directory with its sub-directories. */
    @GET("exam/directories")
    Observable<DirectoryListBean> getDirectories();

    /**
     * Returns the free classes of an exam directory, for the home screen.
     */
    @GET("home/freeClasses")
    Observable<FreeClassListBean> getFreeClasses(@Query("directoryId") int directoryId);

    @POST("feedback/submit")
    Observable<BaseResult> submitFeedback(@Body FeedbackRequest request);

    /**
     * The keys here are capitalised, UserId and NickName, unlike those of the exam endpoints.
     */
    @FormUrlEncoded
    @POST("user/modifyNickName")
    Observable<BaseResult> modifyNickName(@Field("UserId") int userId, @Field("NickName") String nickName);

    /** Removes the user's account: the phone can no longer log in. */
    @FormUrlEncoded
    @POST("user/closeAccount")
    Observable<BaseResult> closeAccount(@Field("UserId") int userId);

    /**
     * Returns messages a page at a time; pageIndex and pageSize pass through as given.
     */
    @GET("message/list")
    Observable<MessageBean> getMessages(@Query("UserId") int userId, @Query("pageIndex") int pageIndex,
                                        @Query("pageSize") int pageSize);

    /**
     * Returns the lessons of one free class, by class id.
     */
    @GET("freeClass/lessons")
    Observable<LessonListBean> getClassLessons(@Query("classId") int classId);

    /**
     * Reads where a class or a video was left off. isClass is sent as the text true or false, and
     * id is a class id or a video id accordingly.
     */
    @GET("learn/record")
    Observable<LearnRecordSigle> getLearnRecord(@Query("phone") String phone, @Query("id") int id, @Query("type") int type,
                                                @Query("isClass") boolean isClass);

    /** position and duration in seconds; id is the class's or video's, lessonId the lesson's. */
    @FormUrlEncoded
    @POST("learn/save")
    Observable<BaseResult> saveLearnRecord(@Field("phone") String phone, @Field("id") int id, @Field("type") int type,
                                           @Field("lessonId") int lessonId, @Field("position") int position,
                                           @Field("duration") int duration);

    /** specialId: 1 chapter practice, 2 past papers, 6 entry test. */
    @GET("exam/papers")
    Observable<PaperListBean> getPaperList(@Query("specialId") int specialId, @Query("directoryId") int directoryId,
                                           @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("userId") int userId);

    /**
     * Returns a paper's questions; operateStatus 0 starts the paper afresh and 1 resumes with the
     * kept answers, as TiKuKaoShiPresenter documents.
     */
    @GET("exam/paperQuestions")
    Observable<TiKuKaoShiBean> getPaperQuestions(@Query("paperId") int paperId, @Query("userId") int userId,
                                                 @Query("operateStatus") int operateStatus);

    /** answers: the UserAnswer sheet, as JSON. */
    @FormUrlEncoded
    @POST("exam/saveAnswers")
    Observable<BaseResult> saveAnswers(@Field("answers") String answers);

    /** Scores the answers kept; ExtData of the answer is the report's id. */
    @FormUrlEncoded
    @POST("exam/submitPaper")
    Observable<TiKuResult> submitPaper(@Field("paperId") String paperId, @Field("userId") int userId);

    /**
     * Marks a question as a favourite; type is 1 for special practice and 0 otherwise, as the
     * presenters document.
     */
    @FormUrlEncoded
    @POST("question/collect")
    Observable<BaseResult> collect(@Field("type") int type, @Field("paperId") int paperId, @Field("sbjId") int sbjId,
                                   @Field("userId") int userId);

    /**
     * Takes no type, because a favourite is named by its question and paper alone.
     */
    @FormUrlEncoded
    @POST("question/cancelCollect")
    Observable<BaseResult> cancelCollect(@Field("sbjId") int sbjId, @Field("paperId") int paperId, @Field("userId") int userId);

    /**
     * Reports a mistake in a question. The subject id and type go as strings under capitalised
     * keys, and kind and content go as given.
     */
    @FormUrlEncoded
    @POST("question/correct")
    Observable<BaseResult> submitCorrect(@Field("SubjectID") String subjectId, @Field("SubjectType") String subjectType,
                                         @Field("kind") String kind, @Field("content") String content, @Field("userId") int userId);

    /**
     * Returns the live classes of an exam directory.
     */
    @GET("live/list")
    Observable<LiveClassResult> getLiveClasses(@Query("directoryId") int directoryId);

    /** Tells the server who watches a live. */
    @POST("live/viewer")
    Observable<BaseResult> sendMobile(@Body MobileRequest request);

    /**
     * Returns a page of the user's notes.
     */
    @GET("note/list")
    Observable<NotesListResult> getNotes(@Query("UserId") int userId, @Query("pageIndex") int pageIndex,
                                         @Query("pageSize") int pageSize);

    /** The user's note on the question, with the question. */
    @GET("note/detail")
    Observable<NoteDetailsBean> getNoteDetail(@Query("UserId") int userId, @Query("SubjectID") int subjectId);

    /** Keeps the note, in place of the one before; Imgs: the pictures in Base64, comma-separated. */
    @FormUrlEncoded
    @POST("note/save")
    Observable<BaseResult> saveNote(@Field("UserId") int userId, @Field("SubjectID") int subjectId,
                                    @Field("NoteContent") String content, @Field("Imgs") String images);

    /**
     * Deletes the user's note on one question, using the same UserId and SubjectID pair as
     * getNoteDetail.
     */
    @FormUrlEncoded
    @POST("note/delete")
    Observable<BaseResult> deleteNote(@Field("UserId") int userId, @Field("SubjectID") int subjectId);

    /**
     * Returns the report whose id submitPaper gives in its ExtData.
     */
    @GET("exam/report")
    Observable<TestReportBean> getTestReport(@Query("reportId") String reportId, @Query("userId") int userId);

    /** The analysis of a report's questions: all, or (onlyWrong 1) those answered wrong. */
    @GET("exam/analysis")
    Observable<TiKuJiXiBean> getAnalysis(@Query("reportId") String reportId, @Query("onlyWrong") int onlyWrong,
                                                                         @Query("userId") int userId);

    /** The analysis of the user's favourites in a paper, of one type (0 papers, 1 special practice). */
    @GET("exam/collectAnalysis")
    Observable<TiKuJiXiBean> getCollectAnalysis(@Query("paperId") int paperId, @Query("type") int type,
                                                                                @Query("userId") int userId);

    /** The exam's questions whose text holds the keyword, a page of them. */
    @GET("question/search")
    Observable<SearchResultBean> searchQuestions(@Query("directoryId") int directoryId, @Query("keyword") String keyword,
                                                                                  @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Returns, page by page, the papers in which the user answered questions wrong; it shares
     * ErrorListBean with getCollectPapers.
     */
    @GET("exam/errorPapers")
    Observable<ErrorListBean> getErrorPapers(@Query("userId") int userId, @Query("pageIndex") int pageIndex,
                                                                             @Query("pageSize") int pageSize);

    /**
     * Returns, page by page, the papers that hold the user's favourites, filtered by type.
     */
    @GET("exam/collectPapers")
    Observable<ErrorListBean> getCollectPapers(@Query("userId") int userId, @Query("type") int type,
                                                                               @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Returns the user's study records, page by page.
     */
    @GET("exam/studyRecords")
    Observable<StudyRecordListBean> getStudyRecords(@Query("userId") int userId, @Query("pageIndex") int pageIndex,
                                                                                    @Query("pageSize") int pageSize);

    /**
     * Returns the questions the user answered wrong in one paper, in the same TiKuKaoShiBean shape
     * as getPaperQuestions.
     */
    @GET("exam/wrongQuestions")
    Observable<TiKuKaoShiBean> getWrongQuestions(@Query("paperId") int paperId, @Query("userId") int userId);
}
