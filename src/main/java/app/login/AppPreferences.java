/*
 * Gives the app typed getters and setters over one shared key-value store, each pairing a key
 * constant with the PreferenceHelper call of matching type. Nothing is cached here: every read
 * goes through PreferenceHelper, so reads made before PreferenceHelper.init return that helper's
 * fallbacks, such as false, 0, or null for strings. Some keys are built per item by appending an
 * id or caller key to a fixed prefix. The exam directory list is stored as one JSON string through
 * the helper's list methods. The login fields written after sign-in are reset together by
 * clearUserData, and getUserID reads one of them back as a number.
 */
package app.login;

import android.text.TextUtils;

import com.zalvetra.supervision.bean.result.DirectoryListBean;

import java.util.List;

public class AppPreferences {

    public static final String EXTERNAL_STORAGE = "external_storage";//是否存在内存卡
    public static final String NEED_UPGRADE = "need_upgrade";
    public static final String NOWIFI_PLAY = "nowifi_play";//是否在非wifi播放
    public static final String ISFIRST_TO_LIVE = "ISFIRST_TO_LIVE";//判断是否是第一次去往直播页面
    public static final String HISTORY = "HISTORY";//历史课程
    public static final String ExamTime = "ExamTime";//考试时间
    public static final String LAST_OPEN_TIME = "last_open_time";//最后打开时间
    public static final String THIS_WEEK_OPENDAYS = "this_week_opendays";//本周打开天数
    public static final String WORDS_LEARNING_PLAN = "words_learning_plan";//词汇学习计划
    public static final String IS_FIRST_COLLECT_WORD = "is_first_collect_word";//是否是第一次收藏词汇
    public static final String SP_IS_LOGIN="sp_is_login";//判断是否登录
    public static final String HAS_CHOOSE_EXAM = "HAS_CHOOSE_EXAM";//判断是否选择了考试
    public static final String DIRECTORY_NAME_3 = "DIRECTORY_NAME_3";//选择的考试名称
    public static final String DIRECTORY_ID_3 = "DIRECTORY_ID_3";//选择的考试ID
    public static final String DIRECTORY_ID_2 = "DIRECTORY_ID_2";//科目id
    public static final String DIRECTORY_LIST_3 = "DIRECTORY_LIST_3";//3级目录列表

    public static final String URL_TYPE="URLType";

    public static final String SP_IS_VIP="sp_is_vip"; //是否是VIP 0 非，1 是

    public static final String SP_NICK_NAME="sp_nick_name"; //昵称

    public static final String SP_MY_HEAD_PORTRAIT="sp_my_head_portrait"; //我的头像地址

    public static final String SP_USER_PHONE="sp_user_phone";//用户手机号码

    public static final String USER_AUTH_KEY="user_auth_key";//用户认证key

    public static final String USER_TABLE_ID="user_table_id";//用户表ID

    public static boolean isNowifiPlay() {
        // False until something is stored, because getBoolean falls back to false for a missing
        // key.
        return PreferenceHelper.getBoolean(NOWIFI_PLAY);
    }
    public static void setNowifiPlay(boolean isPlay) {
        PreferenceHelper.putBoolean(NOWIFI_PLAY, isPlay);
    }

    public static void setNotice(int periodId, String noticeData) {
        // Each period gets its own key made of the prefix and the id, so period 12 is stored under
        // Notice12 and notices for different periods never overwrite each other.
        PreferenceHelper.putString("Notice" + periodId, noticeData);
    }
    public static String getNotice(int periodId) {
        // Returns an empty string for a period with no stored notice, and null before
        // PreferenceHelper is initialised.
        return PreferenceHelper.getStringSafe("Notice" + periodId);
    }

    /**
     *是否是第一次进入直播间
     */
    public static boolean isFirstToLive() {
        // Defaults to true, so a fresh install reports a first visit until setFirstToLive(false)
        // has been stored.
        return PreferenceHelper.getBooleanValue(ISFIRST_TO_LIVE, true);
    }

    /**
     * 设置第一次进入直播间
     */
    public static void setFirstToLive(boolean isFirstToLive) {
        PreferenceHelper.putBoolean(ISFIRST_TO_LIVE, isFirstToLive);
    }

    /**
     * 获取历史课程
     */
    public static String getHistory() {
        return PreferenceHelper.getStringSafe(HISTORY);
    }

    /**
     * 设置历史课程
     */
    public static void setHistory(String history) {
        PreferenceHelper.putString(HISTORY, history);
    }

    /**
     * 获取考试时间
     */
    public static String getExamTime() {
        return PreferenceHelper.getStringSafe(ExamTime);
    }

