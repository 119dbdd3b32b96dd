/*
 * A LinearLayout that inflates a caller-chosen layout into itself, then keeps the logo and
 * user-name views found in it so the setters can store each value and show it.
 */
package com.ixleto.recorder.engine.watermark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.app.resources.IdResources;

public class WaterMarkView extends LinearLayout {
    public ImageView logoView;
    public TextView userNameView;
    public int logoImg;
    public String userName;

    public WaterMarkView(Context context, int layout) {
        this(context, null, layout);
    }

    public WaterMarkView(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout this view's children, so the lookups
        // below must find those ids in it, or the setters fail on null.
        LayoutInflater.from(context).inflate(layout, this, true);
        logoView = (ImageView) findViewById(IdResources.logoview);
        userNameView = (TextView) findViewById(IdResources.username);
    }

    public void setLogoImg(int res) {
        this.logoImg = res;
        // The resource is set as the background, not the image.
        logoView.setBackgroundResource(logoImg);
    }

    public void setUserNameText(String text) {
        this.userName = text;
        this.userNameView.setText(userName);
    }
}
