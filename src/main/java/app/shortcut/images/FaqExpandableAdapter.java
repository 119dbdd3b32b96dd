/*
 * Supplies an ExpandableListView with question headers and their answer rows, reading group text
 * from groupTitles and the rows under group i from childTitles at index i. Header and row views
 * are inflated only when the list passes no view to reuse, and the header icon is picked from the
 * expansion state on each bind. Asking whether a child is selectable also logs analytics for its
 * group.
 */
package app.shortcut.images;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.analytics.Analytics;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

public class FaqExpandableAdapter extends BaseExpandableListAdapter {
    public Context context;
    /**
     * Parallel to groupTitles: entry i holds the strings shown under group i, so both lists need
     * the same length or getChildrenCount and getChildView fail for the extra groups.
     */
    public ArrayList<ArrayList<String>> childTitles;
    public ArrayList<String> groupTitles;
    /**
     * Built once from the constructor's context and reused for every header and row inflation.
     */
    public final LayoutInflater inflater;

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, unique only within one group; since hasStableIds returns false
        // the list does not rely on them across data changes.
        return (long) childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public FaqExpandableAdapter(Context context, ArrayList<String> groupTitles, ArrayList<ArrayList<String>> childTitles) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childTitles = childTitles;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.childTitles.get(groupPosition).get(childPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        String group = (String) this.childTitles.get(groupPosition).get(childPosition);
        if (view == null) {
            // A recycled row keeps its inflated layout; only its text is replaced below.
            view = this.inflater.inflate(R.layout.bj, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.r4)).setText(group);
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((ArrayList) this.childTitles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groupTitles.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groupTitles.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.dd, viewGroup, false);
        }
        String group = (String) this.groupTitles.get(groupPosition);
        TextView textView = (TextView) view.findViewById(R.id.r3);
        ImageView imageView = (ImageView) view.findViewById(R.id.i7);
        textView.setText(group);
        // Chosen on every bind, so a recycled header never keeps the icon of the group it showed
        // before.
        imageView.setImageResource(isExpanded ? R.drawable.d9 : R.drawable.d8);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Logs the group index through two event calls, e.g. group 2 gives "FAQ_open_2" in both;
        // returning true lets every child row be selected.
        Analytics.getInstance().logEvent("FAQ_open_" + groupPosition);
        Analytics instance = Analytics.getInstance();
        instance.logNewUserEvent("FAQ_open_" + groupPosition);
        return true;
    }
}
