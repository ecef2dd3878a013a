/*
 * Fills a grid of service menu cells from a list of ServiceModule entries. getView reuses recycled
 * cells through a ViewHolder stored as the view's tag, sizes and loads each icon through
 * GlideUtils, and shows the module name and activity text. A tap on a cell either posts a
 * TabGroupEvent on the default EventBus or shows a toast, depending on the module's activity
 * value.
 */
package com.jaltenor.fxbaby.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltenor.fxbaby.R;
import com.jaltenor.fxbaby.model.entity.ServiceModule;
import com.jaltenor.fxbaby.model.event.TabGroupEvent;
import com.jaltenor.fxbaby.utils.GlideUtils;
import com.jaltenor.fxbaby.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MenuGridAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Typeface fLantinghei;
    /**
     * This field is shared across calls and overwritten by every getView, so it only refers to the
     * cell being filled in the current call.
     */
    ViewHolder viewHolder = null;
    private Context mcontext;
    public List<ServiceModule> moduleList = new ArrayList<>();

    public MenuGridAdapter(Context context, List<ServiceModule> moduleList) {
        mInflater = LayoutInflater.from(context);
        this.mcontext = context;
        this.moduleList = moduleList;
    }

    @Override
    public int getCount() {
        return moduleList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not the ServiceModule; the module is read from
        // moduleList by index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.menu_grid_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //调整图片大小
        ViewGroup.LayoutParams lp = viewHolder.ivItem.getLayoutParams();
        // Width and height both come from UIUtils.sp2px(60), so the icon box is square.
        lp.height = UIUtils.sp2px(60);
        lp.width = UIUtils.sp2px(60);
        GlideUtils.load(mcontext, moduleList.get(position).icon, viewHolder.ivItem);
        // Setting the edited params again makes the view lay out with the new size.
        viewHolder.ivItem.setLayoutParams(lp);

        viewHolder.tvItem.setText(moduleList.get(position).name);

        // A new listener on each call replaces the one left on a recycled cell, and the captured
        // final position ties the tap to this cell's module.
        viewHolder.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match is exact and case-sensitive; any other value, for example
                // "VideoFragment", falls through to the toast.
                if (moduleList.get(position).activity.equals("videofragment")) {
                    EventBus.getDefault().post(new TabGroupEvent(1));
                } else {
                    UIUtils.showToast("此功能无未开放，请等待!");
                }
            }
        });

        viewHolder.gridviewActivity.setText(moduleList.get(position).activity);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_item)
        ImageView ivItem;
        @Bind(R.id.tv_item)
        TextView tvItem;
        @Bind(R.id.gridview_activity)
        TextView gridviewActivity;
        @Bind(R.id.iv_menu)
        RelativeLayout ivMenu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
