package core;

/** A page that its host tells when it is shown and hidden. */
public interface Refreshable {
    void onShow();

    void onHide();
}
