/*
 * Binds a timetable to an ExpandableListView: groups come from title, and the children of group g
 * come from content.get(g). Each child row shows its 1-based period number in a badge whose colour
 * cycles through six drawables, a "第…节：" label with the number in Chinese numerals from
 * transition, and the class name and time. Group rows show the title entry and register their
 * arrow in mIndicators, so setIndicatorState can switch it between up and down icons.
 */
package com.zr.sxt.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zr.sxt.BeenInfo.ScheduleCardInfo;
import com.zr.sxt.R;
import com.zr.sxt.application.JGApplication;

import java.util.List;

public class ScheduleCardExListViewAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<ScheduleCardInfo> title;
    /**
     * content.get(g) holds the child rows shown under title.get(g).
     */
    private List<List<ScheduleCardInfo>> content;

    /**
     * Maps a group position to the arrow ImageView last bound for that group, which
     * setIndicatorState reads.
     */
    private SparseArray<ImageView> mIndicators;

    private LayoutInflater from;

    public ScheduleCardExListViewAdapter(Context context, List<ScheduleCardInfo> title, List<List<ScheduleCardInfo>> content) {
        this.title = title;
        this.mContext = context;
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
        // A null content list gives zero children; otherwise there must be a list for every group
        // index.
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
        // Ids are item hashCodes, and hasStableIds returns false, so the list does not rely on
        // them across data changes.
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

        // Must run before setIndicatorState so its lookup finds this group's arrow.
        mIndicators.put(groupPosition,holder.img);

        setIndicatorState(groupPosition,isExpanded);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder viewHolder;
        // A recycled row carries its ChildHolder in the tag; a new row inflates the layout once
        // and caches its four TextViews.
        if (convertView != null) {
            viewHolder = (ChildHolder) convertView.getTag();
        } else {
            convertView = from.inflate(R.layout.schedule_card_child_listview_item, parent, false);
            viewHolder = new ChildHolder();
            viewHolder.tv_num = ((TextView) convertView.findViewById(R.id.tv_schedule_child_item_num));
            viewHolder.tv_dijijie = ((TextView) convertView.findViewById(R.id.tv_schedule_child_item_dijijie));
            viewHolder.tv_class = ((TextView) convertView.findViewById(R.id.tv_schedule_child_item_class));
            viewHolder.tv_time = ((TextView) convertView.findViewById(R.id.tv_schedule_child_item_time));
            convertView.setTag(viewHolder);
        }

        // Display numbers are 1-based: childPosition 0 is period 1.
        int i = childPosition + 1;
        viewHolder.tv_num.setText(String.valueOf(i));
        Log.e("i", String.valueOf(i));
        Log.e("position", String.valueOf(childPosition));
        // The badge colour repeats every six rows: positions 0 and 6 both get bg_round_orange, and
        // position 5 gets bg_round_yellow. Drawables are loaded through the application context,
        // not mContext.
        switch (childPosition % 6) {
            case 0:
                viewHolder.tv_num.setBackground(JGApplication.context.getResources().getDrawable(R.drawable.bg_round_orange));
                break;
            case 1:
                viewHolder.tv_num.setBackground(JGApplication.context.getResources().getDrawable(R.drawable.bg_round_violet));
                break;
            case 2:
                viewHolder.tv_num.setBackground(JGApplication.context.getResources().getDrawable(R.drawable.bg_round_sky));
                break;
            case 3:
                viewHolder.tv_num.setBackground(JGApplication.context.getResources().getDrawable(R.drawable.bg_round_b));
                break;
            case 4:
                viewHolder.tv_num.setBackground(JGApplication.context.getResources().getDrawable(R.drawable.bg_round_green));
                break;
            case 5:
                viewHolder.tv_num.setBackground(JGApplication.context.getResources().getDrawable(R.drawable.bg_round_yellow));
                break;
        }

        // For example, i = 12 gives "十二", so the label reads "第十二节："; i = 3 gives "第三节：".
        String tr = transition(String.valueOf(i));
        viewHolder.tv_dijijie.setText("第"+ tr +"节：");
        Log.e("transition",tr);



        // Class name and time come from the child entry, while the group row shows the title
        // entry's values.
        viewHolder.tv_class.setText(content.get(groupPosition).get(childPosition).getClassName());
        viewHolder.tv_time.setText(content.get(groupPosition).get(childPosition).getTime());
        return convertView;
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
        TextView tv_num;
        TextView tv_dijijie;
        TextView tv_class;
        TextView tv_time;
    }

    /**
     * getGroupView must already have run for groupPosition, because otherwise mIndicators.get
     * returns null.
     */
    public void setIndicatorState(int groupPosition,boolean isExpanded){
        if (isExpanded){
            mIndicators.get(groupPosition).setImageResource(R.drawable.icon_up);
        }else {
            mIndicators.get(groupPosition).setImageResource(R.drawable.icon_down);
        }
    }

    // Converts a decimal number string into Chinese numerals; a leading "1" of a two-digit number is written as just the tens unit
    private String transition(String si){
        // Traced: for "12" the two-digit branch gives units[1] "十" for the leading 1, then
        // digits[1] plus units[0] gives "二", so "十二". "21" gives "二十一", and "10" gives "十" because
        // zero digits are skipped. Any other length uses the plain branch: "3" gives "三", and
        // "105" gives "一百五", with no character for the zero.
        String result = "";
        String[] units = new String[]{"","十","百","千","万","十万","百万","千万","亿","十亿"};
        String[] digits = new String[]{"一","二","三","四","五","六","七","八","九"};

        char[] chars = si.toCharArray();
        int length = chars.length;
        if (length == 2){
            // i is the place index from the right, so the leftmost character of an n-digit string
            // takes units[n-1].
            for (int i = length - 1,j = 0 ; i >= 0 ; i--,j++){
                if (chars[j] != '0'){
                   // In the nested ternary, only the leading digit '1' at j == 0 drops its digit;
                   // every other nonzero digit prints digits[d - 1] followed by its place unit.
                   result += j == 0? chars[j] == '1'? units[i] : digits[chars[j] - '0' - 1] + units[i] : digits[chars[j] - '0' - 1] + units[i];
                }
            }
        }else {
            for (int i = length - 1,j = 0 ; i >= 0 ; i--,j++){
                if (chars[j] != '0'){
                    result += digits[chars[j] - '0' - 1] + units[i];
                }
            }
        }
        return  result;
    }
}
