// ReportSender: missing from the tree; written from its callers, with only the members they use.
package shield.net.http.report.sender.impl;

public class ReportSender {
    public static void send(String a0, String a1) {  }
}
