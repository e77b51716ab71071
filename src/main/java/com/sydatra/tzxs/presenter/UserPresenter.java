/*
 * Turns each view action into one asynchronous call on a single UserModel and reports the outcome
 * back to the attached view. Every public method follows the same sequence: check the view is
 * attached, show loading, get the model's Observable, apply the RxScheduler transformer, bind it
 * to the view's auto-dispose scope, then subscribe. On a result the presenter writes an integer
 * tag onto the response and passes it to one of two success callbacks. On failure it passes only
 * the exception message to onError. Since dozens of requests share each callback, the tag is what
 * the presenter gives the view to tell them apart: tags 1 to 71 are each used once, plus 151,
 * 1001, 1002 and 1003. The presenter keeps no per-request state, so calls can overlap and their
 * results arrive in whatever order the model completes them.
 */
package com.sydatra.tzxs.presenter;

import com.sydatra.tzxs.base.BasePresenter;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.RegisterBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.model.UserModel;
import com.sydatra.tzxs.net.RxScheduler;

/**
 * Presenter for the user, login, payment and social screens. Each request runs model call → io/main
 * schedulers → the view's lifecycle scope; the response gets a tag naming the request, then goes to
 * onSuccess (LoginBean results) or onSuccessUserType (list results).
 */
public class UserPresenter extends BasePresenter<UserContract.View> implements UserContract.Presenter {

    /**
     * Only model instance used by every request method. It is assigned once in the constructor and
     * nothing in this class reassigns it, so all calls go through the same UserModel.
     */
    private UserContract.Model model;

    /**
     * Creates its own UserModel instead of receiving one, so the model cannot be swapped in from
     * outside. No view is set here. Every request method checks isViewAttached() first, so calls
     * made before a view is attached do nothing.
     */
    public UserPresenter() {
        super();
        this.model = new UserModel();
    }

