// Stand-in for the SDK's download listener m (outside ad SDK, not available here): told when a task completes or fails.
package com.kwad.framework.filedownloader;

public class m {
    public void a(com.kwad.framework.filedownloader.a_2 task, Throwable e) {  }
    public void c(com.kwad.framework.filedownloader.a_2 task) {  }
}
