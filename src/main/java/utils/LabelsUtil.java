/*
 * Keeps one shared instance with two label lists, one per sex, and a colour list aligned with them
 * by position. getLabelsCByName looks a label up in the male list, then the female list, and
 * returns the colour at that index; a label in neither list still gets a fixed colour derived from
 * its hash.
 */
package utils;

import java.util.Arrays;
import java.util.List;

/**
 * The fixed personal label lists (15 per sex) and their background colours, matched by index.
 */
public class LabelsUtil {

    private static final LabelsUtil instance = new LabelsUtil();

    /**
     * Arrays.asList gives fixed-size lists: callers can replace entries, but adding or removing
     * throws UnsupportedOperationException.
     */
    private final List<String> labelsC = Arrays.asList(
            "#FF7A8A", "#FFA15C", "#F7C744", "#7BC96F", "#4FC1E9",
            "#5D9CEC", "#AC92EC", "#EC87C0", "#48CFAD", "#FC6E51",
            "#A0D468", "#ED5565", "#967ADC", "#37BC9B", "#F6BB42");
    private final List<String> labelsMale = Arrays.asList(
            "阳光", "幽默", "稳重", "大方", "绅士",
            "健身达人", "成熟", "专一", "体贴", "有车一族",
            "爱旅行", "顾家", "上进", "浪漫", "靠谱");
    private final List<String> labelsFemale = Arrays.asList(
            "温柔", "可爱", "知性", "御姐", "萌妹子",
            "文艺", "高冷", "爱笑", "有气质", "吃货",
            "独立", "善良", "小清新", "爱旅行", "顾家");

    public static LabelsUtil getInstance() {
        return instance;
    }

    public List<String> getLabelsC() {
        return labelsC;
    }

    public List<String> getLabelsMale() {
        return labelsMale;
    }

    public List<String> getLabelsFemale() {
        return labelsFemale;
    }

    public String getLabelsCByName(String name) {
        int index = labelsMale.indexOf(name);
        // Labels in both lists, "爱旅行" and "顾家", take their male index (10 and 11), not their
        // female positions 13 and 14.
        if (index < 0) {
            index = labelsFemale.indexOf(name);
        }
        // String.valueOf turns a null name into "null" so hashCode cannot throw; the remainder by
        // 15 lies in −14..14 and Math.abs makes it a valid index.
        return labelsC.get(index < 0 ? Math.abs(String.valueOf(name).hashCode() % labelsC.size()) : index);
    }
}
