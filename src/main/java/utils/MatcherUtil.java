/*
 * Regular expressions for whole-string checks: digits, upper, lower or any Latin letters, Chinese
 * characters, names, and passwords.
 */
package utils;

/**
 * PASSWORD needs 6–20 letters or digits and rejects all-digit or all-letter input: "abc123"
 * matches, "123456" and "abcdef" do not.
 */
public class MatcherUtil {
    /**
     * 数字
     */
    public static final String NUMBER = "^[0-9]+$";
    /**
     * 大写字母
     */
    public static final String UPCHAR = "^[A-Z]+$";
    /**
     * 小写字母
     */
    public static final String LOWCHAR = "^[a-z]+$";
    /**
     * 字母
     */
    public static final String LETTER = "^[A-Za-z]+$";
    /**
     * 中文字符
     */
    public static final String CHINESE = "^[\\u4e00-\\u9fa5]+$";
    /**
     * 姓名（中文和英文都支持，不支持符号）：可根据自己需求进行修改
     */
    public static final String NAME = "^[a-zA-Z\\u4e00-\\u9fa5]+$";
    /**
     * 必须同时包含字母和数字，如需要输入特殊字符则将特殊字符添加到^[0-9A-Za-z]{6,20}$[]中即可
     */
    public static final String PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
}
