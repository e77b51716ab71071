/*
 * Defines a Model–View–Presenter contract for DynamicBean data as three nested interfaces. Each
 * Model method returns an RxJava 3 Observable of a BaseObjectBean that wraps one DynamicBean, a
 * list of them, or a list of banner beans. Each Presenter method mirrors a Model method with the
 * same parameters but returns void, so results reach the screen only through the View. The View's
 * three success callbacks line up with those three result types, and the loading and error methods
 * come from BaseView.
 */
package com.sydatra.tzxs.contract;

import com.sydatra.tzxs.base.BaseView;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.DynamicModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface DynamicContract {
    /**
     * Model 层
     * model层：定义接口，获取后返回数据给P层.
     */
    interface Model {
        /**
         * 获取列表动态数据
         */
        Observable<BaseObjectBean<List<DynamicBean>>> getDynamicData (BaseModel baseModel);
        /**
         * Spelled getBannerDateDynamic here but getBannerDataDynamic in the Presenter, so an
         * implementation must use each spelling exactly. Its result type fits only
         * onSuccess_bannerdy.
         */
        Observable<BaseObjectBean<List<BaseArrayBean.BannerBean>>> getBannerDateDynamic (BaseModel baseModel);

        Observable<BaseObjectBean<List<DynamicBean>>> getCoinlist (BaseModel baseModel);
        //点赞
        Observable<BaseObjectBean<DynamicBean>> dianzan (BaseModel baseModel);
        /**
         * dianzan_cance, like dianzan, resolves to a single DynamicBean, whose type fits
         * onSuccessInfo rather than onSuccess.
         */
        Observable<BaseObjectBean<DynamicBean>> dianzan_cance (BaseModel baseModel);
        Observable<BaseObjectBean<List<DynamicBean>>> getDynamicCommentData (BaseModel baseModel);
        Observable<BaseObjectBean<List<DynamicBean>>> getCommentData (BaseModel baseModel);
        Observable<BaseObjectBean<DynamicBean>> getDiainfoData (BaseModel baseModel);

        /**
         * 添加评论
         */
        Observable<BaseObjectBean<DynamicBean>> addCommtent(BaseModel baseModel);

        /**
         * 删除动态
         */
        Observable<BaseObjectBean<DynamicBean>> deleteDynamic(BaseModel baseModel);

        /**
         * 报名或取消报名
         */
        Observable<BaseObjectBean<DynamicBean>> baoming(BaseModel baseModel);

        /**
         * 发布动态
         */
        Observable<BaseObjectBean<DynamicBean>> addDynamic(DynamicModel dynamicModel);

        /**
         * 兴趣
         */
        Observable<BaseObjectBean<DynamicBean>> addCoin(BaseModel baseModel);
        Observable<BaseObjectBean<List<DynamicBean>>> getCommentMsg(BaseModel baseModel);
        Observable<BaseObjectBean<DynamicBean>> openege(BaseModel baseModel);

        Observable<BaseObjectBean<DynamicBean>> getDynamicInfo(BaseModel baseModel);

        Observable<BaseObjectBean<DynamicBean>> getDynamicInfoLook(BaseModel baseModel);

        Observable<BaseObjectBean<DynamicBean>> getDynamicInfoEnter(BaseModel baseModel);

        /**
         * addDynamic2 takes the same DynamicModel as addDynamic rather than a BaseModel. These two
         * are the only Model methods that do.
         */
        Observable<BaseObjectBean<DynamicBean>> addDynamic2(DynamicModel dynamicModel);

        Observable<BaseObjectBean<List<DynamicBean>>> xingGetTaTrends (BaseModel baseModel);
        Observable<BaseObjectBean<List<DynamicBean>>> getUserTalk (BaseModel baseModel);
        /**
         * getDiamondToSpeak and addCoin also exist in UserContract.Model with the same BaseModel
         * parameter but a LoginBean result. Because of that, one class cannot implement both Model
         * interfaces.
         */
        Observable<BaseObjectBean<DynamicBean>> getDiamondToSpeak (BaseModel baseModel);

        /**
         * The only Model method with no argument, so whatever request data it needs cannot come
         * from the caller.
         */
        Observable<BaseObjectBean<DynamicBean>> getDynamicDefoult ();
    }


    /**
     * Base对应的接口
     * View层：定义一系列对界面的操作方法。继承BaseView类，
     * 还有showLoading,hideLoading,onError方法。
     */
    interface View extends BaseView {
        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);

        /**
         * Shared by every list-returning request. When the View fires several of them, it cannot
         * tell from the argument alone which request produced a given result.
         */
        void onSuccess(BaseObjectBean<List<DynamicBean>> data);
        void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> data);
        /**
         * Takes the single-DynamicBean type that fits results of calls such as addCommtent,
         * deleteDynamic or baoming, with the same one-callback-for-many limit as onSuccess.
         */
        void onSuccessInfo(BaseObjectBean<DynamicBean> data);

        @Override
        void showLoading();
    }

    /**
     * Presenter层
     * 请求Model层方法
     * 回调View层
     */
    interface Presenter {
        void getDynamicData (BaseModel baseModel);

        void getBannerDataDynamic (BaseModel baseModel);

        void getCoinlist (BaseModel baseModel);
        void dianzan (BaseModel baseModel);
        void dianzan_cance (BaseModel baseModel);
        void getDynamicCommentData (BaseModel baseModel);
        void getCommentData (BaseModel baseModel);
        void getDiainfoData (BaseModel baseModel);

        void addCommtent(BaseModel baseModel);
        /**
         * Spelled deleteDyanmic, unlike the Model's deleteDynamic, so callers of the Presenter
         * must use this spelling.
         */
        void deleteDyanmic(BaseModel baseModel);
        void baoming(BaseModel baseModel);

        void addDynamic(DynamicModel dynamicModel);

        void addCoin(BaseModel baseModel);


        void getCommentMsg(BaseModel baseModel);
        void openege(BaseModel baseModel);


        void getDynamicInfo(BaseModel baseModel);
        void getDynamicInfoLook(BaseModel baseModel);
        void getDynamicInfoEnter(BaseModel baseModel);

        void addDynamic2(DynamicModel dynamicModel);

        void xingGetTaTrends (BaseModel baseModel);
        void getUserTalk (BaseModel baseModel);
        void getDiamondToSpeak (BaseModel baseModel);

        void getDynamicDefoult ();
    }
}
