package util;

/** The overseas version's look (AlternateLoginProvider): blue buttons and links. */
public class AlternateLoginStyle implements LoginStyle {
    @Override
    public int getThemeColor() {
        return 0xFF3F7FE0;
    }
}
