/*
 * Lets the user pick at most one label from a grid of fifteen and returns that choice to the
 * calling screen. jumpUpLabelActivity starts this screen for a result and passes the current
 * labels as one comma-separated string. initView splits that string into labelsChoose, chooses a
 * label list from the logged-in user's sex value, and builds six rows by alternating addLabelView1
 * (three labels) and addLabelView2 (two labels). Each label's click listener toggles its entry in
 * labelsChoose and its check icon, and shows a dialog instead of accepting a second pick. save
 * joins labelsChoose back into a comma string and returns it under the same extra key.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.luliang.shapeutils.DevShapeUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.DialogUtils;
import utils.LabelsUtil;
import utils.SPutils;
import utils.ViewsUtils;

public class FilterLabelActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.autoLinefeedLayout)
    LinearLayout autoLinefeedLayout;

    /**
     * Read once in initView, where only its user's sex value is used, to decide which label list
     * fills the grid.
     */
    private LoginBean userLoginInfo;

    /**
     * Only one of labelsMale and labelsFemale is filled on a given screen, depending on the sex
     * value checked in initView.
     */
    private List<String> labelsMale = new ArrayList<>();
    private List<String> labelsFemale = new ArrayList<>();
    /**
     * Kept in step with the shown label list: entry i fills the background of label i. Because
     * indices up to 14 are read, it must hold at least fifteen entries.
     */
    private List<String> labelsC = new ArrayList<>();
    /**
     * The current selection, in the order labels were added. It starts with the labels passed in
     * and is what save returns. Entries that match no shown label stay in it and still count
     * toward the limit.
     */
    private List<String> labelsChoose = new ArrayList<>();

    /**
     * Starts this screen for a result with request code 101. The current labels go in as one
     * comma-separated string under the extra key "lavels", the same key save uses for the result,
     * so the caller reads the new string from its onActivityResult for request 101.
     */
    public static void jumpUpLabelActivity(Activity context, String labels) {
        Intent intent = new Intent(context, FilterLabelActivity.class);
        intent.putExtra("lavels", labels);
        context.startActivityForResult(intent, 101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the top-bar click handler from this window's views; those
        // fields stay null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_label;
    }

    /**
     * The UserContract.View callbacks do nothing on this screen; no code in this class calls the
     * presenter.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> result) {

    }

    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("标签筛选");
        tvTopRight.setText("保存");
        tvTopRight.setBackgroundResource(R.mipmap.fabu_btn_bg);

        // Used right below without a null check, so a login must already be stored when this
        // screen opens.
        userLoginInfo = SPutils.getLoginInfo();

        // Splits the incoming string at commas, so "a,b" gives [a, b]. An empty or absent extra
        // leaves the selection empty. More than one label can arrive this way, which is why save
        // checks the count again.
        String labels = getIntent().getStringExtra("lavels");
        if (!TextUtils.isEmpty(labels)) {
            List<String> labelList = Arrays.asList(labels.split(","));
            if (labelList != null && labelList.size() > 0) {
                labelsChoose.addAll(labelList);
            }
        }

        // Loaded before any row is built, because every addLabelView call reads labelsC by index.
        labelsC.addAll(LabelsUtil.getInstance().getLabelsC());
        // A sex value of 2 selects the female list; any other value falls to the male list.
        if (userLoginInfo.getAppUser().getSex() == 2) {
            // The six calls below each append one row and use indices in runs of three and two:
            // 0-2, 3-4, 5-7, 8-9, 10-12 and 13-14. The list therefore needs at least fifteen
            // labels, and the call order sets the on-screen order.
            labelsFemale.addAll(LabelsUtil.getInstance().getLabelsFemale());

            //女
            //第一列
            addLabelView1(labelsFemale, 0);
            addLabelView2(labelsFemale, 3);
            //第二列
            addLabelView1(labelsFemale, 5);
            addLabelView2(labelsFemale, 8);
            //第三列
            addLabelView1(labelsFemale, 10);
            addLabelView2(labelsFemale, 13);
        } else {
            // Same six-row layout, built from the male list.
            labelsMale.addAll(LabelsUtil.getInstance().getLabelsMale());

            //男
            //第一列
            addLabelView1(labelsMale, 0);
            addLabelView2(labelsMale, 3);
            //第二列
            addLabelView1(labelsMale, 5);
            addLabelView2(labelsMale, 8);
            //第三列
            addLabelView1(labelsMale, 10);
            addLabelView2(labelsMale, 13);
        }

    }

    /**
     * Wired to both top-bar views by the view binding. Back closes the screen without setting a
     * result, so the caller gets RESULT_CANCELED; the right-hand button runs save.
     */
    @OnClick({R.id.iv_top_back, R.id.tv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                save();
                break;
        }
    }

    /**
     * Linear search using equals. It returns the position of the first match, which callers use
     * both to test selection and as the index to remove, or -1 when the label is absent. If a
     * label appears twice, only the first copy is found and removed.
     */
    public int isChoosed(String label) {
        for (int i = 0; i < labelsChoose.size(); i++) {
            if (labelsChoose.get(i).equals(label)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 1列3个的选中保存
     */
    public void addLabelView1(List<String> label, int index) {
        // Builds one three-label row from label[index] to label[index + 2], with labelsC at the
        // same positions, and appends it to the grid. Inflating with a null parent leaves the row
        // unattached until addView at the end.
        View view = LayoutInflater.from(this).inflate(R.layout.item_label_1, null, false);
        ViewHolder1 viewHolder1 = new ViewHolder1(view);
        //第一个标签
        String labelName1 = label.get(index);
        viewHolder1.mTvLabelName1.setText(labelName1);
        //选中
        if (isChoosed(labelName1) != -1) {
            viewHolder1.mIvLabelChoose1.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.mIvLabelChoose1.setVisibility(View.GONE);
        }
        // A rounded rectangle with radius 6, filled with the labelsC entry at the same index as
        // this label.
        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .radius(6f)
                .solid(labelsC.get(index)).into(viewHolder1.mTvLabelName1);
        viewHolder1.mTvLabelName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the label back from the TextView, so the text shown is exactly what is
                // searched for and added.
                int isChoosed = isChoosed(viewHolder1.mTvLabelName1.getText().toString());
                // If the label is already chosen, it is removed and its icon hidden. Removing is
                // always allowed, so the selection can drop to zero.
                if (-1 != isChoosed) {
                    labelsChoose.remove(isChoosed);
                    viewHolder1.mIvLabelChoose1.setVisibility(View.GONE);
                } else {
                    //保存数量判断
                    if (labelsChoose.size() == 1) {
                        // With one label already chosen, a new pick is refused: the dialog says at
                        // most one can be chosen and labelsChoose stays unchanged. Example: chosen
                        // [A], tap B gives the dialog and still [A]; tap A gives []; tap B gives
                        // [B].
                        DialogUtils.getInstance().showDialogType3(FilterLabelActivity.this, true, new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择" + 1 + "个"));
                                // Hides the second button and its divider, so the dialog offers a
                                // single confirm action.
                                viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                                viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                                viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                            }
                        }, new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                // Only the left (confirm) button dismisses the dialog here.
                                if (view.getId() == R.id.tv_left) {
                                    tDialog.dismiss();
                                }
                            }
                        });
                    } else {
                        // Appended at the end, where isChoosed finds it and save joins it.
                        labelsChoose.add(viewHolder1.mTvLabelName1.getText().toString());
                        viewHolder1.mIvLabelChoose1.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //第二个标签
        String labelName2 = label.get(index + 1);
        // The second slot repeats the first slot's steps at index + 1, with its own name view and
        // check icon.
        viewHolder1.mTvLabelName2.setText(labelName2);
        //选中
        if (isChoosed(labelName2) != -1) {
            viewHolder1.mIvLabelChoose2.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.mIvLabelChoose2.setVisibility(View.GONE);
        }
        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .radius(6f)
                .solid(labelsC.get(index + 1)).into(viewHolder1.mTvLabelName2);
        // Same toggle rule as the first slot, acting on the second icon.
        viewHolder1.mTvLabelName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int isChoosed = isChoosed(viewHolder1.mTvLabelName2.getText().toString());
                if (-1 != isChoosed) {
                    labelsChoose.remove(isChoosed);
                    viewHolder1.mIvLabelChoose2.setVisibility(View.GONE);
                } else {
                    //保存数量判断
                    if (labelsChoose.size() == 1) {
                        DialogUtils.getInstance().showDialogType3(FilterLabelActivity.this, true, new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择" + 1 + "个"));
                                viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                                viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                                viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                            }
                        }, new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                if (view.getId() == R.id.tv_left) {
                                    tDialog.dismiss();
                                }
                            }
                        });
                    } else {
                        labelsChoose.add(viewHolder1.mTvLabelName2.getText().toString());
                        viewHolder1.mIvLabelChoose2.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //第三个标签
        String labelName3 = label.get(index + 2);
        // The third slot uses index + 2, so index + 2 must be valid in both the label list and
        // labelsC.
        viewHolder1.mTvLabelName3.setText(labelName3);
        //选中
        if (isChoosed(labelName3) != -1) {
            viewHolder1.mIvLabelChoose3.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.mIvLabelChoose3.setVisibility(View.GONE);
        }
        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .radius(6f)
                .solid(labelsC.get(index + 2)).into(viewHolder1.mTvLabelName3);
        viewHolder1.mTvLabelName3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int isChoosed = isChoosed(viewHolder1.mTvLabelName3.getText().toString());
                if (-1 != isChoosed) {
                    labelsChoose.remove(isChoosed);
                    viewHolder1.mIvLabelChoose3.setVisibility(View.GONE);
                } else {
                    //保存数量判断
                    if (labelsChoose.size() == 1) {
                        DialogUtils.getInstance().showDialogType3(FilterLabelActivity.this, true, new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择" + 1 + "个"));
                                viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                                viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                                viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                            }
                        }, (viewHolder, v, tDialog) -> {
                            if (v.getId() == R.id.tv_left) {
                                tDialog.dismiss();
                            }
                        });
                    } else {
                        labelsChoose.add(viewHolder1.mTvLabelName3.getText().toString());
                        viewHolder1.mIvLabelChoose3.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The row is added only after all three listeners are set, and goes to the end of
        // autoLinefeedLayout.
        autoLinefeedLayout.addView(viewHolder1.view);
    }

    /**
     * Runs when the right-hand top-bar button is tapped. It either refuses to save while more than
     * one label is selected, or returns the joined selection to the caller and closes.
     */
    private void save() {
        //保存数量判断
        if (labelsChoose.size() > 1) {
            // Reached when more than one label is selected, for example two passed in by the
            // caller. The same dialog is shown and nothing is returned until the user deselects
            // down to one.
            DialogUtils.getInstance().showDialogType3(FilterLabelActivity.this, true, new OnBindViewListener() {
                @Override
                public void bindView(BindViewHolder viewHolder) {
                    viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择" + 1 + "个"));
                    viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                    viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                    viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                }
            }, (viewHolder, v, tDialog) -> {
                if (v.getId() == R.id.tv_left) {
                    tDialog.dismiss();
                }
            });
        } else {
            // Builds the result with a trailing comma and then cuts the last character, so [x]
            // gives "x," and then "x". With nothing selected the loop adds nothing, the length
            // check skips the cut, and an empty string is returned.
            String labelNew = "";
            for (String label : labelsChoose) {
                labelNew += label + ",";
            }
            if (labelNew.length() != 0) {
                labelNew = labelNew.substring(0, labelNew.length() - 1);
            }

            ViewsUtils.showLog("labelNew==========" + labelNew);
            Intent intent = new Intent();
            intent.putExtra("lavels", labelNew);
            // Returns RESULT_OK with the joined string even when it is empty, so the caller sees a
            // cleared selection as "".
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 1列2个的选中保存
     */
    public void addLabelView2(List<String> label, int index) {
        // Builds a two-label row at index and index + 1 from item_label_2, using the same
        // selection and dialog rules as addLabelView1 slot for slot.
        View view = LayoutInflater.from(this).inflate(R.layout.item_label_2, null, false);
        ViewHolder2 viewHolder1 = new ViewHolder2(view);
        //第一个标签
        String labelName1 = label.get(index);
        viewHolder1.mTvLabelName1.setText(labelName1);
        //选中
        if (isChoosed(labelName1) != -1) {
            viewHolder1.mIvLabelChoose1.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.mIvLabelChoose1.setVisibility(View.GONE);
        }
        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .radius(6f)
                .solid(labelsC.get(index)).into(viewHolder1.mTvLabelName1);
        viewHolder1.mTvLabelName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle is decided from the text currently shown, as in the three-label row.
                int isChoosed = isChoosed(viewHolder1.mTvLabelName1.getText().toString());
                if (-1 != isChoosed) {
                    labelsChoose.remove(isChoosed);
                    viewHolder1.mIvLabelChoose1.setVisibility(View.GONE);
                } else {
                    //保存数量判断
                    if (labelsChoose.size() == 1) {
                        DialogUtils.getInstance().showDialogType3(FilterLabelActivity.this, true, new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择" + 1 + "个"));
                                viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                                viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                                viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                            }
                        }, new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                if (view.getId() == R.id.tv_left) {
                                    tDialog.dismiss();
                                }
                            }
                        });
                    } else {
                        labelsChoose.add(viewHolder1.mTvLabelName1.getText().toString());
                        viewHolder1.mIvLabelChoose1.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //第二个标签
        String labelName2 = label.get(index + 1);
        // The second slot reads label and labelsC at index + 1, so both lists must reach that
        // position.
        viewHolder1.mTvLabelName2.setText(labelName2);
        //选中
        if (isChoosed(labelName2) != -1) {
            viewHolder1.mIvLabelChoose2.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.mIvLabelChoose2.setVisibility(View.GONE);
        }
        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .radius(6f)
                .solid(labelsC.get(index + 1)).into(viewHolder1.mTvLabelName2);
        viewHolder1.mTvLabelName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int isChoosed = isChoosed(viewHolder1.mTvLabelName2.getText().toString());
                if (-1 != isChoosed) {
                    labelsChoose.remove(isChoosed);
                    viewHolder1.mIvLabelChoose2.setVisibility(View.GONE);
                } else {
                    //保存数量判断
                    if (labelsChoose.size() == 1) {
                        DialogUtils.getInstance().showDialogType3(FilterLabelActivity.this, true, new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择" + 1 + "个"));
                                viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                                viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                                viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                            }
                        }, new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                if (view.getId() == R.id.tv_left) {
                                    tDialog.dismiss();
                                }
                            }
                        });
                    } else {
                        labelsChoose.add(viewHolder1.mTvLabelName2.getText().toString());
                        viewHolder1.mIvLabelChoose2.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Appends this two-label row after the preceding three-label row, keeping the 3-2
        // alternation set up in initView.
        autoLinefeedLayout.addView(viewHolder1.view);
    }

    /**
     * Holds the views of one item_label_1 row, looked up once so the click listeners can later
     * change the check icons. The layout must contain all six ids, or the matching fields are
     * null.
     */
    static class ViewHolder1 {
        View view;
        TextView mTvLabelName1;
        ImageView mIvLabelChoose1;
        TextView mTvLabelName2;
        ImageView mIvLabelChoose2;
        TextView mTvLabelName3;
        ImageView mIvLabelChoose3;

        ViewHolder1(View view) {
            this.view = view;
            mTvLabelName1 = view.findViewById(R.id.tv_label_name_1);
            mIvLabelChoose1 = view.findViewById(R.id.iv_label_choose_1);
            mTvLabelName2 = view.findViewById(R.id.tv_label_name_2);
            mIvLabelChoose2 = view.findViewById(R.id.iv_label_choose_2);
            mTvLabelName3 = view.findViewById(R.id.tv_label_name_3);
            mIvLabelChoose3 = view.findViewById(R.id.iv_label_choose_3);
        }
    }

    /**
     * Holds the two name/icon pairs of one item_label_2 row, looked up by the same ids as the
     * first two pairs of ViewHolder1.
     */
    static class ViewHolder2 {
        View view;
        TextView mTvLabelName1;
        ImageView mIvLabelChoose1;
        TextView mTvLabelName2;
        ImageView mIvLabelChoose2;

        ViewHolder2(View view) {
            this.view = view;
            mTvLabelName1 = view.findViewById(R.id.tv_label_name_1);
            mIvLabelChoose1 = view.findViewById(R.id.iv_label_choose_1);
            mTvLabelName2 = view.findViewById(R.id.tv_label_name_2);
            mIvLabelChoose2 = view.findViewById(R.id.iv_label_choose_2);
        }
    }
}
