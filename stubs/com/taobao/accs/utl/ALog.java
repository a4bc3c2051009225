// Stand-in for the ACCS push channel's ALog switches (com.taobao.accs.utl, part of Umeng push, not
// served by the registry): the app only turns logging on for debug builds.
package com.taobao.accs.utl;

public final class ALog {
    public static boolean isUseTlog;
    public static boolean isPrintLog;

    private ALog() {
    }
}
