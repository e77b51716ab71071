/*
 * Implements the dynamic contract's model layer by forwarding each request to the shared Retrofit
 * API and returning its Observable unchanged, so subscribing, threading and error handling stay
 * with the caller. Comment, comment-list, reply-list, like and unlike calls branch on the model's
 * type: the string "3" selects the _card endpoint, any other value the plain one. Some methods
 * unpack single fields from the BaseModel into separate arguments instead of sending the whole
 * object.
 */
package com.sydatra.tzxs.model;

import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class DynamicModel implements DynamicContract.Model {

    @Override
    public Observable<BaseObjectBean<List<DynamicBean>>> getDynamicData(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getDynamicData(model);
    }

    @Override
    public Observable<BaseObjectBean<List<DynamicBean>>> getCommentData(
            BaseModel model) {
        // The null check comes first, so a missing type falls through to getPinglun; for example
        // type "3" goes to getPinglun_card, while type "1" or null goes to getPinglun.
        if (model.getType() != null && model.getType().equals("3")) {
            return RetrofitClient.getInstance().getApi().getPinglun_card(model);
        }
        return RetrofitClient.getInstance().getApi().getPinglun(model);
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> getDiainfoData(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getDiaInfoData(model);
    }

    @Override
    public Observable<BaseObjectBean<List<DynamicBean>>> getDynamicCommentData(
            BaseModel model) {
        // Unlike getCommentData there is no null check here, so the model's type must be set
        // before this call or equals throws a NullPointerException.
        if (model.getType().equals("3")) {
            return RetrofitClient.getInstance().getApi().getReplyListCard(model);
        }
        return RetrofitClient.getInstance().getApi().getReplyList(model);
    }

    @Override
    public Observable<BaseObjectBean<List<DynamicBean>>> getUserTalk(BaseModel model) {
        // The model argument is not used; the request is sent with no parameters.
        return RetrofitClient.getInstance().getApi().getUserTalk();
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> getDynamicInfo(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getDynamicInfo(model);
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> getDynamicDefoult() {
        return RetrofitClient.getInstance().getApi().getDynamicDefoult();
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> getDynamicInfoLook(BaseModel model) {
        // Only userId and makeFiendSkill are read from the model and sent as two separate
        // arguments; other fields are not sent.
        return RetrofitClient.getInstance().getApi().getDynamicInfoLook(model.getUserId(), model.getMakeFiendSkill());
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> getDynamicInfoEnter(BaseModel model) {
        // Sends just userId and trendsId from the model.
        return RetrofitClient.getInstance().getApi().getDynamicInfoEnter(model.getUserId(), model.getTrendsId());
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> getDiamondToSpeak(BaseModel model) {
        // Sends just userId and otherId from the model.
        return RetrofitClient.getInstance().getApi().getDiamondToSpeak(model.getUserId(), model.getOtherId());
    }

    @Override
    public Observable<BaseObjectBean<List<BaseArrayBean.BannerBean>>> getBannerDateDynamic(BaseModel model) {
        // Banner data for this screen comes from the getDynamicNotice endpoint.
        return RetrofitClient.getInstance().getApi().getDynamicNotice(model);
    }


    @Override
    public Observable<BaseObjectBean<List<DynamicBean>>> getCommentMsg(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getCommentMsg(model);
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> addCommtent(BaseModel model) {
        // Same type rule as getDynamicCommentData: a non-null type is required, and "3" routes to
        // the card variant.
        if (model.getType().equals("3")) {
            return RetrofitClient.getInstance().getApi().addCommtent_card(model);
        }
        return RetrofitClient.getInstance().getApi().addCommtent(model);
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> addDynamic(com.sydatra.tzxs.bean.DynamicModel model) {
        return RetrofitClient.getInstance().getApi().addDynamic(model);
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> addDynamic2(com.sydatra.tzxs.bean.DynamicModel model) {
        // Issues the same addDynamic request as addDynamic, so both methods behave identically.
        return RetrofitClient.getInstance().getApi().addDynamic(model);
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> addCoin(BaseModel model) {
        return RetrofitClient.getInstance().getApi().addCoin(model);
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> openege(BaseModel model) {
        return null;
    }

    @Override
    public Observable<BaseObjectBean<List<DynamicBean>>> getCoinlist(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getcoinList(model);
    }

    @Override
    public Observable<BaseObjectBean<List<DynamicBean>>> xingGetTaTrends(BaseModel model) {
        return RetrofitClient.getInstance().getApi().xingGetTaTrends(model);
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> dianzan(BaseModel model) {
        // Type "3" likes through dianzan_card; type must be non-null.
        if (model.getType().equals("3")) {
            return RetrofitClient.getInstance().getApi().dianzan_card(model);
        }
        return RetrofitClient.getInstance().getApi().dianzan(model);
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> dianzan_cance(BaseModel model) {
        // Mirrors dianzan: type "3" cancels through dianzan_cance_card, other values through
        // dianzan_cance.
        if (model.getType().equals("3")) {
            return RetrofitClient.getInstance().getApi().dianzan_cance_card(model);
        }
        return RetrofitClient.getInstance().getApi().dianzan_cance(model);
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> baoming(BaseModel model) {
        return RetrofitClient.getInstance().getApi().baoming(model);
    }

    @Override
    public Observable<BaseObjectBean<DynamicBean>> deleteDynamic(BaseModel model) {
        // Maps to the API's deleteTrends endpoint.
        return RetrofitClient.getInstance().getApi().deleteTrends(model);
    }


}
