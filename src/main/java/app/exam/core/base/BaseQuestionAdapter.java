/*
 * Base pager adapter for question pages. instantiateItem inflates one layout per page and hands
 * it, with its position, to the subclass's bindView; destroyItem removes it. The data sits in two
 * public fields that setList keeps on the same list, and replacing that list notifies the pager.
 * Every page reports POSITION_NONE, so after a change all pages are rebuilt and bound again.
 * Shared helpers bind a stem's text and picture and wire the draggable handle of a composite
 * question.
 */
package app.exam.core.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zalvetra.supervision.R;

import java.util.List;

/**
 * The pages of a question pager: each page is the layout, bound by the subclass to its question.
 * dataList and datas are the one list under the names the subclasses use.
 */
public abstract class BaseQuestionAdapter<T> extends PagerAdapter {
    public final Context context;
    private final int layoutId;
    public List<T> dataList;
    public List<T> datas;

    public BaseQuestionAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        // Both names are assigned together, so a subclass reading either one sees the same list.
        dataList = this.datas = datas;
    }

    public abstract void bindView(View view, int position);

    public void setList(List<T> list) {
        // Both fields are replaced together; setting only one would leave a subclass that reads
        // the other with the old list.
        dataList = datas = list;
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        setList(list);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of an exception.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with attachToRoot false and added only after binding. The view
        // itself is the key returned to the pager, which isViewFromObject matches by identity.
        View view = LayoutInflater.from(context).inflate(layoutId, container, false);
        bindView(view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view itself, so removing it undoes instantiateItem.
        container.removeView((View) object);
    }

    /** New data binds every page again. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /** The stem: its text, and its picture when it has one. */
    public void setQuestionContent(TextView textView, ImageView imageView, int sbjType, String content, String imageSrc) {
        textView.setText(content);
        // A null source hides the image view, so a rebuilt page shows no picture for a stem
        // without one. sbjType is not used here.
        imageView.setVisibility(imageSrc == null ? View.GONE : View.VISIBLE);
        if (imageSrc != null) {
            loadImage(imageSrc, imageView);
        }
    }

    public void bindQuestionStem(TextView textView, ImageView imageView, int sbjType, String content, String imageSrc) {
        setQuestionContent(textView, imageView, sbjType, content, imageSrc);
    }

    public void loadImage(String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * A composite question: its sub-question pager, and the handle below the stem, which dragged
     * sets the stem's height, up to 3/5 of the page.
     */
    public void initHolderViews(View contentView, BaseViewHolder holder) {
        // Of the holder's fields, only vp_sub_question is filled here.
        holder.vp_sub_question = contentView.findViewById(R.id.vp_sub_question);
        View stem = contentView.findViewById(R.id.sv_stem);
        contentView.findViewById(R.id.move_image).setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                ViewGroup.LayoutParams params = stem.getLayoutParams();
                // The height is the stem's current height plus the touch's offset from the
                // handle's centre, clamped between 0 and 3/5 of the page. E.g. a stem of 400,
                // touch y 70 on a 40-high handle and a page of 1000 give 400+70-20 = 450, under
                // the cap of 600.
                params.height = (int) Math.max(0, Math.min(stem.getHeight() + event.getY() - v.getHeight() / 2f, contentView.getHeight() * 3 / 5f));
                stem.setLayoutParams(params);
            }
            // Returning true for every action keeps the gesture with the handle, so it goes on
            // receiving the move events after the down.
            return true;
        });
    }

    public void bindScrollQuestion(View view, BaseViewHolder holder) {
        initHolderViews(view, holder);
    }

    /** The views of one page. */
    public static class BaseViewHolder {
        /**
         * Plain public slots for the views of one page, filled by whoever binds the page.
         */
        public TextView tv_question_content;
        public ImageView iv_image;
        public ViewPager vp_sub_question;
        public RecyclerView rlv_kaoshi_options;
        public RelativeLayout rl_new_jiexi;
        public View btn_commit;
        public TextView tv_right_answer1;
        public TextView tv_my_answer1;
        public TextView tv_time_use1;
        public TextView tv_orrect_rate1;
        public RecyclerView rlv_jiexi;
    }
}
