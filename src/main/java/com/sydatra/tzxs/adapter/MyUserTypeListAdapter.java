/*
 * Binds user rows (name, place, an age badge chosen by sex and a round avatar) in four list modes
 * picked by pagetype. Mode 1 opens a chat on row click, modes 2 and 3 show a follow button, and
 * mode 4 shows a remove-from-blacklist button. The right-hand button runs UserUtil follow calls or
 * a Retrofit deleteBlack request, then updates the clicked bean and posts it through EvBusUtils
 * with an event code. Avatar and row clicks open the profile route with the target id, except in
 * mode 4, which only shows a toast.
 */
package com.sydatra.tzxs.adapter;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sunfusheng.GlideImageView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import utils.MD5Util;
import utils.UserUtil;
import utils.ViewsUtils;

public class MyUserTypeListAdapter extends BaseRecyclerAdapter<BaseBean> {
   /**
    * The constructor always overwrites the default of 1. Values outside 1 to 4 set no avatar url
    * or target id and leave the right button untouched.
    */
   int pagetype = 1;

   public MyUserTypeListAdapter(List<BaseBean> mData, int pagetype) {
      super(mData);
      this.pagetype = pagetype;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.item_person_list;
   }

   /**
    * Only delegates to the base class.
    */
   @Override
   public long getItemId(int position) {
      return super.getItemId(position);
   }

