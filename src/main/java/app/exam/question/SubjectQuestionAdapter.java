/*
 * Pages an exam's questions. bindView fills a page with the stem text and first image, then by
 * question type inflates a stub for one of four layouts: a multi-choice list, a single-choice
 * list, a case header or a nested ViewPager of sub-questions. Option lists use a
 * SubjectOptionAdapter inside a HeaderAndFooterWrapper, with the click listener set on the inner
 * adapter. The adapter registers with EventBus in its constructor and is released by
 * unregisterEventBus. Its SubjectPageEvent handler turns the shown page's sub-question pager after
 * a short timer, using the view recorded by setPrimaryItem and the shared currentPosition.
 */
package app.exam.question;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.exam.core.base.BaseQuestionAdapter;
import app.event.RefreshEvent;
import app.event.SubjectPageEvent;
import app.login.ExamManager;
import app.login.OptionUtils;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.bean.result.UserAnswer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import rx.android.schedulers.AndroidSchedulers;

//这里end继承的是BaseQuestionAdapter
public class SubjectQuestionAdapter extends BaseQuestionAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> {
    public UserAnswer.LstTExamSubjectsBean userAnswer;
    /**
     * Latest page-turn timer subscription, replaced on each turn and exposed by getPageTimer.
     */
    public Subscription pageTimer;
    /**
     * Index of the shown sub-question; it is reset to 0 by setupSubQuestions and after the last
     * page, and overwritten from each page event.
     */
    public int currentPosition = 0;
    public RefreshEvent refreshEvent;
    /**
     * Image source of the most recently bound question, or null when it had none; each bind
     * overwrites it.
     */
    public String imageSrc;
    /**
     * The page view last made primary; onEventSub looks up the sub-question pager inside it, so it
     * must be set before a page event arrives.
     */
    public View currentView;
    public ImageView moveImage;
    public ViewStub viewStub;

    public View getCurrentView() {
        return currentView;
    }

    public Subscription getPageTimer() {
        return pageTimer;
    }

    public SubjectQuestionAdapter(Context context, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> datas, int layoutId) {
        super(context, datas, layoutId);
        refreshEvent = new RefreshEvent(true);
        // Registration here must be matched by unregisterEventBus, or the bus keeps this adapter
        // reachable and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindView(View contentView, final int position) {
        BaseViewHolder holder = new BaseViewHolder();
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX t = dataList.get(position);
        // The stem stub is inflated only when it is still found in this view; the null check
        // covers a page where it is absent.
        ViewStub stub = contentView.findViewById(R.id.vie_stem);
        if (stub != null) {
            stub.inflate();
        }
        holder.tv_question_content = contentView.findViewById(R.id.tv_question_content);
        holder.iv_image = contentView.findViewById(R.id.iv_image);

        int sbjType = t.getSbjType();
        // Literal backslash-n sequences become real line breaks; this text is not trimmed.
        String sbjContent = t.getSbjContent().replace("\\n", "\n");
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean> imageList = t.getFullImg();
        if (imageList != null && imageList.size() > 0) {
            imageSrc = imageList.get(0).getSrc();
        } else {
            imageSrc = null;
        }
        setQuestionContent(holder.tv_question_content, holder.iv_image, sbjType, sbjContent, imageSrc);

        // Types 5 and 10 only inflate case_head and get no option list; 16 and 51 get the
        // sub-question pager; 2 gets the multi-choice list; any other type gets the single-choice
        // list.
        switch (t.getSbjType()) {
            case 5:
            case 10:
                viewStub = contentView.findViewById(R.id.case_head);
                if (viewStub != null) {
                    viewStub.inflate();
                }
                break;

            case 16:
            case 51:
                //综合题
                viewStub = contentView.findViewById(R.id.scroll_question_view);
                if (viewStub != null) {
                    viewStub.inflate();
                }
                moveImage = contentView.findViewById(R.id.move_image);
                // The move image is made visible only for the sub-question layouts.
                moveImage.setVisibility(View.VISIBLE);
                //这里需要用viewpager对每个子题单独一页显示
                holder.vp_sub_question = contentView.findViewById(R.id.vp_sub_question);
                setupSubQuestions(contentView, holder, holder.vp_sub_question,
                        t.getLstTExamSubjects());
                break;

            case 2:
                //多选题
                viewStub = contentView.findViewById(R.id.no_scroll_question_view);
                if (viewStub != null) {
                    viewStub.inflate();
                }
                holder.rlv_kaoshi_options = contentView.findViewById(R.id.rlv_kaoshi_options);
                holder.rlv_kaoshi_options.setLayoutManager(new LinearLayoutManager(context));
                setupMultiChoice(holder.rlv_kaoshi_options, t);
                break;

            default:
                //单选题
                viewStub = contentView.findViewById(R.id.no_scroll_question_view);
                if (viewStub != null) {
                    viewStub.inflate();
                }
                holder.rlv_kaoshi_options = contentView.findViewById(R.id.rlv_kaoshi_options);
                // Single-choice lists use OptionLayoutManager, while the multi-choice list uses a
                // plain LinearLayoutManager.
                holder.rlv_kaoshi_options.setLayoutManager(new OptionLayoutManager(this, context));
                setupSingleChoice(holder.rlv_kaoshi_options, t);
                break;

        }
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager calls this with the object created for the page now shown, which is cast to
        // its root View.
        currentView = (View) object;
    }

