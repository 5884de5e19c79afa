/*
 * Binds a week of meals to an ExpandableListView. Each group row shows a ScheduleCardInfo's class
 * name and time with an arrow, and each child row shows one RecipesInfo's lunch and dinner names
 * with up to six lunch and three dinner photos. getGroupView records each group's arrow ImageView
 * in mIndicators, and setIndicatorState flips it between up and down icons. Tapping a visible
 * photo opens a full-screen popup over the host RecipesActivity that shows that photo's current
 * drawable; tapping the popup image closes it.
 */
package com.zr.sxt.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zr.sxt.BeenInfo.RecipesInfo;
import com.zr.sxt.BeenInfo.ScheduleCardInfo;
import com.zr.sxt.R;
import com.zr.sxt.activity.RecipesActivity;
import com.zr.sxt.utils.ImageLoadUtils;

import java.util.List;

public class RecipesExListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Cast from the constructor's Context. initPopuptWindow needs it to find its anchor view, so
     * the adapter must be built with a RecipesActivity or the cast throws ClassCastException.
     */
    private RecipesActivity mContext;
    private List<ScheduleCardInfo> title;
    /**
     * Parallel to title: content.get(g) holds the child rows of group g, so it needs a list for
     * every index that title has.
     */
    private List<List<RecipesInfo>> content;

    /**
     * Maps a group position to the arrow ImageView last bound for that group. getGroupView fills
     * it and setIndicatorState reads it.
     */
    private SparseArray<ImageView> mIndicators;

    private LayoutInflater from;
    /**
     * Holds only the latest popup; each tap replaces it, and the popup's dismiss listener reads
     * this field.
     */
    private PopupWindow mPopupWindow;

    public RecipesExListViewAdapter(Context context, List<ScheduleCardInfo> title, List<List<RecipesInfo>> content) {
        this.title = title;
        this.mContext = (RecipesActivity) context;
        this.content = content;
        mIndicators = new SparseArray<>();
        from = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return title == null?0:title.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only a null content list is guarded; a non-null list is indexed by groupPosition
        // directly.
        return content == null?0:content.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return title.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return content.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come from the item's hashCode, and hasStableIds returns false, so the list does not
        // rely on ids staying the same across data changes.
        return title.get(groupPosition).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return content.get(groupPosition).get(childPosition).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        // View-holder reuse: a new row inflates the layout and looks up its three views once,
        // keeping them in the tag. A recycled row reads them back instead of calling findViewById
        // again.
        if (convertView == null) {
            convertView = from.inflate(R.layout.schedule_card_list_title_item, parent, false);
            holder = new GroupHolder();
            holder.tv_week = (TextView) convertView.findViewById(R.id.tv_schedule_title_item_week);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_schedule_title_item_time);
            holder.img = (ImageView) convertView.findViewById(R.id.iv_indicator);
            convertView.setTag(holder);
        }else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.tv_week.setText(title.get(groupPosition).getClassName());
        holder.tv_time.setText(title.get(groupPosition).getTime());

        // Registering here, before setIndicatorState, lets its lookup find an ImageView for this
        // group.
        mIndicators.put(groupPosition,holder.img);

        setIndicatorState(groupPosition,isExpanded);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        if (convertView == null) {
            convertView = from.inflate(R.layout.recipes_list_child_item, parent, false);
            holder = new ChildHolder();
            holder.tv_lunch = (TextView) convertView.findViewById(R.id.tv_recipes_child_lunch);
            holder.img_lunch_1 = (ImageView) convertView.findViewById(R.id.img_recipes_child_lunch_1);
            holder.img_lunch_2 = (ImageView) convertView.findViewById(R.id.img_recipes_child_lunch_2);
            holder.img_lunch_3 = (ImageView) convertView.findViewById(R.id.img_recipes_child_lunch_3);
            holder.img_lunch_4 = (ImageView) convertView.findViewById(R.id.img_recipes_child_lunch_4);
            holder.img_lunch_5 = (ImageView) convertView.findViewById(R.id.img_recipes_child_lunch_5);
            holder.img_lunch_6 = (ImageView) convertView.findViewById(R.id.img_recipes_child_lunch_6);
            holder.tv_dinner = (TextView) convertView.findViewById(R.id.tv_recipes_child_dinner);
            holder.img_dinner_1 = (ImageView) convertView.findViewById(R.id.img_recipes_child_dinner_1);
            holder.img_dinner_2 = (ImageView) convertView.findViewById(R.id.img_recipes_child_dinner_2);
            holder.img_dinner_3 = (ImageView) convertView.findViewById(R.id.img_recipes_child_dinner_3);
            convertView.setTag(holder);
        }else {
            holder = (ChildHolder) convertView.getTag();
        }

        // getLunch() and getDinner() are dereferenced directly, so every RecipesInfo must carry
        // both meals.
        holder.tv_lunch.setText(String.valueOf("午餐："+content.get(groupPosition).get(childPosition).getLunch().getName()));
        holder.tv_dinner.setText(String.valueOf("晚餐："+content.get(groupPosition).get(childPosition).getDinner().getName()));

        ImageView[] lunchImgViews = {
                holder.img_lunch_1,
                holder.img_lunch_2,
                holder.img_lunch_3,
                holder.img_lunch_4,
                holder.img_lunch_5,
                holder.img_lunch_6,
        };

        ImageView[] dinnerImgViews = {
                holder.img_dinner_1,
                holder.img_dinner_2,
                holder.img_dinner_3
        };

        // Each image URL fills the view slot at the same index; a meal shows its first six lunch
        // or three dinner images, one per slot.
        List<String> lunchImgs = content.get(groupPosition).get(childPosition).getLunch().getImgs();
        List<String> dinnerImgs = content.get(groupPosition).get(childPosition).getDinner().getImgs();
        // A reused row still shows the slots of the day it held before, so all start hidden.
        for (ImageView imgView : lunchImgViews) {
            imgView.setVisibility(View.GONE);
        }
        for (ImageView imgView : dinnerImgViews) {
            imgView.setVisibility(View.GONE);
        }
        // A null or empty list leaves every lunch slot hidden. With 8 URLs, slots 0–5 are filled
        // and the last two URLs are ignored; with 2 URLs, slots 0 and 1 show and slots 2–5 stay
        // hidden.
        if (lunchImgs != null && lunchImgs.size() > 0) {
            for (int i = 0; i < lunchImgs.size() && i < lunchImgViews.length; i++) {
                ImageLoadUtils.setImage(mContext, lunchImgs.get(i), lunchImgViews[i], R.drawable.food);
                lunchImgViews[i].setVisibility(View.VISIBLE);
            }
            // Listeners go on all six slots, but a GONE view receives no taps, so only the shown
            // photos open the popup.
            for (int i = 0; i < lunchImgViews.length; i++) {
                setClick(lunchImgViews[i]);
            }
        }

        if (dinnerImgs != null && dinnerImgs.size() > 0) {
            for (int i = 0; i < dinnerImgs.size() && i < dinnerImgViews.length; i++) {
                // Works the same way as lunch, but with three slots and R.drawable.food2 passed to
                // ImageLoadUtils.
                ImageLoadUtils.setImage(mContext, dinnerImgs.get(i), dinnerImgViews[i], R.drawable.food2);
                dinnerImgViews[i].setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < dinnerImgViews.length; i++) {
                setClick(dinnerImgViews[i]);
            }
        }
        return convertView;
    }

    /**
     * The tapped ImageView is captured as final, so the listener opens the popup for that view,
     * whether it is a lunch or a dinner slot.
     */
    private void setClick(final ImageView lunchImgView) {
        lunchImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopuptWindow(lunchImgView);
            }
        });
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    private class GroupHolder {
        TextView tv_week;
        TextView tv_time;
        ImageView img;
    }

    private class ChildHolder {
        TextView tv_lunch;
        ImageView img_lunch_1;
        ImageView img_lunch_2;
        ImageView img_lunch_3;
        ImageView img_lunch_4;
        ImageView img_lunch_5;
        ImageView img_lunch_6;
        TextView tv_dinner;
        ImageView img_dinner_1;
        ImageView img_dinner_2;
        ImageView img_dinner_3;
    }

    /**
     * getGroupView must already have run for groupPosition, because otherwise mIndicators.get
     * returns null. true shows icon_up and false shows icon_down.
     */
    public void setIndicatorState(int groupPosition,boolean isExpanded){
        if (isExpanded){
            mIndicators.get(groupPosition).setImageResource(R.drawable.icon_up);
        }else {
            mIndicators.get(groupPosition).setImageResource(R.drawable.icon_down);
        }
    }

    /**
     * Takes whatever drawable the tapped view holds at tap time and sets it as the background of
     * img_pop_match, not as its image source.
     */
    private void initPopuptWindow(ImageView obimg) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.imageview_pop, null);
        ImageView img_match = (ImageView) view.findViewById(R.id.img_pop_match);
        Drawable background = obimg.getDrawable();
        // The listener reads mPopupWindow only when tapped, and by then the field holds the window
        // built below.
        img_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        img_match.setBackground(background);
        // 创建一个PopuWidow对象
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置popWindow的显示和消失动画
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // A background drawable is set so that the outside-touch dismissal enabled below takes
        // effect; the empty BitmapDrawable draws nothing.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 使其聚集
        mPopupWindow.setFocusable(true);
        // 设置允许在外点击消失
        mPopupWindow.setOutsideTouchable(true);
        // 刷新状态
        mPopupWindow.update();

        // Shown centred over the whole window. The activity's lin_seach_important view only
        // supplies the window to attach to, so the activity layout must contain that id.
        mPopupWindow.showAtLocation((View) mContext.findViewById(R.id.lin_seach_important), Gravity.CENTER, 0, 0);
    }
}
