/*
 * Chooses one entry from a JSON config at random, weighting each entry by a number in a parallel
 * array, and returns two ints read from that entry as a Pair. The JSON is parsed and the two
 * arrays are checked against each other. An empty list and a one-entry list are handled without
 * drawing a random number. Otherwise a single random roll is matched against the running sum of
 * the weights. Every failure, including bad JSON, missing arrays or an unusable total, ends in the
 * pair (-1, -1).
 */
package app.reward.picker;

import android.util.Pair;

import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeightedPicker {

    public static Pair<Integer, Integer> pick(String json) {
        try {
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 74), StringDecoder.decodeString(new byte[]{}, 236) + json);
            JSONObject config = new JSONObject(json);
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 236), new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 41)).append(config).toString());
            // The weight at index i belongs to the entry at index i. optJSONArray yields null for
            // a missing key, so reading either length below throws, and the catch turns that into
            // the fallback pair.
            JSONArray entries = config.optJSONArray(StringDecoder.decodeString(new byte[]{}, 17));
            JSONArray weights = config.optJSONArray(StringDecoder.decodeString(new byte[]{}, 73));
            if (weights.length() != entries.length()) {
                throw new Exception(StringDecoder.decodeString(new byte[]{-29,126,-20,7,-81,22,-32,-13,93,-41,67,88,-9,51,-42,-88,-67,-102,-35,2,108,-98,-44,-102,95,87,-68,36,41,6}, 123));
            }
            if (entries.length() == 0) {
                Integer firstValue = -1;
                Integer secondValue = -1;
                return new Pair<>(firstValue, secondValue);
            }
            // With exactly one entry the weights are never read, so that entry is returned even if
            // its weight is zero. Each of its two ints defaults to -1 when absent.
            if (entries.length() == 1) {
                JSONObject entry = entries.getJSONObject(0);
                int first = entry.optInt(StringDecoder.decodeString(new byte[]{}, 45), -1);
                int second = entry.optInt(StringDecoder.decodeString(new byte[]{}, 209), -1);
                Integer firstValue = first;
                Integer secondValue = second;
                return new Pair<>(firstValue, secondValue);
            }
            // Random.nextInt throws when the total is zero or less. The catch block then returns
            // (-1, -1).
            int total = 0;
            for (int i = 0; i < weights.length(); i++) {
                total += weights.getInt(i);
            }
            // Pick an entry with probability proportional to its weight
            int roll = new Random().nextInt(total);
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 58), new StringBuilder().append(StringDecoder.decodeString(new byte[]{-112,16,-87,66,-20,80,-91,-128,39,107,99,-38}, 227)).append(total).toString());
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{101,66,49,111,75,48,73,73,99,54,55,114,121,111,116,49,97,48,104,80,114,119,61,61,10}, 3), new StringBuilder().append(StringDecoder.decodeString(new byte[]{86,101,104,53,107,82,67,106,87,71,110,71,84,79,76,66,98,55,66,105,49,87,47,88,10}, 102)).append(roll).toString());
            // The loop walks the running sum until the roll falls below it. For weights [2, 5, 3]
            // the total is 10: rolls 0 to 1 select index 0, rolls 2 to 6 select index 1, and rolls
            // 7 to 9 select index 2.
            int index = 0;
            int cumulative = 0;
            while (true) {
                // If no running sum ever exceeds the roll, the loop breaks and the method falls
                // through to the fallback pair at the end.
                if (index >= weights.length()) {
                    break;
                }
                cumulative += weights.getInt(index);
                if (roll < cumulative) {
                    JSONObject entry = entries.getJSONObject(index);
                    int first = entry.optInt(StringDecoder.decodeString(new byte[]{}, 41), -1);
                    int second = entry.optInt(StringDecoder.decodeString(new byte[]{}, 74), -1);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{78,43,94,29,116,62,69,-104,-35,-4,-67,67,93,126,121,-103}, 40), StringDecoder.decodeString(new byte[]{}, 156) + first);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{110,118,117,79,122,97,84,117,108,85,103,78,76,71,50,84,106,97,54,112,83,81,61,61,10}, 170), StringDecoder.decodeString(new byte[]{}, 182) + second);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{118,116,117,117,55,89,84,79,116,87,103,116,68,69,50,122,114,89,54,74,97,81,61,61,10}, 30), StringDecoder.decodeString(new byte[]{}, 230) + index);
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{94,59,78,13,100,46,85,-120,-51,-20,-83,83,77,110,105,-119}, 98), new StringBuilder().append(StringDecoder.decodeString(new byte[]{53,88,84,76,73,112,73,66,57,102,104,97,48,87,49,122,71,50,115,112,10}, 56)).append(weights.getInt(index)).toString());
                    Integer firstValue = first;
                    Integer secondValue = second;
                    return new Pair<>(firstValue, secondValue);
                }
                index++;
            }
        } catch (Exception e) {
            LogUtils.logDebugError(StringDecoder.decodeString(new byte[]{}, 144), StringDecoder.decodeString(new byte[]{}, 151) + e.getMessage(), e);
        }
        // (-1, -1) signals that nothing was picked, the same pair the empty-array case returns.
        Integer firstValue = -1;
        Integer secondValue = -1;
        return new Pair<>(firstValue, secondValue);
    }
}
