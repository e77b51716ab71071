/*
 * Obtains a single device location fix through the AMap location SDK and hands it to a callback
 * supplied by the caller. It can also open the Baidu or AMap navigation app at a destination.
 * positioning builds a LocationInfo from the fix and saves the city. For a logged-in user it then
 * uploads the point with a signed payload before reporting, while loaction returns the raw fix
 * without uploading. Both create a fresh client per call, map the int mode to an SDK mode, and
 * destroy the client inside its first callback. One shared instance is obtained through
 * getInstance.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.model.LatLng;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LocationInfo;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class LoactionUtil {
    /**
     * Receives the built LocationInfo after the upload succeeds, or null when locating or
     * uploading fails.
     */
    public interface LocationListhener{
        void onLocationChanged(LocationInfo aMapLocation);
    }
    /**
     * Receives the raw fix when its error code is 0, otherwise null.
     */
    public interface LocationSuccess{
        void onLocationSuccess(AMapLocation location);
    }

    /**
     * volatile so that a thread which sees a non-null reference in the double-checked getInstance
     * also sees a fully constructed instance.
     */
    private volatile static LoactionUtil singleton;
    private LoactionUtil() {
  }

    public static LoactionUtil getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two racing threads from each creating one.
        if (singleton == null) {
            synchronized (LoactionUtil.class) {
                if (singleton == null) {
                    singleton = new LoactionUtil();
                }
            }
        }
        return singleton;
    }


    /**
     * Mode 1 selects high accuracy, 2 battery saving and 3 device sensors; any other value leaves
     * mode null, and that null is passed to the option unchanged. The listener is called once with
     * the result, except when the fix succeeds and no user is logged in, in which case it is not
     * called.
     */
    public void positioning( int locationMode, LocationListhener listhener) throws Exception {
        ViewsUtils.showLog("111111定位11111");
        AMapLocationClientOption.AMapLocationMode mode=null;
        switch (locationMode)
        {
            case 1:
                mode=AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
                break;
            case 2:
                mode=AMapLocationClientOption.AMapLocationMode.Battery_Saving;
                break;
            case 3:
                mode=AMapLocationClientOption.AMapLocationMode.Device_Sensors;
                break;
        }
        // Login info is read once before locating, so the upload uses the user logged in when this
        // method was called, not when the fix arrives.
        LoginBean userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // A new client per call, built on the application context rather than on a context from
        // the caller.
        AMapLocationClient mlocationClient = new AMapLocationClient(Baseapplicton.getAppContext());
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                // Destroyed first in the callback: the option asks for a single fix, so this
                // client is not needed again, and each call releases its own client.
                mlocationClient.onDestroy();
                LocationInfo locationInfo=new LocationInfo();
                if (aMapLocation != null) {
                    // Only error code 0 is treated as success; any other code is logged and
                    // reported as null.
                    if (aMapLocation.getErrorCode() == 0) {
                        locationInfo.setAddress(aMapLocation.getAddress());
                        locationInfo.setCity(aMapLocation.getCity());
                        locationInfo.setCityCode(aMapLocation.getCityCode());
                        // Coordinates are stored as strings via String.valueOf, and these exact
                        // strings feed the signature below.
                        locationInfo.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                        locationInfo.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                        locationInfo.setProvince(aMapLocation.getProvince());
                        locationInfo.setProvinceCode(aMapLocation.getAdCode());
                        // site mirrors the formatted address.
                        locationInfo.setSite(locationInfo.getAddress());
                        // The city is saved even when no user is logged in and nothing is
                        // uploaded.
                        SPutils.putData("current_city",aMapLocation.getCity());
                        if (userLoginInfo != null) {
                            // The signature is the MD5 of longitude, user id, latitude and address
                            // joined with no separators. For example, longitude "120.1", id 7,
                            // latitude "30.2" and address "A" hash "120.1730.2A". Changing any
                            // field's formatting or order changes the sign.
                            locationInfo.setSign(MD5Util.getMD5Code(locationInfo.getLongitude() + userLoginInfo.getAppUser().getId() + locationInfo.getLatitude() + locationInfo.getAddress()));
                            locationInfo.setToken(userLoginInfo.getAppUser().getToken());
                            locationInfo.setUserId(userLoginInfo.getAppUser().getId());
                            // The listener is only called after the server answers: with the info
                            // on status 200, and with null on any other status, a null body or a
                            // stream error.
                            RetrofitClient.getInstance().getApi().addpoint(locationInfo).subscribe(new Observer<BaseObjectBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BaseObjectBean baseObjectBean) {

                                    if(baseObjectBean!=null&&baseObjectBean.getStatus()==200) {
                                        listhener.onLocationChanged(locationInfo);
                                    }
                                    else
                                    {
                                        listhener.onLocationChanged(null);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    listhener.onLocationChanged(null);


                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }
                    } else {
                        ViewsUtils.showLog("location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());

                        listhener.onLocationChanged(null);

                    }
                }
                else
                {
                    // A null fix is reported as null as well.
                    listhener.onLocationChanged(null);
                }

            }
        });
        // Options are applied before startLocation, and the listener is already registered, so the
        // single fix is not missed.
        mLocationOption.setLocationMode(mode);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    /**
     * Uses the same mode mapping and single-fix client as positioning, but needs no login and does
     * no upload or stored city. The listener gets the raw AMapLocation on error code 0, and null
     * on any error or a null fix.
     */
    public void loaction( int locationMode, LocationSuccess listhener) throws Exception {
        AMapLocationClientOption.AMapLocationMode mode=null;
        switch (locationMode)
        {
            case 1:
                mode=AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
                break;
            case 2:
                mode=AMapLocationClientOption.AMapLocationMode.Battery_Saving;
                break;
            case 3:
                mode=AMapLocationClientOption.AMapLocationMode.Device_Sensors;
                break;
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        AMapLocationClient mlocationClient = new AMapLocationClient(Baseapplicton.getAppContext());

        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Destroyed before the listener runs, so the listener must not rely on this
                // client.
                mlocationClient.onDestroy();
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        listhener.onLocationSuccess(aMapLocation);
                    } else {
                        ViewsUtils.showLog("location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        listhener.onLocationSuccess(null);
                    }
                }
                else
                {
                    listhener.onLocationSuccess(null);
                }
            }
        });
        mLocationOption.setLocationMode(mode);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();

    }

    /**
     * Scans the info of every installed package in turn. It returns false when the list is null or
     * when no name equals packageName exactly, with case counted.
     */
    public boolean isInstalled(String packageName) {
        PackageManager packageManager = Baseapplicton.getAppContext().getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo info : packageInfos) {
                if (info.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
    * @Description  : 跳转百度地图
    */
    public void goToBaiduMap(Context mContext, String lat, String lon, String name) {
        // Without the app, a toast is shown and the method returns before any Intent is built.
        if (!isInstalled( "com.baidu.BaiduMap")) {
            ViewsUtils.showToast("请先安装百度地图客户端");
            return;
        }
        Intent intent = new Intent();

        // Coordinates are passed as given, latitude first, with no conversion; name and values are
        // concatenated without URL encoding.
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" //终点纬度:终点经度 
                + lat + "," + lon + "|name:" + name + "&mode=driving&" // 路线起点--终点-路线类型 
                + "src=" + mContext.getPackageName()));
        // No package is set on the Intent, so the baidumap scheme alone decides which activity
        // opens.
        mContext.startActivity(intent);
    }
    /**
    * @Description  : 跳转高德地图
    */
    public void goToGaodeMap(Context mContext, String lat, String lon, String name) {
        if (!isInstalled("com.autonavi.minimap")) {
            ViewsUtils.showToast("请先安装高德地图客户端");
            return;
        }
        // The destination is converted from BD-09 to GCJ-02 first. lat and lon must parse as
        // doubles, or Double.parseDouble throws NumberFormatException, or NullPointerException on
        // null.
        LatLng latlngGaoDe = bdToGaoDe(Double.parseDouble(lat), Double.parseDouble(lon));

        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");

        stringBuffer.append("&lat=").append(latlngGaoDe.latitude).append("&lon=").append(latlngGaoDe.longitude);

        stringBuffer.append("&keywords=" + name).append("&dev=").append(0).append("&style=").append(2);

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        intent.addCategory("android.intent.category.DEFAULT");  
        // The package is pinned so that only the AMap app receives this Intent.
        intent.setPackage("com.autonavi.minimap");

        mContext.startActivity(intent);
    }


    // 百度坐标(BD-09)转高德坐标(GCJ-02)
    private LatLng bdToGaoDe(double bd_lat, double bd_lon) {
        // Shifts the input by fixed offsets, then takes the radius and angle of the shifted point
        // with small sine and cosine corrections. Latitude is rebuilt as z·sin(theta) and
        // longitude as z·cos(theta). PI here is pi times 3000/180, not pi itself.
        double[] gd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.sin(theta);
        gd_lat_lon[1] = z * Math.cos(theta);
        return new LatLng(gd_lat_lon[0], gd_lat_lon[1]);
    }

}