    /*切换到下一页 由rxjava实现*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSub(SubjectPageEvent event) {
        //处理综合题的子题翻页
        if (event.isPageTurn()) {

            // The event's position replaces the local index. With position 2 and size 5 it becomes
            // 3 and the page turns after the delay. Once position is the last, the index resets
            // to 0 and a RefreshEvent is posted instead.
            currentPosition = event.getPosition();

            int totalSize = event.getSize();
            if (currentPosition < totalSize - 1) {
                currentPosition++;
                //延迟翻页
                ViewPager pager = getCurrentView().findViewById(R.id.vp_sub_question);
                // The timer delays the turn by 200 ms and delivers it on the main thread to
                // PageTurnConsumer with the pager found in the current page.
                pageTimer = Observable.timer(200L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new PageTurnConsumer(this, pager));
            } else {
                currentPosition = 0;
                // A new RefreshEvent is posted rather than the refreshEvent field.
                EventBus.getDefault().post(new RefreshEvent(true));
            }
        }
    }

    /*多选逻辑实现*/
    private void setupMultiChoice(RecyclerView optionList, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX t) {
        if (t != null) {
            SparseArray<String> selectItems = new SparseArray<>();
            // The stored answer and its reply are read without null checks, so ExamManager must
            // hold an answer with a non-null reply for this id.
            UserAnswer.LstTExamSubjectsBean localUserAnswer = ExamManager.getSingleton().getAnswerBySubjectId(t.getSbjId());
            String raw = localUserAnswer.getReplyAnswer();
            // The saved reply is split on commas, and each label is stored under the index
            // OptionUtils.toIndex gives it, so a reply of two labels pre-fills two entries.
            String[] items = raw.split(",");
            for (int i = 0; i < items.length; i++) {
                selectItems.put(OptionUtils.toIndex(items[i]), items[i]);
            }
            // The same raw reply and pre-filled map go to the click listener, so its selection
            // starts from the saved answer.
            CommonAdapter optionAdapter = createOptionAdapter(optionList, t);
            //设置多选响应
            optionAdapter.setOnItemClickListener(new ChoiceMultiClickListener(this, t, raw, selectItems));
        }
    }

    /*单选逻辑实现*/
    private void setupSingleChoice(final RecyclerView optionList, final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX t) {
        if (t != null) {
            CommonAdapter optionAdapter = createOptionAdapter(optionList, t);
            //设置单选响应
            optionAdapter.setOnItemClickListener(new ChoiceSingleClickListener(this, t, optionList));
        }
    }

    /**
     * The option list is passed as both data and content. The inner adapter is returned so the
     * caller can attach its click listener; the RecyclerView receives the wrapper.
     */
    @NonNull
    private CommonAdapter createOptionAdapter(RecyclerView optionList, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX t) {
        //选项数据
        List list = t.getLstSubjectOptions();
        // The saved answer is looked up again here and passed to the option adapter with the
        // question.
        UserAnswer.LstTExamSubjectsBean localUserAnswer = ExamManager.getSingleton().getAnswerBySubjectId(t.getSbjId());
        //这里载入选项adapter
        SubjectOptionAdapter optionAdapter = new SubjectOptionAdapter(this, context, R.layout.options_item, list, t, localUserAnswer, list);
        optionList.setAdapter(new HeaderAndFooterWrapper<>(optionAdapter));
        return optionAdapter;
    }

    private void setupSubQuestions(View contentView, final BaseViewHolder holder, final ViewPager pager,
                                   List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> subQuestions) {
        /*初始化*/
        currentPosition = 0;
        // currentPosition was just reset, so sub-question paging restarts at the first page each
        // time such a question is bound.
        initHolderViews(contentView, holder);
        pager.setVisibility(View.VISIBLE);
        BaseQuestionAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean>
                subQuestionAdapter = new SubQuestionAdapter(context, null, R.layout.sub_question_item);
        subQuestionAdapter.setList(subQuestions);
        // Keeps one page on each side of the shown sub-question built.
        pager.setOffscreenPageLimit(1);
        // 设置ViewPager适配器
        pager.setAdapter(subQuestionAdapter);
    }
}
