package app.sdk.box.ad;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bidding prices: the price a won bid reports to its platform is drawn a little below the ad's eCPM (the second
 * price), the price a lost bid reports is a little above it (the winner's); both in the platform's units (cents).
 */
public final class AdConfig {

    private static final Random RANDOM = new Random();

    private AdConfig() {
    }

    /** The price to report for a won bid of that eCPM: up to a tenth below it. */
    public static int randomNearDelay(Integer ecpm) {
        int price = ecpm == null ? 0 : Math.max(ecpm, 0);
        return price - RANDOM.nextInt(price / 10 + 1);
    }

    public static int toWinPrice(Integer ecpm) {
        return randomNearDelay(ecpm);
    }

    /** The price to report for a lost bid of that eCPM: up to a tenth above it, and at least one more. */
    public static int convertPrice(Integer ecpm) {
        int price = ecpm == null ? 0 : Math.max(ecpm, 0);
        return price + 1 + RANDOM.nextInt(price / 10 + 1);
    }

    public static int convertEcpm(Integer ecpm) {
        return convertPrice(ecpm);
    }

    public static int convertToPrice(Integer ecpm) {
        return convertPrice(ecpm);
    }

    public static int getPrice(Integer ecpm) {
        return convertPrice(ecpm);
    }

    public static int toPrice(Integer ecpm) {
        return convertPrice(ecpm);
    }

    public static int toLossPrice(Integer ecpm) {
        return convertPrice(ecpm);
    }

    public static int priceToDouble(Integer ecpm) {
        return convertPrice(ecpm);
    }

    public static int adjustedDelay(Integer ecpm) {
        return convertPrice(ecpm);
    }

    /** The string values of a flat JSON object; empty when the text is no JSON object. */
    public static HashMap<String, String> parseJsonToMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException | NullPointerException e) {
            return map;
        }
        return map;
    }
}
