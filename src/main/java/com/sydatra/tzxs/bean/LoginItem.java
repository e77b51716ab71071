/*
 * Holds one fixed sample entry: an int avatar id, an age, a city and a tag, all set once in the
 * constructor and exposed only through getters.
 */
package com.sydatra.tzxs.bean;

/**
 * One sample profile on the login screen's photo wall.
 */
public class LoginItem {

    private int avatar;
    private int age;
    private String city;
    private String tag;

    public LoginItem(int avatar, int age, String city, String tag) {
        this.avatar = avatar;
        this.age = age;
        this.city = city;
        this.tag = tag;
    }

    public int getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getTag() {
        return tag;
    }
}
