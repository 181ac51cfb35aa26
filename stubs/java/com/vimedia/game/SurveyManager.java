// Stand-in for the survey SDK's manager (outside survey SDK, not available here): counts the ad click exposures it is told of.
package com.vimedia.game;

public class SurveyManager {
    private static final SurveyManager INSTANCE = new SurveyManager();
    private int clicks;
    private int exposures;

    public static SurveyManager getInstance() {
        return INSTANCE;
    }

    public synchronized int getClicks() {
        return clicks;
    }

    public synchronized int getExposures() {
        return exposures;
    }

    public synchronized void surveyAdClickExposure(boolean clicked) {
        if (clicked) {
            clicks++;
        } else {
            exposures++;
        }
    }
}