    /**
     * 设置考试时间
     */
    public static void setExamTime(String examTime) {
        PreferenceHelper.putString(ExamTime, examTime);
    }

    /**
     * 是否存在内存卡
     */
    public static boolean isExternalStorage() {
        // Kept as an int, 1 for true and 0 for false; an unset key reads 0 and a failed read reads
        // -1, and both give false.
        return PreferenceHelper.getInt(EXTERNAL_STORAGE) == 1;
    }

    /**
     * 设置是否存在内存卡
     */
    public static void setExternalStorage(boolean isExternal) {
        int ret = isExternal ? 1 : 0;
        // Written as 1 or 0 so that isExternalStorage can test for exactly 1.
        PreferenceHelper.putInt(EXTERNAL_STORAGE, ret);
    }

    /**
     * 设置第一次收藏词汇
     */
    public static void markFirstCollectWordDone() {
        // Stores true under IS_FIRST_COLLECT_WORD. isFirstCollectWord reads this same flag and
        // returns true until this runs.
        PreferenceHelper.putBoolean(IS_FIRST_COLLECT_WORD, true);
    }

    /**
     * 判断是否是第一次收藏词汇
     */
    public static boolean isFirstCollectWord() {
        // Also true before PreferenceHelper is initialised, since getBoolean then returns false.
        return !PreferenceHelper.getBoolean(IS_FIRST_COLLECT_WORD);
    }

    /**
     * 判断是否需要更新
     */
    public static boolean isNeedUpgrade() {
        return PreferenceHelper.getBoolean(NEED_UPGRADE);
    }
    /**
     * 设置是否需要更新
     */
    public static void setNeedUpgrade(boolean val) {
        PreferenceHelper.putBoolean(NEED_UPGRADE, val);
    }

    /**
     * 词汇学习计划
     */
    public static int getWordsLearningPlan(){
        // Reads 0 when no plan has been stored yet.
        return PreferenceHelper.getInt(WORDS_LEARNING_PLAN);
    }

    public static void setWordsLearningPlan(int i){
        PreferenceHelper.putInt(WORDS_LEARNING_PLAN,i);
    }

    /**
     * 本周打开天数
     */
    public static int getThisWeekOpenDays(){
        return PreferenceHelper.getInt(THIS_WEEK_OPENDAYS);
    }
    public static void setThisWeekOpenDays(int i){
        PreferenceHelper.putInt(THIS_WEEK_OPENDAYS,i);
    }

    /**
     * 最后打开时间
     */
    public static long getLastOpenTime(){
        // Reads 0 when never stored or before init, and -1 if the stored value cannot be read as a
        // long.
        return PreferenceHelper.getLongValue(LAST_OPEN_TIME);
    }
    public static void  setLastOpenTime(long i){
        PreferenceHelper.putLong(LAST_OPEN_TIME,i);
    }

    /**
     * 是否登录
     */
    public static Boolean isLogin() {
        // Returned boxed, but the helper hands back false rather than null when it has nothing, so
        // unboxing at the call site does not meet null.
        return PreferenceHelper.getBoolean(SP_IS_LOGIN);
    }
    public static void setLogin(boolean login){
        PreferenceHelper.putBoolean(SP_IS_LOGIN,login);
    }


    /**
     * 是否是vip 0否 1是
     */
    public static int getIsVIP() {
        // Holds 0 or 1 by the key's convention; an unset key reads 0, while a failed read gives
        // -1, which is neither.
        return PreferenceHelper.getInt(SP_IS_VIP);
    }
    public static void setIsVIP(int isvip){
        PreferenceHelper.putInt(SP_IS_VIP,isvip);
    }

    /**
     * 获取昵称
     */
    public static String getNickName() {
        return PreferenceHelper.getStringSafe(SP_NICK_NAME);
    }

    /**
     * 设置昵称
     */
    public static void setNickName(String nickName) {
        PreferenceHelper.putString(SP_NICK_NAME,nickName);
    }

    /**
     * 头像地址
     */
    public static String getHeadPortrait() {
        return PreferenceHelper.getStringSafe(SP_MY_HEAD_PORTRAIT);
    }
    public static void setHeadPortrait(String headPortrait){
        PreferenceHelper.putString(SP_MY_HEAD_PORTRAIT,headPortrait);
    }

    /**
     * 设置科目3级id
     */
    public static void setDirectoryId3(int id) {
        PreferenceHelper.putInt(DIRECTORY_ID_3, id);
    }

    public static int getDirectoryId3() {
        // Reads 0 when no exam directory has been chosen.
        return PreferenceHelper.getInt(DIRECTORY_ID_3);
    }

