package q9;

/** A web page fragment that hears named events from its host. */
public interface WebEventListener {
    void onEvent(String eventName);
}
