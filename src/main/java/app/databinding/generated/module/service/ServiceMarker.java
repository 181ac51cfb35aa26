package app.databinding.generated.module.service;

/** The app's help service that the home page's about list reaches through the router. */
public interface ServiceMarker {
    /** Opens a mail to the app's feedback address. */
    void sendFeedbackMail();

    /** Shares the app's logs. */
    void shareLogs();

    /** Sends a problem report. */
    void sendReport();
}
