/*
 * Shows a label picker: a caller starts it with a comma-separated label string, the user toggles
 * at most three tags laid out in rows, and Save returns the joined selection as the activity
 * result. initView seeds labelsChoose from the incoming extra, loads a color list plus a label
 * list chosen by the user's sex, and then builds six rows. addLabelView1 builds rows of three tags
 * and addLabelView2 builds rows of two. All the tag click handlers and save share the labelsChoose
 * list, which they search through isChoosed by exact text match. The header views and the row
 * container are filled in by ButterKnife binding.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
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

/**
 * 标签选择
 */
public class UpLabelActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.autoLinefeedLayout)
    LinearLayout autoLinefeedLayout;
    /**
     * Login record read from SPutils in initView; only its sex value is used, to choose which
     * label list to show.
     */
    private LoginBean userLoginInfo;

    private List<String> labelsMale = new ArrayList();
    private List<String> labelsFemale = new ArrayList();
    /**
     * Filled from LabelsUtil.getLabelsC; each entry at a tag's index is passed to DevShapeUtils
     * solid as that tag's fill.
     */
    private List<String> labelsC = new ArrayList();
    /**
     * Labels currently selected, in selection order; isChoosed positions index into this list, and
     * save joins it into the result string.
     */
    private List<String> labelsChoose = new ArrayList();

    /**
     * Starts the picker with request code 101 and the current labels under the key "lavels"; save
     * hands the same key back with RESULT_OK.
     */
    public static void jumpUpLabelActivity(Activity activity, String lavels) {
        Intent intent = new Intent(activity, UpLabelActivity.class);
        intent.putExtra("lavels", lavels);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up in the window's decor view and throws when a required id is
        // missing, so it must run after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_label;
    }

    @Override
    public void initView() {

        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("标签选择");
        tvTopRight.setText("保存");
        tvTopRight.setBackgroundResource(R.mipmap.fabu_btn_bg);

        userLoginInfo = SPutils.getLoginInfo();

        // Split on "," without trimming, so "a, b" yields "a" and " b"; the second would not equal
        // a tag text " b"-less "b" and would show as unselected.
        String lavels = getIntent().getStringExtra("lavels");
        if (!TextUtils.isEmpty(lavels)) {
            String[] split = lavels.split(",");
            List<String> list = Arrays.asList(split);
            if (list != null && list.size() > 0) {
                labelsChoose.addAll(list);
            }
        }

        // The six rows read indices 0 to 14, so both this list and the sex-specific list need at
        // least 15 entries or get throws IndexOutOfBoundsException.
        labelsC.addAll(LabelsUtil.getInstance().getLabelsC());
        // A sex value of 2 selects labelsFemale; any other value falls to labelsMale.
        if (userLoginInfo.getAppUser().getSex() == 2) {
            labelsFemale.addAll(LabelsUtil.getInstance().getLabelsFemale());


            // Start indices 0,3,5,8,10,13 alternate three-tag and two-tag rows: 0-2, 3-4, 5-7,
            // 8-9, 10-12, 13-14, covering 15 labels with no gap or overlap.
            addLabelView1(labelsFemale, 0);
            addLabelView2(labelsFemale, 3);
            addLabelView1(labelsFemale, 5);
            addLabelView2(labelsFemale, 8);
            addLabelView1(labelsFemale, 10);
            addLabelView2(labelsFemale, 13);
        } else {
            labelsMale.addAll(LabelsUtil.getInstance().getLabelsMale());

            addLabelView1(labelsMale, 0);
            addLabelView2(labelsMale, 3);
            addLabelView1(labelsMale, 5);
            addLabelView2(labelsMale, 8);
            addLabelView1(labelsMale, 10);
            addLabelView2(labelsMale, 13);
        }
    }


    /**
     * Required by UserContract.View; these bodies do nothing, so any loading, success or error
     * callback reaching this screen is ignored.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> listBaseObjectBean) {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Back closes without setting a result, so the caller sees the default cancelled result; Save
     * goes through save, which may refuse and stay open.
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
            default:
                break;
        }
    }

    /**
     * Linear search by equals over labelsChoose; returns the position for removal by index, or -1
     * when absent. For ["x","y"], isChoosed("y") gives 1.
     */
    public int isChoosed(String labelName) {


        for (int i = 0; i < labelsChoose.size(); i++) {

            if (labelsChoose.get(i).equals(labelName)) {
                return i;
            }
        }
        return -1;

    }

    /**
     * Builds one row of three tags from labels[index..index+2]; each tag shows its checkmark when
     * already chosen and toggles on click. The parameter shadows the field labelsC, so
     * this.labelsC is the color list while labelsC is the label list.
     */
    public void addLabelView1(List<String> labelsC, int index) {

        View inflate = LayoutInflater.from(this).inflate(R.layout.item_label_1, null, false);
        ViewHolder1 viewHolder1 = new ViewHolder1(inflate);

        viewHolder1.mTvLabelName1.setText(labelsC.get(index));
        if (isChoosed(labelsC.get(index)) != -1) {
            viewHolder1.mIvLabelChoose1.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.mIvLabelChoose1.setVisibility(View.GONE);
        }
        // Rounded background with radius 6, filled from the color entry at the same index as the
        // label.
        DevShapeUtils.shape(0)
                .radius(6f)
                .solid(this.labelsC.get(index)).into(viewHolder1.mTvLabelName1);

        viewHolder1.mTvLabelName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup uses the tag's displayed text, so the text set above must equal the
                // label string for toggling to find it.
                int choosed = isChoosed(viewHolder1.mTvLabelName1.getText().toString());
                if (-1 != choosed) {
                    // remove(int) removes by position, which is why isChoosed returns an index
                    // rather than a boolean.
                    labelsChoose.remove(choosed);
                    viewHolder1.mIvLabelChoose1.setVisibility(View.GONE);

                } else {
                    // At exactly three selections a new pick is refused with a one-button dialog
                    // and nothing is added.
                    if (labelsChoose.size() == 3) {
                         DialogUtils.getInstance().showDialogType3(UpLabelActivity.this, true, new OnBindViewListener() {
            @Override
                         public void bindView(BindViewHolder viewHolder) {
                                // Hides the right button and its divider so the dialog shows only
                                // the left confirm button.
                                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择3个"));
                                viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                                viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                         }
                     }, new OnViewClickListener() {
                         @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
            // Only the left button closes the dialog; other clicks inside it are ignored here.
            if (view.getId() == R.id.tv_left) {
                tDialog.dismiss();
                            }
                         }
                     });

                        // Returning here skips the add below, leaving the tag unchecked.
                        return;

                    }
                    labelsChoose.add(viewHolder1.mTvLabelName1.getText().toString());
                    viewHolder1.mIvLabelChoose1.setVisibility(View.VISIBLE);
                }


            }
        });
        // Second tag repeats the first tag's steps with index + 1.
        viewHolder1.mTvLabelName2.setText(labelsC.get(index + 1));
        if (isChoosed(labelsC.get(index + 1)) != -1) {
            viewHolder1.mIvLabelChoose2.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.mIvLabelChoose2.setVisibility(View.GONE);
        }
        DevShapeUtils.shape(0)
                .radius(6f)
                .solid(this.labelsC.get(index + 1)).into(viewHolder1.mTvLabelName2);

        viewHolder1.mTvLabelName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int choosed = isChoosed(viewHolder1.mTvLabelName2.getText().toString());
                if (-1 != choosed) {
                    labelsChoose.remove(choosed);
                    viewHolder1.mIvLabelChoose2.setVisibility(View.GONE);

                } else {
                    if (labelsChoose.size() == 3) {
                          DialogUtils.getInstance().showDialogType3(UpLabelActivity.this, true, new OnBindViewListener() {
            @Override
                              public void bindView(BindViewHolder viewHolder) {
                                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择3个"));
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
                        return;

                    }
                    labelsChoose.add(viewHolder1.mTvLabelName2.getText().toString());
                    viewHolder1.mIvLabelChoose2.setVisibility(View.VISIBLE);
                }


            }
        });

        // Third tag uses index + 2; its handler puts the add in an else branch instead of
        // returning, with the same effect.
        viewHolder1.mTvLabelName3.setText(labelsC.get(index + 2));
        if (isChoosed(labelsC.get(index + 2)) != -1) {
            viewHolder1.mIvLabelChoose3.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.mIvLabelChoose3.setVisibility(View.GONE);
        }
        DevShapeUtils.shape(0)
                .radius(6f)
                .solid(this.labelsC.get(index + 2)).into(viewHolder1.mTvLabelName3);
        viewHolder1.mTvLabelName3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int choosed = isChoosed(viewHolder1.mTvLabelName3.getText().toString());
                if (-1 != choosed) {
                    labelsChoose.remove(choosed);
                    viewHolder1.mIvLabelChoose3.setVisibility(View.GONE);

                } else {
                    if (labelsChoose.size() == 3) {
                           DialogUtils.getInstance().showDialogType3(UpLabelActivity.this, true, new OnBindViewListener() {
            @Override
                               public void bindView(BindViewHolder viewHolder) {
                                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择3个"));
                                viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                                viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                               }
                           }, (viewHolder, view, tDialog) -> {
                               if (view.getId() == R.id.tv_left) {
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

        // Rows are appended in call order, so the order of the initView calls sets the on-screen
        // order.
        autoLinefeedLayout.addView(viewHolder1.view);
    }

    /**
     * Rejects more than three selections, then returns the comma-joined labels. A count above
     * three can come from the incoming extra, for example "a,b,c,d" seeds four.
     */
    private void save() {

        if (labelsChoose.size() > 3) {
            DialogUtils.getInstance().showDialogType3(UpLabelActivity.this, true, new OnBindViewListener() {
            @Override
                public void bindView(BindViewHolder viewHolder) {
                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择3个"));
                viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                    }
                }, (viewHolder, view, tDialog) -> {
                    if (view.getId() == R.id.tv_left) {
                        tDialog.dismiss();
                    }
                });

            return;
        }
        // Joining ["x","y"] gives "x,y," and the trailing comma is cut to "x,y"; an empty
        // selection stays "" and is returned as such.
        String labelNew = "";
        for (String s : labelsChoose) {
            labelNew = labelNew + s + ",";
        }
        if (labelNew.length() != 0) {
            labelNew = labelNew.substring(0, labelNew.length() - 1);
        }

        ViewsUtils.showLog("labelNew==========" + labelNew);
        Intent intent = new Intent();
        intent.putExtra("lavels", labelNew);
        // The result goes back to the caller's request 101 under the same "lavels" key used to
        // launch this screen.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Two-tag counterpart of addLabelView1, reading labels1[index] and labels1[index+1], with
     * colors from the same indices of the field labelsC.
     */
    public void addLabelView2(List<String> labels1, int index) {

        View inflate = LayoutInflater.from(this).inflate(R.layout.item_label_2, null, false);

        ViewHolder2 viewHolder1 = new ViewHolder2(inflate);
        viewHolder1.mTvLabelName1.setText(labels1.get(index));
        if (isChoosed(labels1.get(index)) != -1) {
            viewHolder1.mIvLabelChoose1.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.mIvLabelChoose1.setVisibility(View.GONE);
        }
        DevShapeUtils.shape(0)
                .radius(6f)
                .solid(this.labelsC.get(index)).into(viewHolder1.mTvLabelName1);
        viewHolder1.mTvLabelName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int choosed = isChoosed(viewHolder1.mTvLabelName1.getText().toString());
                if (-1 != choosed) {
                    labelsChoose.remove(choosed);
                    viewHolder1.mIvLabelChoose1.setVisibility(View.GONE);

                } else {
                    if (labelsChoose.size() == 3) {
                        DialogUtils.getInstance().showDialogType3(UpLabelActivity.this, true, new OnBindViewListener() {
            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择3个"));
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
                        return;

                    }
                    labelsChoose.add(viewHolder1.mTvLabelName1.getText().toString());
                    viewHolder1.mIvLabelChoose1.setVisibility(View.VISIBLE);
                }
            }
        });

        viewHolder1.mTvLabelName2.setText(labels1.get(index + 1));
        if (isChoosed(labels1.get(index + 1)) != -1) {
            viewHolder1.mIvLabelChoose2.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.mIvLabelChoose2.setVisibility(View.GONE);
        }
        DevShapeUtils.shape(0)
                .radius(6f)
                .solid(this.labelsC.get(index + 1)).into(viewHolder1.mTvLabelName2);
        viewHolder1.mTvLabelName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int choosed = isChoosed(viewHolder1.mTvLabelName2.getText().toString());
                if (-1 != choosed) {
                    labelsChoose.remove(choosed);
                    viewHolder1.mIvLabelChoose2.setVisibility(View.GONE);

                } else {


                    if (labelsChoose.size() == 3) {
                        DialogUtils.getInstance().showDialogType3(UpLabelActivity.this, true, new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择3个"));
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

                        return;

                    }
                    labelsChoose.add(viewHolder1.mTvLabelName2.getText().toString());
                    viewHolder1.mIvLabelChoose2.setVisibility(View.VISIBLE);
                }


            }
        });


        autoLinefeedLayout.addView(viewHolder1.view);
    }

    /**
     * Holds the inflated two-tag row and its name/checkmark pairs looked up by id; view is what
     * gets added to the container.
     */
    static
    class ViewHolder2 {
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

    /**
     * Three-tag version of ViewHolder2, adding the third name and checkmark pair.
     */
    static
    class ViewHolder1 {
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


}
