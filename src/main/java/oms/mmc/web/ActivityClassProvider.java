/*
 * Callback interface whose one method hands back a Class object chosen by the implementer.
 */
package oms.mmc.web;

public interface ActivityClassProvider {
    Class<?> getActivityClass();
}