    public static void setDirectoryName3(String name) {
        PreferenceHelper.putString(DIRECTORY_NAME_3, name);
    }
    public static String getDirectoryName3() {
        return PreferenceHelper.getStringSafe(DIRECTORY_NAME_3);
    }

    public static void setHasChooseExam(boolean hasChoosExam) {
        PreferenceHelper.putBoolean(HAS_CHOOSE_EXAM, hasChoosExam);
    }
    public static Boolean getHasChooseExam() {
        return PreferenceHelper.getBoolean(HAS_CHOOSE_EXAM);
    }

    public static void setDirectoryId2(int id) {
        PreferenceHelper.putInt(DIRECTORY_ID_2, id);
    }
    public static int getDirectoryId2() {
        return PreferenceHelper.getInt(DIRECTORY_ID_2);
    }

    public static void setDirectoryList3(List<DirectoryListBean.InfoBean> list){
        // Serialises the list with Gson into one JSON string under DIRECTORY_LIST_3;
        // getDirectoryList3 reverses this.
        PreferenceHelper.putList(DIRECTORY_LIST_3, list);
    }
    public static List<DirectoryListBean.InfoBean> getDirectoryList3(){
        // With nothing stored the helper returns an empty string, which Gson turns into null, so
        // callers must handle a null list.
        return PreferenceHelper.getList(DIRECTORY_LIST_3, DirectoryListBean.InfoBean.class);
    }


    /**
     * 设置URL类型
     */
    public static void setUrlType(int urlType) {
        PreferenceHelper.putInt(URL_TYPE, urlType);
    }
    public static int getUrlType() {
        return PreferenceHelper.getInt(URL_TYPE);
    }

    /**
     * 清除用户数据
     */
    public static void clearUserData() {
        // Overwrites the auth key, table id, login flag, VIP flag, avatar and nickname with empty
        // or false/0 values instead of removing the keys; the phone number, exam choice and all
        // other keys keep their values. Afterwards getUserID returns 0, because the table id is
        // empty.
        setUserAuthKey("");
        setUserTableId("");
        setLogin(false);
        setIsVIP(0);
        setHeadPortrait("");
        setNickName("");
        setLogin(false);

    }

    /**
     * 是否已同意协议
     */

    public static  void setAgreeProtocol(boolean isAgree) {
        // The key is a bare literal, repeated in isAgreeProtocol; both must match for the flag to
        // round-trip.
        PreferenceHelper.putBoolean("AgreeProtocol", isAgree);
    }

    public static boolean isAgreeProtocol() {
        return PreferenceHelper.getBoolean("AgreeProtocol");
    }

    public static int getUserID(){
        // The table id is stored as a string. An empty or missing id, and the null returned before
        // init, give 0 through TextUtils.isEmpty. A non-numeric id reaches Integer.parseInt and
        // throws NumberFormatException.
        if (TextUtils.isEmpty(AppPreferences.getUserTableId())) {
            return 0;
        }else{
            return Integer.parseInt(AppPreferences.getUserTableId());
        }
    }


    public static String getUserPhone() {
        return PreferenceHelper.getStringSafe(SP_USER_PHONE);
    }

    public static void setUserPhone(String phone) {
        PreferenceHelper.putString(SP_USER_PHONE, phone);
    }



    public static String getUserAuthKey() {
        return PreferenceHelper.getStringSafe(USER_AUTH_KEY);
    }

    public static void setUserAuthKey(String key) {
        PreferenceHelper.putString(USER_AUTH_KEY, key);
    }




    public static String getUserTableId() {
        return PreferenceHelper.getStringSafe(USER_TABLE_ID);
    }

    public static void setUserTableId(String id) {
        PreferenceHelper.putString(USER_TABLE_ID, id);
    }




    public static boolean isFeedBack(String key) {
        // One flag per caller key, so key 42 is kept as isFeedBack42; an unset flag reads false.
        return PreferenceHelper.getBooleanValue("isFeedBack"+key, false);
    }
    public static void setFeedBack(String key, boolean isFeedBack) {
        PreferenceHelper.putBoolean("isFeedBack"+key, isFeedBack);
    }


    //存入String
    public static void saveString(String key, String str){
        // Stores under the caller's key exactly as given, so it reaches the same entries as the
        // named keys above; for example, HISTORY is shared with setHistory.
        PreferenceHelper.putString(key, str);
    }
    //取出String
    public static String getStringValue(String key){
        // Returns an empty string for a missing key and null before PreferenceHelper is
        // initialised.
        return PreferenceHelper.getStringSafe(key);
    }



}
