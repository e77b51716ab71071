/*
 * Shows another user's profile from a LoginBean passed in the launching Intent, with no network
 * call. jump() stores the bean under "otheruserinfo" and initView() reads it back, then fills the
 * header image, avatar, name, age, area, height, weight, constellation and education. It also
 * fills up to three coloured label chips parsed from a comma-separated label string. The view
 * fields are filled by OtherInfoDetalActivity_ViewBinding, so they must be bound before initView()
 * runs.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.LoginBean;
import com.luliang.shapeutils.DevShapeUtils;
import com.sunfusheng.GlideImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.LabelsUtil;
import utils.LoadImage;

/**
 * 功能：个人详细资料
 */
public class OtherInfoDetalActivity extends BaseActivity {


    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_head)
    GlideImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.cl_age)
    ConstraintLayout clAge;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.cl_area)
    ConstraintLayout clArea;
    @BindView(R.id.tv_stature)
    TextView tvStature;
    @BindView(R.id.cl_stature)
    ConstraintLayout clStature;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.cl_weight)
    ConstraintLayout clWeight;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.cl_constellation)
    ConstraintLayout clConstellation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.cl_education)
    ConstraintLayout clEducation;
    @BindView(R.id.tv_label_0)
    TextView tvLabel0;
    @BindView(R.id.tv_label_1)
    TextView tvLabel1;
    @BindView(R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(R.id.cl_label)
    ConstraintLayout clLabel;
    /**
     * Profile passed in by jump(); read once in initView() and used for every displayed field.
     */
    private LoginBean userInfoBean;
    /**
     * Raw comma-separated label text from the user description, e.g. "a,b,c".
     */
    private String lavels;

    /**
     * The extra key must match the one read in initView(); the bean is later cast back with
     * getSerializableExtra.
     */
    public static void jump(Activity context,LoginBean bean){
        context.startActivity(new Intent(context,OtherInfoDetalActivity.class).putExtra("otheruserinfo",bean));
    }
    @Override
    public void initView() {
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("详细资料");
        ivTopBack.setVisibility(View.VISIBLE);

        // Cast back from the Intent extra written by jump().
        userInfoBean = (LoginBean) getIntent().getSerializableExtra("otheruserinfo");
        // Without an app user there is nothing to show, so the user gets a toast and the views
        // keep their layout defaults.
        if(userInfoBean.getAppUser() == null) {
            showToast("用户信息异常，请退出重新登陆");
            return;
        }

        // The background image is loaded only when a URL is present; otherwise ivLogo keeps its
        // layout image.
        if(userInfoBean.getAppUser().getBgImg()!=null){
            LoadImage.getInstance().load(this,ivLogo,userInfoBean.getAppUser().getBgImg());
        }

        List<String> list = new ArrayList<>();
            lavels = userInfoBean.getUserDesc().getLabel();
        // TextUtils.isEmpty treats both null and "" as empty, so no labels are added in either
        // case.
        if (!TextUtils.isEmpty(lavels)) {
            // Splitting "a,b,c,d" gives four entries, but the loop below only uses indexes 0 to 2,
            // so only "a", "b" and "c" appear.
            List<String> listlables = Arrays.asList(lavels.split(","));
            if(listlables!=null && listlables.size()>0) {
                list.addAll(listlables);
            }
        }
        // All three chips are hidden first, so that with one or two labels the unused chips stay
        // hidden.
        tvLabel0.setVisibility(View.GONE);
        tvLabel1.setVisibility(View.GONE);
        tvLabel2.setVisibility(View.GONE);
        for (int i = 0; i < list.size(); i++) {
            if(i==0) {
                tvLabel0.setText(list.get(i));
                tvLabel0.setVisibility(View.VISIBLE);
                // Each chip gets a rounded background (radius 8) whose fill colour LabelsUtil
                // looks up by the label text.
                DevShapeUtils.shape(0).radius(8).solid(LabelsUtil.getInstance().getLabelsCByName(list.get(i))).into(tvLabel0);

            }else if(i==1) {
                tvLabel1.setText(list.get(i));
                tvLabel1.setVisibility(View.VISIBLE);
                DevShapeUtils.shape(0).radius(8).solid(LabelsUtil.getInstance().getLabelsCByName(list.get(i))).into(tvLabel1);


            }else if(i==2) {
                tvLabel2.setText(list.get(i));
                tvLabel2.setVisibility(View.VISIBLE);
                DevShapeUtils.shape(0).radius(8).solid(LabelsUtil.getInstance().getLabelsCByName(list.get(i))).into(tvLabel2);

            }
        }

        ivHead.loadCircle(userInfoBean.getAppUser().getUserheads());
        tvName.setText(userInfoBean.getAppUser().getNick());
        // An age of 25 displays as "25岁"; the area on the next line joins province and city with a
        // dash.
        tvAge.setText(userInfoBean.getAppUser().getAge() + "岁");
        tvArea.setText(userInfoBean.getAppUser().getProvince() + "-" + userInfoBean.getAppUser().getCity());
        // Height and weight get "cm" and "kg" appended to the raw values.
        tvStature.setText(userInfoBean.getUserDesc().getBodyHeight() + "cm");
        tvWeight.setText(userInfoBean.getUserDesc().getBodyWeight() + "kg");
        tvConstellation.setText(userInfoBean.getAppUser().getConstellation());
        tvEducation.setText(userInfoBean.getUserDesc().getEducation());
        lavels = userInfoBean.getUserDesc().getLabel();

    }

    /**
     * Wired to the back arrow by the binding class; closes this screen.
     */
    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {
finish();


    }

    @Override
    public int getLayoutId() {
        // Layout whose view ids must match every @BindView above.
        return R.layout.activity_userdetal;
    }
}
