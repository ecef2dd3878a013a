/*
 * One-line Glide image load; Glide ties the request to the context passed in.
 */
package com.jaltenor.fxbaby.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void load(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).into(iv);
    }
}
