// Stand-in for Umeng's game analytics agent (outside Umeng game SDK, not available here): records what it is given, sends nothing.
package com.umeng.analytics.game;

import com.umeng.analytics.MobclickAgent;

/**
 * Each call only appends one text line to MobclickAgent.RECORDED; unlike Umeng's game agent, no
 * level, purchase or reward data is reported anywhere.
 */
public class UMGameAgent {
    private static void record(String what) {
        MobclickAgent.RECORDED.add(what);
    }

    public static void startLevel(String level) {
        record("startLevel " + level);
    }

    public static void finishLevel(String level) {
        record("finishLevel " + level);
    }

    public static void failLevel(String level) {
        record("failLevel " + level);
    }

    public static void setPlayerLevel(int level) {
        record("setPlayerLevel " + level);
    }

    public static void buy(String item, int count, double price) {
        record("buy " + item + " " + count + " " + price);
    }

    public static void use(String item, int count, double price) {
        record("use " + item + " " + count + " " + price);
    }

    public static void pay(double money, double coin, int source) {
        record("pay " + money + " " + coin + " " + source);
    }

    public static void pay(double money, String item, int count, double price, int source) {
        record("pay " + money + " " + item + " " + count + " " + price + " " + source);
    }

    public static void bonus(double coin, int trigger) {
        record("bonus " + coin + " " + trigger);
    }

    public static void bonus(String item, int count, double price, int trigger) {
        record("bonus " + item + " " + count + " " + price + " " + trigger);
    }
}
