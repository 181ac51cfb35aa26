package app.geo.base;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** The weather item of a data snapshot, as Gson writes it under its short JSON names. */
public class ListItemTest {

    @Test
    public void anItemIsWrittenWithItsDayText() {
        ListItem item = new ListItem();
        item.setDescription("Mon");

        assertTrue(new Gson().toJson(item).contains("\"d\":\"Mon\""));
    }
}
