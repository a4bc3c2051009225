/*
 * Overseas variant of the default provider that enables debug, requires agreement acceptance and
 * supplies the alternate login style, inheriting every other behaviour.
 */
package app.login;

import android.content.Context;

import util.AlternateLoginStyle;
import util.LoginStyle;

public class AlternateLoginProvider extends DefaultLoginProvider {
    @Override
    public boolean isOverseasVersion(Context context) {
        return true;
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isNeedAgreement(Context context) {
        return true;
    }

    @Override
    public LoginStyle createStyle() {
        return new AlternateLoginStyle();
    }
}
