/*
 * Binds Camera entries to item_video_list rows and opens VideoActivity for the tapped camera.
 * convert sets the texts and the picture, then attaches a click handler that passes the Camera to
 * the activity as the "camerainfo" extra.
 */
package com.jaltenor.fxbaby.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaltenor.fxbaby.R;
import com.jaltenor.fxbaby.model.entity.Camera;
import com.jaltenor.fxbaby.ui.activity.VideoActivity;
import com.jaltenor.fxbaby.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<Camera, BaseViewHolder> {
    public List<Camera> cameraList = new ArrayList<>();
    public int position = 0;

    public VideoListAdapter(@Nullable List<Camera> data) {
        super(R.layout.item_video_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Camera camera) {
        helper.setText(R.id.tv_schoolname, camera.schoolname);
        helper.setText(R.id.tv_classesname, camera.name);
        GlideUtils.load(this.mContext, camera.pic, helper.getView(R.id.video_pic));
        // The handler is set on every bind, so a recycled row's handler is replaced and always
        // opens the camera now shown in that row.
        helper.getView(R.id.tv_videolayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoActivity.class);
                // Putting the Camera object into the Intent requires it to be Serializable or
                // Parcelable; the receiving activity reads it back under the same key.
                intent.putExtra("camerainfo", camera);
                mContext.startActivity(intent);
            }
        });
    }
}
