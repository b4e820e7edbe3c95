/*
 * Initialises the union SDK and the ad manager in the Application's onCreate, then registers a
 * handler for payment orders whose result the game missed. The ad manager's callback only logs
 * success or failure, and nothing here waits for it.
 */
package demo;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("LayaAir_Vivo", "initSDK0===========初始化游戏中心");
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        Log.d("LayaAir_Vivo", "initSDK1===========初始化游戏中心");
        VivoAdManager.getInstance().init(this, "YOUR_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit========", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit=============", "failed: " + vivoAdError.toString());
            }
        });
        Log.d("LayaAir_Vivo", "initSDK===========SDK 的初始化");
        // Turns on the ad SDK's own logging after its init has been requested.
        VOpenLog.setEnableLog(true);

        registerMissOrderEventHandler();
    }

    //客户端充值成功后，游戏掉线，有部分充值订单导致客户端没有收到通知,客户端需要在初始化成功后进行漏单查询处理
    private void registerMissOrderEventHandler() {
        //log
        Log.d("LayaAir_Vivo", "registerMissOrderEventHandler==================");
        VivoUnionSDK.registerMissOrderEventHandler(MainActivity.mAppActivity, new MissOrderEventHandler() {
            @Override
            public void process(List<OrderResultInfo> orderResultInfoList) {
                // Logs each missed order's CP order number and collects its transaction number.
                // The SDK is told those orders are complete only when at least one was collected,
                // so an empty list reports nothing.
                List<String> transNoList = new ArrayList<>();
                for (int i = 0; i < orderResultInfoList.size(); i++) {
                    Log.d("LayaAir_Vivo", "process:" + orderResultInfoList.get(i).getCpOrderNumber());
                    transNoList.add(orderResultInfoList.get(i).getTransNo());
                }
                if (transNoList.size() > 0) {
                    VivoUnionSDK.reportOrderComplete(transNoList, true);
                }
            }
        });
    }
}
