/*
 * Binds one exam question page per position. bindView inflates the stem and fills its text and
 * first image, then picks a layout by sbjType. Type 2 gets an options list with a commit button.
 * Types 16 and 51 get paged sub-questions. Every other type gets an options list whose clicks are
 * handled directly. The reply stored in ExamManager for the subject decides whether option clicks
 * are wired. The public static methods expose the context, the answer bean and the private helpers
 * to other classes, such as the listeners each binding creates, which receive this adapter.
 */
package app.exam.question;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.exam.core.adapter.analysis.ExplainListAdapter;
import app.exam.core.base.BaseQuestionAdapter;
import app.login.ExamManager;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.bean.result.UserAnswer;

import java.util.List;
import androidx.annotation.NonNull;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

public class ExamQuestionAdapter extends BaseQuestionAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> {

    /**
     * Overwritten on every bind with the first image source of the question just bound, or null
     * when it has none.
     */
    public String imageSrc;

    /**
     * Set through setTag. It is read by the time display in bindExplainSection and passed on to
     * each sub-question adapter.
     */
    public String mTag;
    public ViewHolder holder;
    /**
     * Holds the stub found by the most recent bind, so it refers only to the last page bound.
     */
    public ViewStub subQuestionStub;
    public ImageView moveImage;
    public int currentSubPosition = 0;
    public UserAnswer.LstTExamSubjectsBean userAnswer;//用户答案

    /**
     * Every page uses the same kaoshiquestion layout. The type-specific parts come from stubs
     * inflated in bindView.
     */
    public ExamQuestionAdapter(Context context, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> datas) {
        super(context, datas, R.layout.kaoshiquestion);
    }

