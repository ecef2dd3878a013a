/*
 * Binds Camera entries to item_video_detail rows through BaseQuickAdapter: convert fills in the
 * school name, the camera name and the picture for each row.
 */
package com.jaltenor.fxbaby.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaltenor.fxbaby.R;
import com.jaltenor.fxbaby.model.entity.Camera;
import com.jaltenor.fxbaby.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailAdapter extends BaseQuickAdapter<Camera, BaseViewHolder> {
    public List<Camera> cameraList = new ArrayList<>();
    public int position = 0;

    public VideoDetailAdapter(@Nullable List<Camera> data) {
        super(R.layout.item_video_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Camera camera) {
        // BaseQuickAdapter calls this for every row it binds, including recycled rows, so each
        // field is set again on every call.
        helper.setText(R.id.video_schoolname, camera.schoolname);
        helper.setText(R.id.video_name, camera.name);
        // video_pic in item_video_detail must be an ImageView.
        GlideUtils.load(this.mContext, camera.pic, helper.getView(R.id.video_pic));
    }
}
