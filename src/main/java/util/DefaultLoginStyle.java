package util;

/** The login screens' usual look: gold buttons and links. */
public class DefaultLoginStyle implements LoginStyle {
    @Override
    public int getThemeColor() {
        return 0xFFC8A063;
    }
}
