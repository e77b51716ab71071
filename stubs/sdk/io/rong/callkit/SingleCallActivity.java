// Stand-in for RongCloud IM (not served by any registry here): CallKit - a call is a device and a renderer, so this plain screen shows the peer, rings, "talks" with a timer that drives the app's per-minute billing, offers gifts (the callkit gift grid; VIP gifts ask the host for VIP, a short balance offers its diamond packs) and hangs up on a button or after a short time.
package io.rong.callkit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.callkit.adapter.ChartDiamondListDataAdapter;
import io.rong.callkit.adapter.ChartGiftListDataAdapter;
import io.rong.callkit.util.BaseBean;
import io.rong.callkit.util.CallAppUIlistener;
import io.rong.callkit.util.CallHomeAppUIlistener;
import io.rong.callkit.util.ChanAppListhener;
import io.rong.callkit.util.GiftAnimorView;
import io.rong.callkit.util.HomeAppListhener;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Locale;

/**
 * This stub opens no audio or video connection, and ringing and talking are only timed on this
 * screen, unlike CallKit, whose call screen places the call through its call engine and follows
 * the peer answering or hanging up.
 */
public class SingleCallActivity extends Activity {

    public interface GiftAnimorListhener {
        void addDiamond(int diamondNum);

        void showAnimor(String sendNick, String imgUrl);

        void closeCall();
    }

    private static final int RING_SECONDS = 3;
    private static final int CALL_SECONDS = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private String targetId;
    private boolean video;
    private int elapsed;
    private TextView state;
    private TextView diamonds;
    private FrameLayout giftBox;
    private CallHomeAppUIlistener home;

    private final GiftAnimorListhener giftListener = new GiftAnimorListhener() {
        @Override
        public void addDiamond(int diamondNum) {
            diamonds.setText("钻石：" + diamondNum);
        }

        @Override
        public void showAnimor(String sendNick, String imgUrl) {
            final GiftAnimorView view = new GiftAnimorView(SingleCallActivity.this, "", sendNick,
                    home == null ? "" : home.getLocalUserInfo().getNick(), imgUrl);
            view.setRemoveView(() -> giftBox.removeView(view));
            giftBox.addView(view);
        }

        @Override
        public void closeCall() {
            hangUp();
        }
    };

    public static void start(Context context, String targetId, boolean video) {
        Intent intent = new Intent(context, SingleCallActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("video", video);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        targetId = getIntent().getStringExtra("targetId");
        video = getIntent().getBooleanExtra("video", false);
        home = HomeAppListhener.getCallHomeAppUIlistener();
        UserInfo peer = RongUserInfoManager.getInstance().getUserInfo(targetId);

        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.setBackgroundColor(Color.parseColor("#222222"));
        column.addView(label(video ? "视频通话" : "语音通话", 16));
        column.addView(label(peer != null && peer.getName() != null ? peer.getName() : targetId, 24));
        column.addView(label("ID：" + targetId, 14));
        state = label("正在呼叫…", 16);
        column.addView(state);
        diamonds = label("", 14);
        column.addView(diamonds);
        Button gift = new Button(this);
        gift.setText("礼物");
        gift.setOnClickListener(v -> chooseGift());
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> hangUp());
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        buttons.addView(gift);
        buttons.addView(hangUp);
        column.addView(buttons);
        giftBox = new FrameLayout(this);
        FrameLayout content = new FrameLayout(this);
        content.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(giftBox, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);

        if (home != null) {
            home.showGiftAnimor(giftListener);
            giftListener.addDiamond(home.getLocalUserInfo().getDiamondNum());
        }
        handler.postDelayed(tick, 1000);
    }

    private TextView label(String text, int size) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 12, 0, 12);
        return view;
    }

    /**
     * This stub's call always ends by itself, unlike a CallKit call, which lasts until a side
     * hangs up. Ticks come once a second: talk reaches 0 at elapsed 3 and 60 at elapsed 63, where
     * hangUp runs. So the per-minute billing call fires only once, at talk 0, since the next
     * multiple of 60 hangs up first.
     */
    private void onTick() {
        elapsed++;
        int talk = elapsed - RING_SECONDS;
        if (talk >= CALL_SECONDS) {
            hangUp();
            return;
        }
        if (talk >= 0) {
            if (talk % 60 == 0 && home != null) {
                if (video) home.videoTime(targetId);
                else home.voiceTime(targetId);
            }
            state.setText(String.format(Locale.US, "通话中 %02d:%02d", talk / 60, talk % 60));
        }
        handler.postDelayed(tick, 1000);
    }

    private void chooseGift() {
        final List<BaseBean> gifts = home == null ? null : home.getLocalGiftData();
        if (gifts == null || gifts.isEmpty()) {
            Toast.makeText(this, "暂无礼物", Toast.LENGTH_SHORT).show();
            return;
        }
        ChartGiftListDataAdapter adapter = new ChartGiftListDataAdapter(gifts);
        adapter.setNewData(gifts);
        AlertDialog dialog = panel(adapter);
        adapter.setMyonItemClickListener(gift -> {
            dialog.dismiss();
            BaseBean me = home.getLocalUserInfo();
            if (gift.getState() == 1 && me.getVipState() < 2) home.jumpVip(this);
            else if (me.getDiamondNum() < gift.getPrice()) chooseDiamonds();
            else giftListener.addDiamond(home.sendGift(targetId, gift.getId(), gift.getName(), gift.getGiftImage(), gift.getPrice()));
        });
    }

    private void chooseDiamonds() {
        List<BaseBean> packs = home.getLocalDiaData();
        if (packs == null) return;
        ChartDiamondListDataAdapter adapter = new ChartDiamondListDataAdapter(packs);
        adapter.setNewData(packs);
        AlertDialog dialog = panel(adapter);
        adapter.setMyonItemClickListener(pack -> {
            dialog.dismiss();
            home.buyDiamond(this, pack);
        });
    }

    private AlertDialog panel(RecyclerView.Adapter<?> adapter) {
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        grid.setAdapter(adapter);
        return new AlertDialog.Builder(this).setView(grid).show();
    }

    private void hangUp() {
        if (isFinishing()) return;
        handler.removeCallbacks(tick);
        int talk = Math.max(0, elapsed - RING_SECONDS);
        CallAppUIlistener listener = ChanAppListhener.appListhener == null ? null : ChanAppListhener.appListhener.getCallAppUIlistener();
        if (listener != null) {
            if (video) listener.videoTime(talk);
            else listener.voiceTime(talk);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (home != null) home.showGiftAnimor(null);
        super.onDestroy();
    }
}
