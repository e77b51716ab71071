/*
 * Turns raw values into display text and runs simple checks: phone and password patterns,
 * clipboard copy, amounts in fen to yuan, metres to m or km, and VIP and user badges on a
 * TextView.
 */
package utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sydatra.tzxs.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * String checks and display formatting (prices in fen, distances in metres, VIP and user badges).
 */
public class StrUtils {

    public static boolean isPhone(String phone) {
        // Eleven digits in all: a 1, a digit from 3 to 9, then nine more; a "+86" prefix or spaces
        // fail.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isPassWORD(String password) {
        return password != null && password.matches(MatcherUtil.PASSWORD);
    }

    public static void copyStr(Context context, String str) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", str));
        // The toast goes through ViewsUtils.showToast, which reposts to the main thread when
        // needed.
        ViewsUtils.showToast("复制成功");
    }

    public static String setPrice(int fen) {
        // Always two decimals: 1999 fen gives "19.99" and 500 gives "5.00".
        return String.format(Locale.CHINA, "%.2f", fen / 100.0);
    }

    public static String setPrice0(int fen) {
        // BigDecimal.valueOf(fen, 2) is exact, and stripping zeros gives 500 as "5", 1990 as
        // "19.9" and 1999 as "19.99".
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    public static String getDiamandCashR(int globalScale) {
        if (globalScale <= 0) {
            return "0";
        }
        // The inverse of the scale rounded to two places: 3 gives "0.33" and 10 gives "0.1"; zero
        // or below returns "0" before a division by zero could throw.
        return BigDecimal.ONE.divide(BigDecimal.valueOf(globalScale), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String setDistance(int metre) {
        if (metre < 1000) {
            return metre + "m";
        }
        // 999 gives "999m" and 1500 gives "1.5km"; kilometres keep one decimal, so 1949 shows
        // "1.9km".
        return String.format(Locale.CHINA, "%.1fkm", metre / 1000.0);
    }

    public static double getDouble(String str) {
        // Non-numeric text still throws NumberFormatException; only null or empty gives 0.
        return TextUtils.isEmpty(str) ? 0 : Double.parseDouble(str);
    }

    public static String getVipName(int vipState) {
        // States of 8 and above map to the super-VIP name; anything below becomes "vip" plus the
        // number.
        return vipState >= 8 ? "超级会员" : "vip" + vipState;
    }

    public static void setVipStata(int vipState, int vipLv, TextView textView) {
        if (vipState <= 1) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // States 0 and 1 hide the badge; 8 shows svip with the level, treating level 0 as 1, and
        // any other state above 1 shows "vip" plus vipLv, not the state.
        textView.setText(vipState == 8 ? "svip" + (vipLv == 0 ? 1 : vipLv) : "vip" + vipLv);
    }

    public static void setUserTagTxt(int scoreLv, int isAuth, TextView textView, int sex) {
        // A score level above 3 wins over authentication; its text then depends on sex, where 2
        // gets the video-verified text.
        if (scoreLv > 3) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(sex == 2 ? "视频认证" : "优质");
            textView.setBackgroundResource(R.drawable.shape_orange_bg);
        } else if (isAuth == 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("认证");
            textView.setBackgroundResource(R.drawable.shape_violet_bg);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
