package com.norvivel.analytics;

import com.vimedia.game.SurveyManager;

/** Brings up the survey SDK that the survey page (WebViewActivity2) reports to. */
public final class SurveyInitializer {
    private SurveyInitializer() {
    }

    public static void initialize() {
        SurveyManager.getInstance();
    }
}
