/*
 * Reads JSON with Gson and writes objects back as indented JSON. While reading, values whose
 * target type is Long are first read as numbers, then as a two-element hour/minute array, then as
 * text that is tried as a number and then as a date in three patterns, newest-to-coarsest. The
 * getLong and parse helpers back the text step; each returns 0 where it cannot convert.
 */
package utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GsonUtil {

    //默认的日期格式
    public static final String FORMAT_YYYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_YYYYMMDD = "yyyy-MM-dd";
    public static final String FORMAT_YYYYMM = "yyyy-MM";

    //解析json字符串
    public static <T> T fromJson(String json, Type type) {
        // A new Gson is built on every call, so this adapter only affects the call it belongs to.
        Gson gson = new GsonBuilder().registerTypeAdapter(Long.class, new JsonDeserializer<Long>() {
            @Override
            public Long deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // Succeeds for numeric primitives and for strings holding a whole number; arrays,
                // objects and other text throw here and fall through.
                try {
                    //先按照long类型解析
                    return jsonElement.getAsJsonPrimitive().getAsLong();
                } catch (Exception ignored) {}

                //如果是list数组
                try {
                    // Each element is read as an int; any element that is not numeric makes the
                    // whole array step fail silently.
                    JsonArray jsonArray = jsonElement.getAsJsonArray();
                    List<Integer> integerList=new ArrayList<>();
                    for (JsonElement jsonElement1 : jsonArray) {
                        integerList.add(jsonElement1.getAsInt());
                    }

                    // Two elements are taken as hours and minutes turned into milliseconds, e.g.
                    // [2, 30] gives 2*3600000 + 30*60000 = 9000000. Arrays of any other length
                    // fall through to the string step, where getAsJsonPrimitive throws and 0 is
                    // returned.
                    if(integerList.size()==2) {//此处判断解析time
                        return (long)(integerList.get(0)*60*60*1000+ integerList.get(1)*60*1000);
                    }
                } catch (Exception ignored) {}

                //尝试按照字符串类型解析
                try {
                    String value = jsonElement.getAsJsonPrimitive().getAsString();
                    // getLong yields 0 for non-numeric text, so a literal "0" is indistinguishable
                    // from failure and goes on to the date patterns.
                    long aLong = getLong(value);
                    if (aLong != 0)
                        return aLong;

                    //尝试按照yyyy-MM-dd HH:mm:ss常用格式
                    try {
                        // Patterns run from longest to shortest because SimpleDateFormat.parse may
                        // stop before the end of the text, so a shorter pattern would also match a
                        // full date-time and drop its time part.
                        aLong = parse(value, FORMAT_YYYYMMDDHHMMSS);
                    } catch (Exception ignored) {}
                    // Only a positive result counts as a match; 0 from a failed parse moves on to
                    // the next pattern.
                    if (aLong > 0)
                        return aLong;

                    //尝试按照yyyy-MM-dd格式解析
                    try {
                        aLong = parse(value, FORMAT_YYYYMMDD);
                    } catch (Exception ignored) {}
                    if (aLong > 0)
                        return aLong;

                    //尝试按照yyyy-MM格式解析
                    return parse(value, FORMAT_YYYYMM);
                } catch (Exception e1) {
                    // Reached when the element is not a primitive, so unreadable values become 0
                    // rather than failing the whole parse.
                    return 0L;
                }
            }
        }).create();

        //按目标类型解析
        return gson.fromJson(json, type);
    }
    //对象转成格式化的json字符串
    public static String toJson(Object object) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(object);
    }

    /**
     * Surrounding whitespace is trimmed before parsing; null or non-numeric input returns 0
     * instead of throwing.
     */
    public static Long getLong(String value) {
        try {
            return (Long.parseLong(value.trim()));
        } catch (Exception e1) {
            return 0L;
        }
    }

    /**
     * 字符串转换成时间戳（时间毫秒值）
     * @param dateStr 时间字符串
     * @param dateFormat 时间格式
     * @return 时间戳，解析失败返回0
     */
    public static long parse(String dateStr, String dateFormat) {
        // A fresh formatter per call, since SimpleDateFormat keeps parsing state and is not
        // thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        try {
            Date date = simpleDateFormat.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