    //返回 context
    public static Context contextOf(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getContextOf(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context ownerContext(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context hostContext(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context adapterContext(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context itemContext(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context viewContext(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the bean stored by setUserAnswerOf. The field stays null until that has been called.
     */
    public static UserAnswer.LstTExamSubjectsBean userAnswerOf(ExamQuestionAdapter adapter) {
        return adapter.userAnswer;
    }

    public static Context layoutContext(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context bindingContext(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context displayContext(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context resourceContext(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context parentContext(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void bindView(View view, int position) {
        // A new holder is made on each bind, and every view is looked up again from the page
        // rather than cached.
        BaseViewHolder viewHolder = new BaseViewHolder();

        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX data = datas.get(position);
        ViewStub stub = view.findViewById(R.id.vie_stem);
        // Once inflated, a stub leaves the view tree, so on a rebound page this lookup can come
        // back null. The check then avoids a second inflate.
        if (stub != null) {
            stub.inflate();
        }
        viewHolder.tv_question_content = view.findViewById(R.id.tv_question_content);
        viewHolder.iv_image = view.findViewById(R.id.iv_image);

        int type = data.getSbjType();
        // Literal backslash-n pairs in the content become real line breaks, so "A\nB" shows as two
        // lines.
        String content = data.getSbjContent().replace("\\n", "\n");

        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean> imgList = data.getFullImg();

        // Only the first image goes to the stem. With a null or empty list, imageSrc is reset so a
        // previous question's image is not reused.
        if (imgList != null && imgList.size() > 0) {
            imageSrc = imgList.get(0).getSrc();
        } else {
            imageSrc = null;
        }
        // 绑定题干相关（题型 + 文本 + 图片）
        bindQuestionStem(viewHolder.tv_question_content, viewHolder.iv_image,
                type, content, imageSrc);

        switch (type) {
            case 2:
                subQuestionStub = view.findViewById(R.id.no_scroll_question_view);
                if (subQuestionStub != null) {
                    subQuestionStub.inflate();
                }
                bindCommitOptions(viewHolder, view, data);
                break;

            case 16:
            case 51:
                subQuestionStub = view.findViewById(R.id.scroll_question_view);
                if (subQuestionStub != null) {
                    subQuestionStub.inflate();
                }
                moveImage = view.findViewById(R.id.move_image);
                // The move image is shown only on the sub-question layout. The field keeps the
                // view from the latest such bind.
                moveImage.setVisibility(View.VISIBLE);

                List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> list =
                        data.getLstTExamSubjects();
                String explainPoint = data.getExplainPoint();

                viewHolder.vp_sub_question = view.findViewById(R.id.vp_sub_question);
                bindSubQuestions(view, viewHolder, viewHolder.vp_sub_question, list, explainPoint);
                break;

            default:
                subQuestionStub = view.findViewById(R.id.no_scroll_question_view);
                if (subQuestionStub != null) {
                    subQuestionStub.inflate();
                }
                bindPlainOptions(viewHolder, view, data);
                break;
        }
    }


    public void setTag(String tag) {
        this.mTag = tag;
    }

    /**
     * Returns the position it stored, so a caller can assign and use it in one expression.
     */
    public static int setSubPositionOf(ExamQuestionAdapter adapter, int position) {
        adapter.currentSubPosition = position;
        return position;
    }

    /**
     * 设置选项. 
     * @param holder
     * @param view
     * @param data
     */
    private void bindCommitOptions(final BaseViewHolder holder, View view,
                                             final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX data) {
        // The options list shares a lookup with bindPlainOptions, but this path adds a commit
        // button and a selection map.
        holder.rlv_kaoshi_options = view.findViewById(R.id.rlv_kaoshi_options);
        holder.rlv_kaoshi_options.setLayoutManager(new LinearLayoutManager(context));
        //解析显示
        holder.rl_new_jiexi = view.findViewById(R.id.rl_new_jiexi);
        if (data != null) {
            String rightAnswer = data.getRightAnswer();
            // The subject's stored answer decides whether this question is still open. The bean is
            // used without a null check, so ExamManager has to return one for every subject id.
            UserAnswer.LstTExamSubjectsBean userAnswer = ExamManager.getSingleton().getUserAnswer(data.getSbjId());
            String replyAnswer = userAnswer.getReplyAnswer();
            // A fresh map is made on each bind and handed only to OptionSelectListener, so
            // selections never carry over between questions.
            SparseArray<String> isAnswer = new SparseArray<>();
            CommonAdapter adapter = createOptionsAdapter(holder.rlv_kaoshi_options, holder.rl_new_jiexi, data);
            //已答题：选项不再响应点击
            if (!TextUtils.isEmpty(replyAnswer)) {
                // An answered question gets no option clicks. The early return also skips looking
                // up and wiring the commit button.
                adapter.setOnItemClickListener(null);
                return;
            }
            //显示提交按钮
            holder.btn_commit = view.findViewById(R.id.btn_commit);
            holder.btn_commit.setVisibility(View.VISIBLE);
            holder.btn_commit.setOnClickListener(new CommitClickListener(this, holder, adapter, data, rightAnswer, view));

            adapter.setOnItemClickListener(new OptionSelectListener(this, data, isAnswer));
        }
    }
     //拼接所选答案
    @NonNull
    private String joinAnswers(SparseArray<String> sparseArray) {
        // Values are visited in ascending key order and empty ones are skipped, each followed by a
        // comma. For example, {0:"A", 1:"", 3:"D"} builds "A,D,", which is cut to "A,D".
        StringBuffer answers = new StringBuffer();
        for (int i = 0; i < sparseArray.size(); i++) {
            if (!TextUtils.isEmpty(sparseArray.valueAt(i).toString())) {
                answers.append(sparseArray.valueAt(i) + ",");
            }
        }
        String answerStr = answers.toString();
        // The check keeps an empty result from reaching substring(0, -1), so an empty map yields
        // an empty string.
        if (answerStr.length() > 0) {
            answerStr = answerStr.substring(0, answerStr.length() - 1);
        }
        return answerStr;
    }

    public static UserAnswer.LstTExamSubjectsBean setUserAnswerOf(ExamQuestionAdapter adapter,
                                                                  UserAnswer.LstTExamSubjectsBean bean) {
        adapter.userAnswer = bean;
        return bean;
    }

    /**
     * This static bridge and the next let classes outside this one call the private helpers on a
     * given adapter.
     */
    public static void bindExplainSectionOf(ExamQuestionAdapter adapter, BaseQuestionAdapter.BaseViewHolder holder, View view,
                                            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX data) {
        adapter.bindExplainSection(holder, view, data);
    }

    public static String joinAnswersOf(ExamQuestionAdapter adapter, SparseArray sparseArray) {
        return adapter.joinAnswers(sparseArray);
    }

    /**
     * 答案解析
     * @param holder
     * @param view
     * @param data
     */
    private void bindExplainSection(final BaseViewHolder holder, View view,
                                                 TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX data) {
        // The reply shown comes from the userAnswer field, not from ExamManager, so
        // setUserAnswerOf must run before this method.
        holder.tv_right_answer1 = view.findViewById(R.id.tv_right_answer1);
        holder.tv_my_answer1 = view.findViewById(R.id.tv_my_answer1);
        holder.tv_time_use1 = view.findViewById(R.id.tv_time_use1);
        holder.tv_orrect_rate1 = view.findViewById(R.id.tv_orrect_rate1);
        holder.rlv_jiexi = view.findViewById(R.id.rlv_jiexi);
        String explainPoint = data.getExplainPoint();
        int timeUsed = data.getTimeUse();
        String correctRate = data.getCorrectRate();

        //答案解析：正确答案，用户的答案，耗时
        holder.tv_right_answer1.setText(data.getRightAnswer());
        holder.tv_my_answer1.setText(userAnswer.getReplyAnswer());
        //耗时显示
        switch (mTag) {
            // A String switch throws NullPointerException when mTag is null, so setTag must be
            // called first. Tags other than these two leave the time text as it was. Under
            // "cuiti", 0 seconds shows "--" and 45 shows "45秒".
            case "cuiti":
                if (timeUsed == 0) {
                    holder.tv_time_use1.setText("--");
                } else {
                    holder.tv_time_use1.setText(timeUsed + "秒");
                }
                break;
            case "errorprone":
                holder.tv_time_use1.setText("--");
                break;
            default:
                break;
        }

        //正确率显示--
        if (correctRate == null || TextUtils.isEmpty(correctRate)) {
            // Null and empty both land here. Otherwise a rate such as "80" is shown as "80%".
            holder.tv_orrect_rate1.setText("--");
        } else {
            holder.tv_orrect_rate1.setText(correctRate + "%");
        }

        //设置解析内容
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean> lstExplains = data.getLstExplain();

        // The explanation list gets a new layout manager and adapter on each bind, built from the
        // question's explanation entries and its explainPoint.
        holder.rlv_jiexi.setLayoutManager(new ExplainLayoutManager(this, context));
        holder.rlv_jiexi.setAdapter(new ExplainListAdapter(context, lstExplains, explainPoint));
    }

    /**
     * 设置选项
     */
    private void bindPlainOptions(final BaseViewHolder holder, View view,
                                            final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX data) {
        // Null data leaves the page unbound. There is no commit button on this path, so an
        // unanswered question sends each option click straight to OptionAnswerListener.
        if (data != null) {
            holder.rlv_kaoshi_options = view.findViewById(R.id.rlv_kaoshi_options);
            holder.rlv_kaoshi_options.setLayoutManager(new LinearLayoutManager(context));

            holder.rl_new_jiexi = view.findViewById(R.id.rl_new_jiexi);
            //设置选项适配器
            CommonAdapter adapter = createOptionsAdapter(holder.rlv_kaoshi_options, holder.rl_new_jiexi, data);
            //判断是否需要选项点击事件
            String rightAnswer = data.getRightAnswer();
            // As in bindCommitOptions, a non-empty stored reply turns option clicks off.
            UserAnswer.LstTExamSubjectsBean userAnswer = ExamManager.getSingleton().getUserAnswer(data.getSbjId());
            String replyAnswer = userAnswer.getReplyAnswer();
            if (!TextUtils.isEmpty(replyAnswer)) {//已答题
                adapter.setOnItemClickListener(null);
            } else {//未答题
                adapter.setOnItemClickListener(new OptionAnswerListener(this, adapter, holder, data, rightAnswer, view));
            }
        }
    }

     //创建选项适配器
    @NonNull
    private CommonAdapter createOptionsAdapter(RecyclerView recyclerView, RelativeLayout relativeLayout, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX data) {
        //获取选项容器
        List choices = data.getLstSubjectOptions();
        //正确答案
        String rightAnswer = data.getRightAnswer();
        // The option list is passed to ExamOptionAdapter both as its data and as a separate
        // argument. The recycler gets a HeaderAndFooterWrapper around the adapter, but the bare
        // adapter is returned, so callers set listeners on the inner one.
        UserAnswer.LstTExamSubjectsBean userAnswer = ExamManager.getSingleton().getUserAnswer(data.getSbjId());

        //设置选项适配器
        ExamOptionAdapter adapter = new ExamOptionAdapter(this, context, R.layout.options_item, choices, data, userAnswer, rightAnswer, choices);
        recyclerView.setAdapter(new HeaderAndFooterWrapper<>(adapter));
        return adapter;
    }

     //设置子题内容
    private void bindSubQuestions(View view, final BaseViewHolder holder, ViewPager viewPager,
                                            List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> list, String explainPoint) {
        // Resetting to 0 makes each newly bound group start from its first sub-question, which
        // matches the ViewPager's first page.
        currentSubPosition = 0;
        bindScrollQuestion(view, holder);
        //设置子题ViewPager
        viewPager.setVisibility(View.VISIBLE);
        // The adapter starts with null data and receives its list through setSubQuestions. Tag and
        // explainPoint are set before the pager gets the adapter.
        SubQuestionAdapter subAdapter = new SubQuestionAdapter(context, null, R.layout.sub_question_item);
        subAdapter.setTag(mTag);
        subAdapter.setSubQuestions(list);
        subAdapter.setExplainPoint(explainPoint);
        // Keeps one neighbouring sub-question page alive on each side of the current one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(subAdapter);
        // The page listener receives this adapter, so page changes can reach the adapter's static
        // setters such as setSubPositionOf.
        viewPager.setOnPageChangeListener(new SubQuestionPageListener(this));
    }
}