    /**
     * Passes deviceId, phone and password to the model as given. The presenter does no validation,
     * so null or empty strings reach the request unchanged. On success the response is tagged 1001
     * and delivered to onSuccess.
     */
    @Override
    public void login(String deviceId, String phone, String password) {
        // With no attached view, the method returns before showLoading and before the model is
        // called. No request is sent and no callback fires, so the call is dropped with no error
        // reported.
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the Observable is built. The success handler and the error
        // handler both call hideLoading, so the indicator closes whichever way the stream ends. If
        // the auto-dispose scope cancels the stream first, neither handler runs and hideLoading is
        // not reached. Requests are not serialized: two calls in flight each call showLoading, and
        // whichever ends first calls hideLoading.
        mView.showLoading();
        // compose must stay before .to(...). After the AutoDispose conversion the chain is a
        // subscribe proxy that accepts no further Observable operators, so any new operator such
        // as a map or retry has to go above that line.
        model.login(deviceId, phone, password)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // The tag is written before hideLoading and onSuccess, so the view already
                    // sees 1001 when its callback runs. The tag is set on the response object the
                    // model emitted itself, not on a copy made here.
                    bean.setTag(1001);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    // Only the exception's message is forwarded; the type and stack trace stop
                    // here. getMessage() returns null for exceptions created without a message, so
                    // onError can receive null.
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Sends phone, code and sign to the model as three separate strings, in that order. It is
     * tagged 51 and delivered to onSuccess. The guard, loading and error handling match login.
     */
    @Override
    public void checkCode(String phone, String code, String sign) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.checkCode(phone, code, sign)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(51);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * The int state is passed through without any range check, so zero, negative or large values
     * all reach the model as given. The reply is tagged 68 and goes to onSuccess.
     */
    @Override
    public void setHi(String userId, int state) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.setHi(userId, state)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(68);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Forwards both ids in the order received. Swapping userId and otherId changes the request but
     * not the tag, which stays 49 on the onSuccess path.
     */
    @Override
    public void setHelloTime(String userId, String otherId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.setHelloTime(userId, otherId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(49);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Has the same two-string signature as setHelloTime but calls a different model method and
     * uses tag 69. This lets the view tell the two replies apart even though both arrive at
     * onSuccess.
     */
    @Override
    public void oneKeySayHi(String userId, String otherId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.oneKeySayHi(userId, otherId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(69);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Only request method that takes a RegisterBean. The bean goes to the model untouched, and the
     * reply is tagged 28 and delivered to onSuccess.
     */
    @Override
    public void register(RegisterBean loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.register(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(28);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Forwards the BaseModel argument as is and tags the reply 52 for onSuccess. From here on,
     * most methods differ only in the model call, the tag and which success callback they use.
     */
    @Override
    public void getFowgetCode(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getFowgetCode(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(52);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 56, delivered to onSuccess. A failure produces only a message string, so the view cannot
     * tell which request failed from onError alone.
     */
    @Override
    public void getUserTime(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getUserTime(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(56);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * First of the requests routed to onSuccessUserType instead of onSuccess, with tag 2. A view
     * that triggers this request has to handle that callback, or the result will not reach it.
     */
    @Override
    public void getUserList(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getUserList(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // For example, getUserList's reply reaches onSuccessUserType with tag 2, while
                    // getGiftList's reply reaches onSuccess with tag 15. The tag plus the callback
                    // identifies the request.
                    bean.setTag(2);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Calls model.getMyinfo, whose spelling differs from this method's name, so search the model
     * by that spelling. The reply is tagged 9 and goes to onSuccess.
     */
    @Override
    public void getMyInfo(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMyinfo(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(9);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Calls model.getOtherinfo, spelled with a lower-case i. It uses tag 10, which is adjacent to
     * getMyInfo's 9 but separate, so the view can tell the two replies apart in onSuccess.
     */
    @Override
    public void getOtherInfo(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getOtherinfo(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(10);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 5 on the onSuccess path. The presenter reports no upload progress; the view only gets
     * showLoading at the start and hideLoading at the end.
     */
    @Override
    public void uploadHeader(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.uploadHeader(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(5);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 40, delivered to onSuccess. As with uploadHeader, the argument goes to the model
     * unchanged and nothing here checks its contents.
     */
    @Override
    public void uploadPics(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.uploadPics(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(40);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 42, delivered to onSuccess. This and the neighbouring picture and video calls use
     * consecutive tags 40 to 43, but each one is still distinct.
     */
    @Override
    public void deleteVideo(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.deleteVideo(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(42);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 8. This request goes to onSuccess, not onSuccessUserType. The callback is fixed per
     * method, so moving a request to the other callback means changing the view's handler as well.
     */
    @Override
    public void getVideo(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getVideo(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(8);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 41, delivered to onSuccess. Overlapping deletes are not queued, so their replies can
     * arrive in either order.
     */
    @Override
    public void deletePic(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.deletePic(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(41);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 43, delivered to onSuccess. It goes through the same guard, loading and error path as
     * every other method here.
     */
    @Override
    public void updateVideos(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.updateVideos(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(43);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 53, delivered to onSuccess. This is a different tag from updatePwdforget's 66, even
     * though both methods take a BaseModel and look alike.
     */
    @Override
    public void updatePwd(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.updatePwd(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(53);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 66, delivered to onSuccess. Keeping it distinct from updatePwd's 53 is what lets the
     * view tell the two replies apart.
     */
    @Override
    public void updatePwdforget(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.updatePwdforget(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(66);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 7, delivered to onSuccess. The argument is forwarded untouched, and the presenter keeps
     * no copy of it.
     */
    @Override
    public void updateUserInfo(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.updateUserInfo(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(7);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 57, delivered to onSuccess. Compare getCardInfo, which calls a different model method
     * and uses tag 23.
     */
    @Override
    public void updateCardinfo(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.updateCardinfo(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(57);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 23, delivered to onSuccess rather than to the list callback.
     */
    @Override
    public void getCardInfo(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getCardInfo(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(23);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 46, delivered to onSuccess. If the view is detached when the method is called, nothing
     * is sent.
     */
    @Override
    public void setHide(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.setHide(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(46);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 50, delivered to onSuccess. Only the exception message reaches the view on failure.
     */
    @Override
    public void registerCheck(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.registerCheck(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(50);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 6, delivered to onSuccess. It sits next to uploadHeader's 5 in the numbering but is a
     * separate request.
     */
    @Override
    public void setHeaderbg(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.setHeaderbg(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(6);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 3, routed to onSuccessUserType. Together with getUserList (2) and getUserJinengList (4)
     * it fills the lowest tags on that callback.
     */
    @Override
    public void getUserType(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getUserType(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(3);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Calls model.getUserJineng, which is shorter than this method's name. The reply is tagged 4
     * and goes to onSuccessUserType.
     */
    @Override
    public void getUserJinengList(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getUserJineng(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(4);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 20, routed to onSuccessUserType.
     */
    @Override
    public void getIncom(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getIncom(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(20);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 22, routed to onSuccessUserType. This is separate from getIncom's 20, although both use
     * the same callback.
     */
    @Override
    public void getDiaIncom(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getDiaIncom(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(22);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Takes no argument, so the model call has no input from the view. The reply is tagged 19 and
     * routed to onSuccessUserType.
     */
    @Override
    public void getDiamondList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getDiamondList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(19);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Calls model.getMyGift with a capital G. The reply is tagged 21 and routed to
     * onSuccessUserType.
     */
    @Override
    public void getMygift(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMyGift(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(21);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 14, routed to onSuccessUserType. By contrast, getGiftList and getVipGiftList deliver to
     * onSuccess.
     */
    @Override
    public void getMyGiftList(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMyGiftList(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(14);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 26, routed to onSuccessUserType.
     */
    @Override
    public void selectMyFollow(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.selectMyFollow(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(26);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 32 on onSuccessUserType. The companion addblack reports on onSuccess with 61, so the two
     * replies arrive on different callbacks.
     */
    @Override
    public void getBlackList(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBlackList(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(32);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 29, routed to onSuccessUserType. Its reply can arrive before or after selectMyFollow's
     * if both are in flight.
     */
    @Override
    public void selectMyFans(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.selectMyFans(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(29);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 61, delivered to onSuccess.
     */
    @Override
    public void addblack(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addblack(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(61);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 33, routed to onSuccessUserType. The argument goes to the model unchanged.
     */
    @Override
    public void getHelloUser(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getHelloUser(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(33);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 59, delivered to onSuccess. It sits next to baomingChartCardinfo's 60 but is a separate
     * request.
     */
    @Override
    public void getChartCardinfo(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getChartCardinfo(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(59);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 39, delivered to onSuccess. The presenter only forwards the reply and keeps no record
     * that this call was made.
     */
    @Override
    public void pic_pay(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.pic_pay(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(39);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 13, delivered to onSuccess.
     */
    @Override
    public void diaOpenChart(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.diaOpenChart(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(13);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 38, delivered to onSuccess and not onSuccessUserType.
     */
    @Override
    public void getpic_byid(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getpic_byid(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(38);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 35, routed to onSuccessUserType. Compare getSeeRecordData, which uses the same callback
     * with tag 36.
     */
    @Override
    public void getRecordData(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRecordData(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(35);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 24, delivered to onSuccess.
     */
    @Override
    public void fabuCard(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.fabuCard(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(24);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Takes token, userId and sign as plain strings instead of a BaseModel, and all three pass
     * through unchanged and unchecked. The reply is tagged 17 and delivered to onSuccess.
     */
    @Override
    public void getBanlance(String token, String userId, String sign) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBanlance(token, userId, sign)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(17);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 30, delivered to onSuccess.
     */
    @Override
    public void addOrder_alipy(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addOrder_alipy(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(30);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 31, delivered to onSuccess. It is adjacent to addOrder_alipy's 30 and uses the same
     * pipeline, differing only in the model call and tag.
     */
    @Override
    public void addOrder_wx(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addOrder_wx(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(31);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 11, delivered to onSuccess.
     */
    @Override
    public void complant(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.complant(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(11);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 44, delivered to onSuccess. It is distinct from cardRenzhen's 62 and face_renzheng's 45.
     */
    @Override
    public void subRengzhen(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.subRengzhen(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(44);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Takes phone and sysNum as strings and passes them in that order. The reply is tagged 27 and
     * delivered to onSuccess.
     */
    @Override
    public void getRegisterCode(String phone, String sysNum) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRegisterCode(phone, sysNum)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(27);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Has the same two-string signature as getRegisterCode but calls a different model method. It
     * uses tag 1, the lowest in the class.
     */
    @Override
    public void getCodeLogin(String phone, String sysNum) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getCodeLogin(phone, sysNum)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(1);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 1002, delivered to onSuccess. Together with login's 1001 and phoneOneLogin's 1003 it
     * forms the four-digit group, kept apart from the 1–71 range.
     */
    @Override
    public void checkCodeLogin(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.checkCodeLogin(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(1002);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 1003, delivered to onSuccess. This is the last of the four-digit tags.
     */
    @Override
    public void phoneOneLogin(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.phoneOneLogin(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(1003);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 12, delivered to onSuccess.
     */
    @Override
    public void checkChart(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.checkChart(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(12);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 60, delivered to onSuccess. It is one above getChartCardinfo's 59, and each method calls
     * its own model method.
     */
    @Override
    public void baomingChartCardinfo(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.baomingChartCardinfo(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(60);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 47, delivered to onSuccess.
     */
    @Override
    public void tuikuan(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.tuikuan(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(47);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 64, delivered to onSuccess. Overlapping calls are not de-duplicated here, so each call
     * sends its own request.
     */
    @Override
    public void addCoin(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addCoin(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(64);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 62, delivered to onSuccess.
     */
    @Override
    public void cardRenzhen(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.cardRenzhen(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(62);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 45, delivered to onSuccess.
     */
    @Override
    public void face_renzheng(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.face_renzheng(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(45);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Takes no argument, like getDiamondList, but reports on onSuccess with tag 65 rather than on
     * the list callback.
     */
    @Override
    public void getNick() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getNick()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(65);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 58, delivered to onSuccess. Its reply is separate from getNick's 65.
     */
    @Override
    public void checkNick(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.checkNick(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(58);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 18, delivered to onSuccess.
     */
    @Override
    public void addCash(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addCash(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(18);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 15, delivered to onSuccess even though getMyGiftList goes to onSuccessUserType. Both
     * callbacks must be handled by a view that uses both requests.
     */
    @Override
    public void getGiftList(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getGiftList(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(15);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 71, the highest in the 1–71 range.
     */
    @Override
    public void firstSayHello(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.firstSayHello(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(71);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 70, delivered to onSuccess. It is distinct from firstSayHello's 71 and sayhelloOne's 34.
     */
    @Override
    public void setSayHello(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.setSayHello(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(70);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 55, routed to onSuccessUserType.
     */
    @Override
    public void getSendGiftData(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getSendGiftData(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(55);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 36, routed to onSuccessUserType. It is adjacent to getRecordData's 35 but is a separate
     * request.
     */
    @Override
    public void getSeeRecordData(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getSeeRecordData(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(36);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 16, delivered to onSuccess.
     */
    @Override
    public void changeGift(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.changeGift(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(16);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 34, delivered to onSuccess.
     */
    @Override
    public void sayhelloOne(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.sayhelloOne(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(34);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 67, delivered to onSuccess.
     */
    @Override
    public void sendMsgToServer(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.sendMsgToServer(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(67);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 63, delivered to onSuccess.
     */
    @Override
    public void getDiamondToSpeak(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getDiamondToSpeak(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(63);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 54, delivered to onSuccess. The presenter clears nothing on success, since it holds no
     * state apart from the model.
     */
    @Override
    public void logOff(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.logOff(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(54);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 37, routed to onSuccessUserType.
     */
    @Override
    public void seachUserlist(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.seachUserlist(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(37);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 25, routed to onSuccessUserType. This is the last method in the class that uses that
     * callback.
     */
    @Override
    public void getMyFriend(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMyFriend(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(25);
                    mView.hideLoading();
                    mView.onSuccessUserType(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 151, the only tag outside both the 1–71 range and the 1001–1003 group. The reply is
     * delivered to onSuccess.
     */
    @Override
    public void getVipGiftList(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getVipGiftList(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(151);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    /**
     * Tag 48, delivered to onSuccess. A new request added here needs a tag not already used in
     * this class; 1–71, 151 and 1001–1003 are taken.
     */
    @Override
    public void yijianfankui(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.yijianfankui(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(48);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }
}

