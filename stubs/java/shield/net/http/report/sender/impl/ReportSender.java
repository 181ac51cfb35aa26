// Stand-in for ReportSender (outside ad SDK, not available here): only the members its callers use.
package shield.net.http.report.sender.impl;

public class ReportSender {
    public static void send(String a0, String a1) {  }
}
