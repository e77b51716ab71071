/*
 * Builds a tag label from one inflated layout that holds three TextViews. sexType picks which one
 * is shown and styled with the given text, background, size and padding, and the other two are
 * hidden. getTextStr reads back the text of the plain tag view.
 */
package com.sydatra.tzxs.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydatra.tzxs.R;
import com.sunfusheng.util.Utils;

public class MyTextView extends LinearLayout {

    private Context context;
    private String text;
    private TextView textView;
    private int bg_id;
    private int textSize;
    private String textColor;
    /**
     * Selects the visible view: 0 is the plain tag, 1 the boy tag and 2 the girl tag. Any other
     * value skips the switch, which leaves all three views as the layout inflates them.
     */
    private int sexType=0;

    /**
     * All styling is applied once, in initView, so the arguments cannot be changed after
     * construction.
     */
    public MyTextView(Context context, String text, int bg_id, int textSize, String textColor, int sexType) {
        super(context);
        this.text = text;
        this.context = context;
        this.bg_id = bg_id;
        this.textSize = textSize;
        this.textColor = textColor;
        this.sexType = sexType;
        initView();
    }

    /**
     * Reads only the plain tag view. For types 1 and 2 that view is hidden and was not given the
     * text passed in.
     */
    public String getTextStr(){
        return textView.getText().toString();
    }
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.my_textview, null);
        textView = view.findViewById(R.id.tv_tag);
        TextView tv_tag_boy = view.findViewById(R.id.tv_tag_boy);
        TextView tv_tag_girl = view.findViewById(R.id.tv_tag_girl);
        switch (sexType){
            case 0:
                textView.setVisibility(VISIBLE);
                tv_tag_boy.setVisibility(GONE);
                tv_tag_girl.setVisibility(GONE);
                textView.setText(text);
                textView.setBackgroundResource(bg_id);
                // textColor must be a string that Color.parseColor accepts, such as "#FF0000".
                // Otherwise it throws IllegalArgumentException. Only type 0 uses it, so the boy
                // and girl tags keep the colour from the layout.
                textView.setTextColor(Color.parseColor(textColor));
                textView.setTextSize(Utils.dp2px(context,textSize));
                // Horizontal padding is 10dp and vertical padding is 2dp, converted to pixels by
                // dp2px. Types 1 and 2 use the same values.
                textView.setPadding(Utils.dp2px(context,10), Utils.dp2px(context,2), Utils.dp2px(context,10), Utils.dp2px(context,2));
                break;
            case 1:
                textView.setVisibility(GONE);
                tv_tag_boy.setVisibility(VISIBLE);
                tv_tag_girl.setVisibility(GONE);
                tv_tag_boy.setText(text);
                tv_tag_boy.setBackgroundResource(bg_id);
                tv_tag_boy.setTextSize(Utils.dp2px(context,textSize));
                tv_tag_boy.setPadding(Utils.dp2px(context,10), Utils.dp2px(context,2), Utils.dp2px(context,10), Utils.dp2px(context,2));
                break;
            case 2:
                textView.setVisibility(GONE);
                tv_tag_boy.setVisibility(GONE);
                tv_tag_girl.setVisibility(VISIBLE);
                tv_tag_girl.setText(text);
                tv_tag_girl.setBackgroundResource(bg_id);
                tv_tag_girl.setTextSize(Utils.dp2px(context,textSize));
                tv_tag_girl.setPadding(Utils.dp2px(context,10), Utils.dp2px(context,2), Utils.dp2px(context,10), Utils.dp2px(context,2));
                break;
        }


        // The inflated tree becomes this layout's only child, and which view shows is fixed here.
        addView(view);
    }
}