   @Override
   protected void bindData(BaseViewHolder holder, int position, BaseBean mData) {
      setItemText(holder.getView(R.id.tv_name), mData.getNick());
      setItemText(holder.getView(R.id.tv_adress), mData.getProvince()+"·"+mData.getCity());
      // Sex 1 uses the tv_age_boy badge and any other value uses the tv_age badge. The other badge
      // is hidden, so a recycled row never shows both.
      int sex = mData.getSex();
      if (sex == 1) {
         setItemViewVisible(holder.getView(R.id.tv_age), View.GONE);
         setItemViewVisible(holder.getView(R.id.tv_age_boy), View.VISIBLE);
         setItemText(holder.getView(R.id.tv_age_boy), mData.getAge() + "");
      } else {
         setItemViewVisible(holder.getView(R.id.tv_age), View.VISIBLE);
         setItemViewVisible(holder.getView(R.id.tv_age_boy), View.GONE);
         setItemText(holder.getView(R.id.tv_age), mData.getAge() + "");
      }
      // One-element arrays let the click listeners below read values assigned inside the switch,
      // because captured locals must be effectively final.
      final String[] headImage = {""};
      final String[] finalTargeId = {""};
      switch (pagetype) {
         case 1:
            // Mode 1 reads the avatar and id from getUserHand and getUserId; the other modes use
            // getHeadImage and getId.
            headImage[0] = mData.getUserHand();
            finalTargeId[0] = mData.getUserId();
            setItemViewVisible(holder.getView(R.id.tv_right_dis), View.GONE);
            break;
         case 2:
            headImage[0] = mData.getHeadImage();
            finalTargeId[0] = mData.getId();
            setItemViewVisible(holder.getView(R.id.tv_right_dis), View.VISIBLE);
            // isMutual 1 labels the button as mutual with a gray background; otherwise the button
            // offers unfollow.
            if (mData.getIsMutual() == 1) {
               setItemText(holder.getView(R.id.tv_right_dis), "相互关注");
               holder.getView(R.id.tv_right_dis).setBackgroundResource(R.drawable.shape_each_gray_follow_bg);
            } else {
               setItemText(holder.getView(R.id.tv_right_dis), "取消关注");
               holder.getView(R.id.tv_right_dis).setBackgroundResource(R.drawable.shape_each_follow_bg);
            }
            holder.getView(R.id.tv_right_dis).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  // Success and onfial are handled alike: post 3 with code 1721, then post this
                  // bean under code 1722 with its row position in action and the mode in otherTag.
                  // onError posts nothing.
                  UserUtil.cancel_follow(mData.getId(), new UserUtil.onSuccess() {
                     @Override
                     public void onSucess() {
                        EvBusUtils.postMsg(3, 1721);
                        mData.setOtherTag(pagetype);
                        mData.setAction(position);
                        EvBusUtils.postMsg(mData, 1722);
                     }

                     @Override
                     public void onError() {

                     }

                     @Override
                     public void onfial() {
                        EvBusUtils.postMsg(3, 1721);
                        mData.setAction(position);
                        mData.setOtherTag(pagetype);
                        EvBusUtils.postMsg(mData, 1722);
                     }
                  });
               }
            });
            break;
         case 3:
            headImage[0] = mData.getHeadImage();
            finalTargeId[0] = mData.getId();
            setItemViewVisible(holder.getView(R.id.tv_right_dis), View.VISIBLE);
            if (mData.getIsMutual() == 1) {
               setItemText(holder.getView(R.id.tv_right_dis), "相互关注");
               holder.getView(R.id.tv_right_dis).setBackgroundResource(R.drawable.shape_each_gray_follow_bg);
            } else {
               setItemText(holder.getView(R.id.tv_right_dis), "回关");
               holder.getView(R.id.tv_right_dis).setBackgroundResource(R.drawable.shape_bule_15_bg);
            }
            holder.getView(R.id.tv_right_dis).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  // The branch is chosen from isMutual at click time, not bind time, so the button
                  // toggles: a mutual row unfollows and any other row follows back.
                  if (mData.getIsMutual() == 1) {//相互关注取消添加
                     UserUtil.cancel_follow(mData.getId(), new UserUtil.onSuccess() {
                        @Override
                        public void onSucess() {
                           EvBusUtils.postMsg(2, 1721);
                           mData.setIsMutual(0);
                           mData.setOtherTag(pagetype);
                           EvBusUtils.postMsg(mData, 1720);
                        }

                        @Override
                        public void onError() {
                           // On error, isMutual is put back to its value from before the click,
                           // and the bean is still posted with code 1720.
                           mData.setIsMutual(1);
                           mData.setOtherTag(pagetype);
                           EvBusUtils.postMsg(mData, 1720);
                        }

                        @Override
                        public void onfial() {
                           EvBusUtils.postMsg(2, 1721);
                           mData.setIsMutual(0);
                           mData.setOtherTag(pagetype);
                           EvBusUtils.postMsg(mData, 1720);
                        }
                     });
                  } else {
                     // follow takes an Activity, so mContext must be one here or the cast throws
                     // ClassCastException.
                     UserUtil.follow(((Activity) mContext), mData.getId(), new UserUtil.onSuccess() {
                        @Override
                        public void onSucess() {
                           EvBusUtils.postMsg(2, 1721);
                           mData.setIsMutual(1);
                           mData.setOtherTag(pagetype);
                           EvBusUtils.postMsg(mData, 1720);
                        }

                        @Override
                        public void onError() {
                           mData.setIsMutual(0);
                           mData.setOtherTag(pagetype);
                           EvBusUtils.postMsg(mData, 1720);
                        }

                        @Override
                        public void onfial() {
                           EvBusUtils.postMsg(2, 1721);
                           mData.setIsMutual(1);
                           mData.setOtherTag(pagetype);
                           EvBusUtils.postMsg(mData, 1720);
                        }
                     });
                  }
               }
            });
            break;
         case 4:
            headImage[0] = mData.getHeadImage();
            finalTargeId[0] = mData.getId();
            setItemViewVisible(holder.getView(R.id.tv_right_dis), View.VISIBLE);
            setItemText(holder.getView(R.id.tv_right_dis), "移除");
            holder.getView(R.id.tv_right_dis).setBackgroundResource(R.drawable.shape_pink2_20_bg);
            //黑名单移除
            holder.getView(R.id.tv_right_dis).setOnClickListener(v -> deleteBlack(mData.getId(),new deleteListhener(){
               @Override
               public void deleteSuccess() {
                  mData.setAction(position);
                  mData.setOtherTag(pagetype);
                  EvBusUtils.postMsg(mData, 1722);
               }
            }));
            break;
      }


      holder.getView(R.id.civ_header).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Blacklisted users in mode 4 get a toast instead of the profile screen.
            if(pagetype==4){
               ViewsUtils.showToast("该用户已被你拉黑！无法查看Ta的个人信息哦");
               return;
            }
            ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId", finalTargeId[0]).navigation();
         }
      });
      holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Mode 1 opens a chat with the target id and nickname, mode 4 only toasts, and every
            // other mode opens the profile.
            if(pagetype==1){
               ChartActivity.jump(mContext,finalTargeId[0],mData.getNick(),"0","");
            }else  if(pagetype==4){
               ViewsUtils.showToast("该用户已被你拉黑！无法查看Ta的个人信息哦");
            }else{
               ARouter.getInstance().build("/ui/user/OtherInfoActivity2").withString("targeId", finalTargeId[0]).navigation();
            }
         }
      });
      GlideImageView img = (GlideImageView) holder.getView(R.id.civ_header);
      // The avatar is loaded as a circle from the url chosen in the switch.
      img.loadCircle(headImage[0]);

   }

   /**
    * 删除黑名单
    * @param targeId
    */
   private void deleteBlack(String targeId, deleteListhener deleteListhener) {
      // Shows a progress dialog, then sends the current user's id and token, the target id,
      // BuildConfigs.SYSNUM and an MD5 sign of the user id joined with the target id.
      ViewsUtils.showprogress(mContext, "正在删除...");
      BaseModel baseModel = new BaseModel();
      String mid = UserUtil.getInstance().getUserLoginInfo().getAppUser().getId();
      baseModel.setSign(MD5Util.getMD5Code(mid + targeId));
      baseModel.setId(mid);
      baseModel.setTargetId(targeId);
      baseModel.setToken(UserUtil.getInstance().getUserLoginInfo().getAppUser().getToken());
      RetrofitClient.getInstance().getApi().deleteBlack(baseModel.getSign(), baseModel.getTargetId(),
              baseModel.getToken(), BuildConfigs.SYSNUM, baseModel.getId())
              .subscribe(new Observer<BaseObjectBean>() {
                 @Override
                 public void onSubscribe(Disposable d) {

                 }

                 @Override
                 public void onNext(BaseObjectBean baseObjectBean) {
                    // Status 200 shows a success toast and calls back; any other reply toasts the
                    // server message. The dialog is closed in onComplete or onError, not here.
                    if (baseObjectBean != null && baseObjectBean.getStatus() == 200) {
                       ViewsUtils.showToast("移除成功");
                      deleteListhener.deleteSuccess();
                    } else {
                       ViewsUtils.showToast(baseObjectBean.getMsg()+"");
                    }
                 }

                 @Override
                 public void onError(Throwable e) {
                    ViewsUtils.dismissdialog();
                 }

                 @Override
                 public void onComplete() {
                    ViewsUtils.dismissdialog();
                 }
              });
   }
   /**
    * Callback from deleteBlack, run only after a status-200 reply.
    */
   interface deleteListhener {
      void deleteSuccess();
   }

   @Override
   public void setOnItemClickListner(OnItemClickListner listner) {
      super.setOnItemClickListner(listner);
   }
}
