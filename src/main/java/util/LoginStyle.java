package util;

/**
 * The look a LoginProvider gives the login screens (LoginProvider.createStyle): the colour of the
 * screens' main buttons and links.
 */
public interface LoginStyle {
    int getThemeColor();
}
